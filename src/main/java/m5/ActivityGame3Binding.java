/*
 * Holds typed references to a dice screen's views: back and record images, five numbered text
 * views, start and count text views, and a DiceView. The subclass passes each view into the
 * constructor once, and the final fields are never reassigned afterwards.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.DiceView;

public abstract class ActivityGame3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final TextView tvDiceNum1;

    @NonNull
    public final TextView tvDiceNum2;

    @NonNull
    public final TextView tvDiceNum3;

    @NonNull
    public final TextView tvDiceNum4;

    @NonNull
    public final TextView tvDiceNum5;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final DiceView diceView;

    /**
     * The ten views arrive in the same order as slots 1 to 10 in the subclass; a new view needs a
     * matching parameter, field and slot in both classes. The local field count is forwarded and
     * is 0 here.
     */
    protected ActivityGame3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivRecord,
            TextView tvDiceNum1,
            TextView tvDiceNum2,
            TextView tvDiceNum3,
            TextView tvDiceNum4,
            TextView tvDiceNum5,
            TextView tvStart,
            TextView tvCount,
            DiceView diceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.tvDiceNum1 = tvDiceNum1;
        this.tvDiceNum2 = tvDiceNum2;
        this.tvDiceNum3 = tvDiceNum3;
        this.tvDiceNum4 = tvDiceNum4;
        this.tvDiceNum5 = tvDiceNum5;
        this.tvStart = tvStart;
        this.tvCount = tvCount;
        this.diceView = diceView;
    }
}
