/*
 * Holds the views of the guess detail screen as final fields: two image buttons, a title text, an
 * answer list, a StandardGSYVideoPlayer and two Stk event containers. The subclass finds them in
 * the inflated layout, and the constructor only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessTvDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkEvent1Container rlEvent1;

    @NonNull
    public final StkEvent5Container rlEvent5;

    @NonNull
    public final StkRecycleView rvAnswer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The argument order must match the slots the subclass passes. ivAudio and ivBack are both
     * ImageViews, so swapping them would compile yet bind each field to the other's view.
     */
    protected ActivityGuessTvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAudio,
            ImageView ivBack,
            StkEvent1Container rlEvent1,
            StkEvent5Container rlEvent5,
            StkRecycleView rvAnswer,
            TextView tvTitle,
            StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.ivBack = ivBack;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvAnswer = rvAnswer;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }
}
