/*
 * Base binding holding a row's image view and listen-count text view, so users of the row set them
 * directly instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPackageStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvListenNum;

    /**
     * The two views come from the subclass's mapped array, in slot order 1 and 2.
     */
    protected ItemRvPackageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg,
            TextView tvListenNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvListenNum = tvListenNum;
    }
}
