/*
 * Shows the needle game's failure prompt, with a cancel button and an again button. A click sound
 * plays first when the "audio_selector" preference is true. The listener is then cast to
 * NeedleGameFailureListener to reach its NeedleGameActivity. Cancel makes the activity go back,
 * and again reloads the level held in the static NeedleGameActivity.curLevel without changing it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.NeedleGameActivity;
import flc.ast.activity.NeedleGameActivity.NeedleGameFailureListener;
import flc.ast.databinding.DialogNeedleFailureStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class NeedleFailureDialog extends BaseSmartDialog<DialogNeedleFailureStyleBinding> implements View.OnClickListener {
    private NeedleFailureListener listener;
    /**
     * Set in initView and used by every click while sound is on.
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
                // The cast requires a NeedleGameFailureListener; any other implementation throws
                // here.
                NeedleGameFailureListener failureListener = (NeedleGameFailureListener) listener;
                NeedleGameActivity activity = failureListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivAgain) {
            dismiss();
            if (listener != null) {
                NeedleGameFailureListener failureListener = (NeedleGameFailureListener) listener;
                NeedleGameActivity activity = failureListener.activity;
                // Replays the same level: with curLevel 3, the activity reloads level 3.
                activity.updateLevelData(NeedleGameActivity.curLevel);
            }
        }
    }

    public NeedleFailureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_needle_failure_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.againIcon.setOnClickListener(this);
        mDataBinding.cancelIcon.setOnClickListener(this);
    }

    public void setListener(NeedleFailureListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; only the cast gives access to the activity.
     */
    public interface NeedleFailureListener {

    }

}
