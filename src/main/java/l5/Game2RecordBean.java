package l5;

/**
 * One picked card: the question, the option on the card and when.
 */
public class Game2RecordBean {

    public String question;
    public String option;
    public String time;

    public Game2RecordBean(String question, String option, String time) {
        this.question = question;
        this.option = option;
        this.time = time;
    }
}
