/*
 * Holds one stored question set and is Serializable, so it can travel whole as a Bundle or Intent
 * extra.
 */
package l5;

import java.io.Serializable;

/**
 * One question with its options joined by "，".
 */
public class Game2Bean implements Serializable {

    public String id;
    public String question;
    public String options;

    public Game2Bean(String id, String question, String options) {
        this.id = id;
        this.question = question;
        this.options = options;
    }
}
