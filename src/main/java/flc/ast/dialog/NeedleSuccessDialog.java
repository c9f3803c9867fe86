/*
 * Shows the needle game's success prompt. A click sound plays first when the "audio_selector"
 * preference is true. The listener is then cast to NeedleGameSuccessListener to reach its
 * NeedleGameActivity. Cancel makes the activity go back, and next raises the static
 * NeedleGameActivity.curLevel by one and loads that level.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.NeedleGameActivity;
import flc.ast.activity.NeedleGameActivity.NeedleGameSuccessListener;
import flc.ast.databinding.DialogNeedleSuccessStyleBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;

public class NeedleSuccessDialog extends BaseSmartDialog<DialogNeedleSuccessStyleBinding> implements View.OnClickListener {
    private NeedleSuccessListener listener;
    /**
     * Set in initView; onClick needs it whenever the preference is on.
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
                // Throws ClassCastException unless the listener is a NeedleGameSuccessListener.
                NeedleGameSuccessListener successListener = (NeedleGameSuccessListener) listener;
                NeedleGameActivity activity = successListener.activity;
                activity.onBackPressed();
            }
        } else if (id == R.id.ivNext) {
            dismiss();
            if (listener != null) {
                NeedleGameSuccessListener successListener = (NeedleGameSuccessListener) listener;
                NeedleGameActivity activity = successListener.activity;
                // The pre-increment stores the new value in the shared static before the call.
                // With curLevel 3, it becomes 4 and level 4 is loaded, so a later failure dialog
                // retries level 4. Without a listener, curLevel stays unchanged.
                activity.updateLevelData(++NeedleGameActivity.curLevel);
            }
        }
    }

    public NeedleSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_needle_success_style;
    }

    @Override
    public void initView(View v) {
        mSoundManager = SoundManager.getInstance();
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.nextIcon.setOnClickListener(this);
    }

    public void setListener(NeedleSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; it only types the listener.
     */
    public interface NeedleSuccessListener {

    }

}
