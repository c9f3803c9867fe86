package l5;

/**
 * A collected joke and when it was collected.
 */
public class CollectedJoke {

    public String content;
    public String time;

    public CollectedJoke(String content, String time) {
        this.content = content;
        this.time = time;
    }
}
