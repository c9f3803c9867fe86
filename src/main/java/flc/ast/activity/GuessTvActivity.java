/*
 * Shows the guess-the-TV video levels as a paged grid and opens an unlocked one. initView builds
 * the pager and adapter and restores the audio toggle. initData runs again on each onResume and
 * reloads the videos and the highest unlocked index from the "diffLevel" key_cur_level preference,
 * which the detail screen raises when a level is passed. A tap on a locked cell shows a toast. A
 * tap on an unlocked cell sets the detail screen's static index, starts that screen and closes
 * this list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.adapter.PassAdapter;
import flc.ast.databinding.ActivityGuessTvBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.FastClickUtil;

public class GuessTvActivity extends BaseAc<ActivityGuessTvBinding> {

    private PassAdapter mPassAdapter;
    /**
     * Highest unlocked index, 0 when nothing is saved. The adapter receives the same value as
     * currentPosition.
     */
    private int currentPass;//当前已通过的关卡
    private PagerGridLayoutManager layoutManager;
    private boolean hasSound;
    private SoundManager mSoundManager;

    @Override
    public void initData() {
        List<TvPlayBean> tvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideo();
        // Same preference store and key as the find-the-difference list, so both lists read one
        // shared progress value.
        currentPass = PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", 0);
        mPassAdapter.setList(tvPlayBeanList);
        mPassAdapter.currentPosition = currentPass;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mSoundManager = SoundManager.getInstance();
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.ivAudio.setSelected(hasSound);
        mDataBinding.ivAudio.setOnClickListener(this);

        mPassAdapter = new PassAdapter();
        // Eight rows by five columns, so 40 levels per page, and ivPre and ivNext scroll a whole
        // page.
        layoutManager = new PagerGridLayoutManager(8, 5, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.rvList.setLayoutManager(layoutManager);
        mDataBinding.rvList.setAdapter(mPassAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.rvList);
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sound follows the saved preference and is checked before the toggle below, so
        // switching audio on makes no click.
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivAudio:
                    hasSound = !hasSound;
                    mDataBinding.ivAudio.setSelected(hasSound);
                    PrefsManager.getDefault().prefs.edit().putBoolean("audio_selector", hasSound).apply();
                    break;
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.ivPre:
                    //上一页
                    layoutManager.prePage();
                    break;
                case R.id.ivNext:
                    //下一页
                    layoutManager.nextPage();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_tv;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        // With currentPass 2, positions 0 to 2 open and position 3 or later shows the lock toast.
        if (position > currentPass) {
            ToastUtils.showShort(R.string.lock_pass);
        } else {
            // GuessTvDetailActivity reads this static index in its initData, so it must be set
            // before startActivity.
            GuessTvDetailActivity.sCurPos = position;
            startActivity(GuessTvDetailActivity.class);
            onBackPressed();
        }
    }
}
