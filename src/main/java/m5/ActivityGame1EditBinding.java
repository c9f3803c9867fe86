/*
 * Holds typed references to the views of an edit screen layout: two text inputs, a back image and
 * two text views. The subclass finds each view and passes it into the constructor, so every field
 * is set once and never changes afterwards.
 */
package m5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGame1EditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOptions;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvGame1EditSave;

    @NonNull
    public final TextView tvCount;

    /**
     * The local field count goes straight to the base class and sets how many observable fields it
     * tracks; the subclass passes 0.
     */
    protected ActivityGame1EditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etOptions,
            EditText etQuestion,
            ImageView ivBack,
            TextView tvGame1EditSave,
            TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOptions = etOptions;
        this.etQuestion = etQuestion;
        this.ivBack = ivBack;
        this.tvGame1EditSave = tvGame1EditSave;
        this.tvCount = tvCount;
    }
}
