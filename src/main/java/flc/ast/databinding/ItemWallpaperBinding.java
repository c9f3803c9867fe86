/*
 * Base binding for a grouped wallpaper row: a title, a leading image and a nested RecyclerView for
 * the group's children. All three are exposed as fields for the code that fills the row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final RecyclerView childList;

    /**
     * The subclass passes the views in the order of slots 1 to 3, which matches these parameters.
     */
    protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView,
            ImageView firstImage,
            RecyclerView childList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.firstImage = firstImage;
        this.childList = childList;
    }
}
