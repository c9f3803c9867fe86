/*
 * Base binding for a collection grid cell holding a rounded image view and a selection-mark image,
 * both filled by the implementing class from the inflated cell.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class ItemStaticCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCollection;

    @NonNull
    public final ImageView ivSelect;

    /**
     * ivCollection must be the library's RoundImageView, because the subclass casts slot 1 to that
     * type.
     */
    protected ItemStaticCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivCollection,
            ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivSelect = ivSelect;
    }
}
