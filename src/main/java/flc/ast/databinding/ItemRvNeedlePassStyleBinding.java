package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNeedlePassStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView c;

    protected ItemRvNeedlePassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView b,
            TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }
}
