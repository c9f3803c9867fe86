package l5;

/**
 * One dice roll: how many dice, their total and when.
 */
public class Game3RecordBean {

    public int diceNum;
    public int sum;
    public String time;

    public Game3RecordBean(int diceNum, int sum, String time) {
        this.diceNum = diceNum;
        this.sum = sum;
        this.time = time;
    }
}
