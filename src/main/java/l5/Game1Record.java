package l5;

/**
 * One spin of a wheel: the wheel's title, the option it stopped on and when.
 */
public class Game1Record {

    public String title;
    public String result;
    public String time;

    public Game1Record(String title, String result, String time) {
        this.title = title;
        this.result = result;
        this.time = time;
    }
}
