/*
 * Base binding for a row with a result icon and two text views, answer and option. It keeps all
 * three as non-null fields so code using it can fill them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSayingAnswerStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvOption;

    /**
     * The subclass supplies the views in the order of the mapped slots, 1 to 3.
     */
    protected ItemRvSayingAnswerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivResult,
            TextView tvAnswer,
            TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.tvAnswer = tvAnswer;
        this.tvOption = tvOption;
    }
}
