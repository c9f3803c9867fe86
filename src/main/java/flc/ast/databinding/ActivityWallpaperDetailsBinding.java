/*
 * Holds final references to six views of one layout: an event container, two images and three
 * texts. They are set once by the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container lrLwa;

    @NonNull
    public final ImageView ivWallpaperDetails;

    @NonNull
    public final ImageView ivWallpaperDetailsBack;

    @NonNull
    public final TextView txtLove;

    @NonNull
    public final TextView txtPreview;

    @NonNull
    public final TextView txtDownload;

    /**
     * Passes the shared arguments to ViewDataBinding, then stores the six views. The parameter
     * order matches the slot order the subclass reads.
     */
    protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container lrLwa,
            ImageView ivWallpaperDetails,
            ImageView ivWallpaperDetailsBack,
            TextView txtLove,
            TextView txtPreview,
            TextView txtDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lrLwa = lrLwa;
        this.ivWallpaperDetails = ivWallpaperDetails;
        this.ivWallpaperDetailsBack = ivWallpaperDetailsBack;
        this.txtLove = txtLove;
        this.txtPreview = txtPreview;
        this.txtDownload = txtDownload;
    }
}
