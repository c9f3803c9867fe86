/*
 * Holds typed references to an edit screen's views: a back image, a save text view, question and
 * options inputs, and a count text view. Each field is assigned once in the constructor from views
 * the subclass found.
 */
package m5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGame2EditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final EditText etOptions;

    @NonNull
    public final TextView tvCount;

    /**
     * The argument order must match the subclass's casts, which follow the slot order of its id
     * table.
     */
    protected ActivityGame2EditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvSave,
            EditText etQuestion,
            EditText etOptions,
            TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.etQuestion = etQuestion;
        this.etOptions = etOptions;
        this.tvCount = tvCount;
    }
}
