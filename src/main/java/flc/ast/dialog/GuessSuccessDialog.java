/*
 * Shows the guess game's success prompt. A click plays a sound when the "audio_selector"
 * preference is true and closes the dialog. If a listener is set, it is cast to
 * GuessTvSuccessListener to reach its GuessTvDetailActivity. Cancel then makes that activity go
 * back, and next calls nextPass to advance.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.GuessTvDetailActivity;
import flc.ast.activity.GuessTvDetailActivity.GuessTvSuccessListener;
import flc.ast.databinding.DialogGuessSuccessStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class GuessSuccessDialog extends BaseSmartDialog<DialogGuessSuccessStyleBinding> implements View.OnClickListener {
    private GuessSuccessListener listener;
    /**
     * Set from SoundManager.getInstance in initView; onClick relies on initView having run.
     */
    private SoundManager mSoundManager;

    @Override
    public void onClick(View v) {
        // Defaults to false, so no sound plays unless the preference has been stored.
        boolean isCheck = PrefsManager.getDefault().prefs
                .getBoolean("audio_selector", false);
        if (isCheck) {
            mSoundManager.playClick();
        }
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
            if (listener != null) {
                // Throws ClassCastException for a listener of any other type.
                GuessTvSuccessListener successListener = (GuessTvSuccessListener) listener;
                GuessTvDetailActivity activity = successListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            // Closed before nextPass, so the activity advances after this dialog is gone.
            dismiss();
            if (listener != null) {
                GuessTvSuccessListener successListener = (GuessTvSuccessListener) listener;
                GuessTvDetailActivity activity = successListener.activity;
                activity.nextPass();
            }
        }
    }

    public GuessSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess_success_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.nextIcon.setOnClickListener(this);
    }

    public void setListener(GuessSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; the activity is reached only through the cast.
     */
    public interface GuessSuccessListener {

    }

}
