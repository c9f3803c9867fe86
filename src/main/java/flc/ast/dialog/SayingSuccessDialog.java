/*
 * Shows the saying quiz's success prompt. A click plays a sound when the "audio_selector"
 * preference is true and closes the dialog. If a listener is set, it is cast to
 * SayingDetailSuccessListener to reach its SayingDetailActivity. Cancel then makes the activity go
 * back, and next calls next on it to move on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.SayingDetailActivity;
import flc.ast.activity.SayingDetailActivity.SayingDetailSuccessListener;
import flc.ast.databinding.DialogSayingSuccessStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class SayingSuccessDialog extends BaseSmartDialog<DialogSayingSuccessStyleBinding> implements View.OnClickListener {
    private SayingSuccessListener listener;
    /**
     * Set in initView; onClick depends on it when sound is enabled.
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
                // The cast throws unless the listener is a SayingDetailSuccessListener.
                SayingDetailSuccessListener successListener = (SayingDetailSuccessListener) listener;
                SayingDetailActivity activity = successListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            // Closed before next is called, so the activity moves on after this dialog is gone.
            dismiss();
            if (listener != null) {
                SayingDetailSuccessListener successListener = (SayingDetailSuccessListener) listener;
                SayingDetailActivity activity = successListener.activity;
                activity.next();
            }
        }
    }

    public SayingSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_saying_success_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.nextIcon.setOnClickListener(this);
    }

    public void setListener(SayingSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Declares nothing; it only types the listener stored by setListener.
     */
    public interface SayingSuccessListener {

    }

}
