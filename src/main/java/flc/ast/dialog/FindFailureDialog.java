/*
 * Shows the find game's failure prompt and routes its two buttons back into the hosting
 * FindDefDetailActivity. The listener from setListener is cast to FindDefDetailFailureListener to
 * reach its activity field. Cancel makes the activity go back. Next reloads the level held in the
 * static FindDefDetailActivity.sLevel.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.FindDefDetailActivity;
import flc.ast.activity.FindDefDetailActivity.FindDefDetailFailureListener;
import flc.ast.databinding.DialogFindFailureStyleBinding;

import app.media.seek.LevelManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class FindFailureDialog extends BaseSmartDialog<DialogFindFailureStyleBinding> implements View.OnClickListener {
    /**
     * Stays null until setListener is called; while it is null, both buttons only close the
     * dialog.
     */
    private FindFailureListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
            if (listener != null) {
                // The cast requires the listener to be a FindDefDetailFailureListener; any other
                // implementation throws ClassCastException here.
                FindDefDetailActivity activity = ((FindDefDetailFailureListener) listener).activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            dismiss();
            if (listener != null) {
                FindDefDetailActivity activity = ((FindDefDetailFailureListener) listener).activity;
                // Retries the same level, since sLevel is read without being changed.
                activity.updateContent(LevelManager.getInstance().getDiffImage(FindDefDetailActivity.sLevel));
            }
        }
    }

    public FindFailureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_find_failure_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
    }

    public void setListener(FindFailureListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only types the listener, and the activity is reached through the
     * cast in onClick.
     */
    public interface FindFailureListener {

    }

}
