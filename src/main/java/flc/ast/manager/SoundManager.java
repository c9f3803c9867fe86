/*
 * Plays short UI sounds through a single shared sound pool inherited from the base manager. Each
 * sound id starts at zero, which marks it as not yet loaded.
 */
package flc.ast.manager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import luby.ysyskj.helper.R;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class SoundManager extends BaseSoundManager {

    private static SoundManager sInstance;
    private int mClickSoundId = 0;
    private int mLotSoundId = 0;
    private int mEndSoundId = 0;
    private int mBoomSoundId = 0;
    private int mStartSoundId = 0;
    private int mRotateStartSoundId = 0;
    private int mRotateEndSoundId = 0;

    /**
     * Lazily creates the one instance; synchronized so two threads cannot each build one.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    private SoundManager() {
    }

    public void playClick() {
        initSoundPool();
        long delay = 0;
        // On first use the click sample is loaded and a delay of 500 goes to playSound so the load
        // can finish; later plays pass 0.
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.click1, 1);
            delay = 500;
        }
        playSound(mClickSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        // Ids are reset to zero because the pool is released, so the next playClick loads the
        // sample again.
        mClickSoundId = 0;
        mLotSoundId = 0;
        mEndSoundId = 0;
        mBoomSoundId = 0;
        mStartSoundId = 0;
        mRotateStartSoundId = 0;
        mRotateEndSoundId = 0;
    }
}
