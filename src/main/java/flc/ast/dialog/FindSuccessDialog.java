/*
 * Shows the find game's success prompt and sends its buttons back to FindDefDetailActivity, which
 * it reaches by casting the listener to FindDefDetailSuccessListener. Cancel makes the activity go
 * back, and next asks it to move to the next level.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.FindDefDetailActivity;
import flc.ast.activity.FindDefDetailActivity.FindDefDetailSuccessListener;
import flc.ast.databinding.DialogFindSuccessStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class FindSuccessDialog extends BaseSmartDialog<DialogFindSuccessStyleBinding> implements View.OnClickListener {
    /**
     * Null until setListener is called; while it is null, both buttons only dismiss.
     */
    private FindSuccessListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
            if (listener != null) {
                // Throws ClassCastException if the listener is any implementation other than
                // FindDefDetailSuccessListener.
                FindDefDetailActivity activity = ((FindDefDetailSuccessListener) listener).activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            // The dialog is closed before nextLevel runs, so the activity updates after this
            // dialog is gone.
            dismiss();
            if (listener != null) {
                FindDefDetailActivity activity = ((FindDefDetailSuccessListener) listener).activity;
                activity.nextLevel();
            }
        }
    }

    public FindSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_find_success_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
    }

    public void setListener(FindSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; it only types the listener passed in.
     */
    public interface FindSuccessListener {
    }
}
