/*
 * Gives typed access to six views of one layout: three ImageViews (ivBack, ivJokeColl,
 * ivJokeRecord) and three TextViews (tvJoke, tvJokeLast, tvJokeNext). JokeBindingImpl fills them
 * once, at construction, from the views it finds by id.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JokeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivJokeColl;

    @NonNull
    public final ImageView ivJokeRecord;

    @NonNull
    public final TextView tvJoke;

    @NonNull
    public final TextView tvJokeLast;

    @NonNull
    public final TextView tvJokeNext;

    /**
     * The six view parameters line up, in order, with slots 1 to 6 of JokeBindingImpl's bindings
     * array.
     */
    protected JokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivJokeColl,
            ImageView ivJokeRecord,
            TextView tvJoke,
            TextView tvJokeLast,
            TextView tvJokeNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivJokeColl = ivJokeColl;
        this.ivJokeRecord = ivJokeRecord;
        this.tvJoke = tvJoke;
        this.tvJokeLast = tvJokeLast;
        this.tvJokeNext = tvJokeNext;
    }
}
