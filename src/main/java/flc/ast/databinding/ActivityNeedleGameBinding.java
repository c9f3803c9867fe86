/*
 * Holds the views of the needle game screen as final fields: two Stk event containers, a JfczView,
 * a level text, back and pause images, and audio, next and previous controls typed as TextViews.
 * The constructor stores the nine views in declaration order and sets nothing on them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.game.jfcz.JfczView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityNeedleGameBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    /**
     * audioButton, nextButton and preButton are TextViews, while backButton and pauseButton are
     * ImageViews. The views with the matching ids in the layout must be of these classes, or the
     * casts in the subclass fail.
     */
    @NonNull
    public final TextView audioButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final JfczView jfczView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView preButton;

    /**
     * The order matches slots 1 to 9 of ActivityNeedleGameBindingImpl. Same-typed arguments could
     * be swapped without a compile error.
     */
    protected ActivityNeedleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            TextView audioButton,
            ImageView backButton,
            JfczView jfczView,
            TextView levelText,
            ImageView pauseButton,
            TextView nextButton,
            TextView preButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.audioButton = audioButton;
        this.backButton = backButton;
        this.jfczView = jfczView;
        this.levelText = levelText;
        this.pauseButton = pauseButton;
        this.nextButton = nextButton;
        this.preButton = preButton;
    }
}
