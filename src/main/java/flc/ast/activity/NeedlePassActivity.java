/*
 * Shows a paged grid of level tiles and opens the needle game at a chosen level. initData builds
 * 270 positions and marks the tile of the highest level stored by NeedleGameActivity. onResume
 * repeats that, so a level unlocked during play shows on return. Tapping an unlocked tile writes
 * the level into NeedleGameActivity.curLevel before starting that screen, and the arrow buttons
 * page the grid.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.NeedlePassAdapter;
import flc.ast.databinding.ActivityNeedlePassBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.FastClickUtil;

public class NeedlePassActivity extends BaseAc<ActivityNeedlePassBinding> {

    private NeedlePassAdapter mNeedlePassAdapter;

    @Override
    public void initData() {
        List<Integer> list = new ArrayList<>();
        // Each of the 270 positions stands for level position + 1; at 35 tiles per page that is 7
        // full pages plus 25 tiles on an eighth.
        for (int i = 0; i < 270; i++) {
            list.add(i);
        }
        // Defaults to 1 when nothing is stored, so only the first tile is open.
        mSavePass = NeedleGameActivity.mSpUtils.prefs.getInt(NeedleGameActivity.KEY_LEVEL, 1);
        // Zero-based: stored level 4 selects position 3.
        mNeedlePassAdapter.selectedPosition = mSavePass - 1;
        mNeedlePassAdapter.setList(list);
    }

    private PagerGridLayoutManager layoutManager;
    private int mSavePass;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mSoundManager=SoundManager.getInstance();
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.audioButton.setSelected(hasSound);
        mDataBinding.audioButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mNeedlePassAdapter = new NeedlePassAdapter();
        // A 7 by 5 grid gives 35 tiles per page; the snap helper below keeps scrolling aligned to
        // whole pages.
        layoutManager = new PagerGridLayoutManager(7, 5, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.listView.setLayoutManager(layoutManager);
        mDataBinding.listView.setAdapter(mNeedlePassAdapter);
        PagerGridSnapHelper snapHelper = new PagerGridSnapHelper();
        snapHelper.attachToRecyclerView(mDataBinding.listView);
        mNeedlePassAdapter.setOnItemClickListener(this);
        mDataBinding.preButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
    }

    private boolean hasSound;
    
    private SoundManager mSoundManager;

    @Override
    public void onClick(View v) {
        // The sound plays before the fast-click filter, so it also sounds for rapid taps that are
        // then ignored.
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivPre:
                layoutManager.prePage();
                break;
            case R.id.ivNext:
                layoutManager.nextPage();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAudio:
                hasSound = !hasSound;
                mDataBinding.audioButton.setSelected(hasSound);
                PrefsManager.getDefault().prefs.edit().putBoolean("audio_selector", hasSound).apply();
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        // Tiles show position + 1: levels up to the stored one are open.
        if (position < mSavePass) {
            // Static field that NeedleGameActivity loads once its view initialises; onBackPressed
            // is then called on this screen.
            NeedleGameActivity.curLevel = position + 1;
            startActivity(NeedleGameActivity.class);
            onBackPressed();
        } else {
            ToastUtils.showShort(R.string.no_unlock_pass_hint);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_needle_pass;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored level and rebuilds the whole list each time the screen comes back, so
        // progress made in the game is reflected.
        initData();
    }
}
