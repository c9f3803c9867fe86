/*
 * Holds a list item's ImageView and two TextViews as public final fields. Subclasses supply the
 * views in constructor order: ivAnswerBg, tvAnswer, tvOption.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAnswerStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnswerBg;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvOption;

    protected ItemRvAnswerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnswerBg,
            TextView tvAnswer,
            TextView tvOption) {
        // Forwards the component, root and local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnswerBg = ivAnswerBg;
        this.tvAnswer = tvAnswer;
        this.tvOption = tvOption;
    }
}
