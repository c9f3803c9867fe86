package l5;

import java.io.Serializable;

/**
 * One wheel: its title and its options joined by "，".
 */
public class Game1Bean implements Serializable {

    public String id;
    public String title;
    public String text;

    public Game1Bean(String id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }
}
