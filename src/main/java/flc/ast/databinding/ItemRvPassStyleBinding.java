/*
 * Base binding that keeps a pass row's image view and number text view as non-null fields, filled
 * once from the inflated layout by the implementing class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPassStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPass;

    @NonNull
    public final TextView tvPassNum;

    protected ItemRvPassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPass,
            TextView tvPassNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPass = ivPass;
        this.tvPassNum = tvPassNum;
    }
}
