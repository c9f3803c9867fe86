/*
 * Shows the saying quiz's failure prompt. A click sound plays first when the "audio_selector"
 * preference is true. The listener is then cast to SayingDetailFailureListener to reach its
 * SayingDetailActivity. Cancel makes the activity go back, while next resets the chosen answer in
 * the activity's mSelectionAdapter and redraws the list, keeping the same question.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.SayingDetailActivity;
import flc.ast.activity.SayingDetailActivity.SayingDetailFailureListener;
import flc.ast.databinding.DialogSayingFailureStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class SayingFailureDialog extends BaseSmartDialog<DialogSayingFailureStyleBinding> implements View.OnClickListener {
    private SayingFailureListener listener;
    /**
     * Set in initView; every click reads it when sound is on.
     */
    private SoundManager mSoundManager;

    @Override
    public void onClick(View v) {
        boolean isCheck = PrefsManager.getDefault().prefs
                .getBoolean("audio_selector", false);
        if (isCheck) {
            mSoundManager.playClick();
        }
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
            if (listener != null) {
                // Throws ClassCastException for any listener that is not a
                // SayingDetailFailureListener.
                SayingDetailFailureListener failureListener = (SayingDetailFailureListener) listener;
                SayingDetailActivity activity = failureListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            dismiss();
            if (listener != null) {
                SayingDetailFailureListener failureListener = (SayingDetailFailureListener) listener;
                SayingDetailActivity activity = failureListener.activity;
                // clear the selection so the question can be answered again
                activity.mSelectionAdapter.selectedPosition = -1;
                // Needed after changing the field directly; without the notify, the list keeps
                // showing the previous selection.
                activity.mSelectionAdapter.notifyDataSetChanged();
            }
        }
    }

    public SayingFailureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_saying_failure_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.nextIcon.setOnClickListener(this);
    }

    public void setListener(SayingFailureListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; the activity is reached only through the cast.
     */
    public interface SayingFailureListener {

    }

}
