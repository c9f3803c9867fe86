/*
 * Keeps the GuessTvDetailActivity given at construction, in the role of a
 * GuessAnswerAdapter.AnswerListener.
 */
package flc.ast.activity;

import flc.ast.adapter.GuessAnswerAdapter;

public class GuessAnswerHandler implements GuessAnswerAdapter.AnswerListener {
    public final GuessTvDetailActivity activity;

    public GuessAnswerHandler(GuessTvDetailActivity activity) {
        this.activity = activity;
    }
}
