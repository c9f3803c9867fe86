/*
 * Shows the guess game's failure prompt. Each click first plays a click sound when the
 * "audio_selector" preference is true, which is false when unset. Cancel then makes the
 * GuessTvDetailActivity, reached through the GuessTvFailureListener cast, go back. Next leaves the
 * current question in place.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.GuessTvDetailActivity;
import flc.ast.activity.GuessTvDetailActivity.GuessTvFailureListener;
import flc.ast.databinding.DialogGuessFailureStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class GuessFailureDialog extends BaseSmartDialog<DialogGuessFailureStyleBinding> implements View.OnClickListener {
    private GuessFailureListener listener;
    /**
     * Assigned in initView, which must run before any click because onClick uses it.
     */
    private SoundManager mSoundManager;

    @Override
    public void onClick(View v) {
        // Read on every click, so a change to the setting takes effect from the next tap.
        boolean isCheck = PrefsManager.getDefault().prefs
                .getBoolean("audio_selector", false);
        if (isCheck) {
            mSoundManager.playClick();
        }
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
            if (listener != null) {
                // The listener must be a GuessTvFailureListener, or this cast throws.
                GuessTvFailureListener failureListener = (GuessTvFailureListener) listener;
                GuessTvDetailActivity activity = failureListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            // the next button only closes the dialog
            dismiss();
        }
    }

    public GuessFailureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess_failure_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.nextIcon.setOnClickListener(this);
    }

    public void setListener(GuessFailureListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no methods; it only types the value that onClick casts.
     */
    public interface GuessFailureListener {

    }

}
