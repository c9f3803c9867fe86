/*
 * Base binding holding the single image view of a row, so its image can be set without an id
 * lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPointDifStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPointDif;

    protected ItemRvPointDifStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPointDif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPointDif = ivPointDif;
    }
}
