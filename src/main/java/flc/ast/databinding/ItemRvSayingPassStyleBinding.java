/*
 * Base binding for a pass row that exposes the row's FrameLayout container, a state image and a
 * number text view. The implementing class passes the root view itself as clPass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSayingPassStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clPass;

    @NonNull
    public final ImageView ivPassState;

    @NonNull
    public final TextView tvPassNum;

    /**
     * clPass comes from slot 0, the root, and the other two views come from the id slots 1 and 2.
     */
    protected ItemRvSayingPassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout clPass,
            ImageView ivPassState,
            TextView tvPassNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPass = clPass;
        this.ivPassState = ivPassState;
        this.tvPassNum = tvPassNum;
    }
}
