/*
 * Lists the sayings of the first saying kind as a paged grid and opens the chosen one if its level
 * is unlocked. initData runs on every onResume: it initialises the riddle module and asks for the
 * kinds asynchronously. onGetKinds then loads the sayings of the first kind and sets the unlocked
 * limit on the adapter. An item tap compares the level stored in the cell's tag with
 * RiddleLevelRule's maximum for that saying's kind. An unlocked saying is handed to the detail
 * screen through static fields, and this list then closes. The shared "audio_selector" preference
 * decides whether taps play a click sound, and ivAudio toggles it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.valtaza.riddle.lib.RiddleModule;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddleLevelRule;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import flc.ast.BaseAc;
import flc.ast.adapter.SayingPassAdapter;
import flc.ast.databinding.ActivityGuessSayingBinding;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;

public class GuessSayingActivity extends BaseAc<ActivityGuessSayingBinding> {

    private List<KindItem> kindItemList;
    private SayingPassAdapter mPassAdapter;
    private SoundManager mSoundManager;
    /**
     * Local copy of the audio_selector preference, used only to flip the toggle. The click sound
     * itself rereads the preference each time.
     */
    private boolean hasSound;
    private PagerGridLayoutManager layoutManager;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mSoundManager = SoundManager.getInstance();
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.ivAudio.setSelected(hasSound);
        mDataBinding.ivAudio.setOnClickListener(this);

        mPassAdapter = new SayingPassAdapter();
        layoutManager = new PagerGridLayoutManager(7, 5, PagerGridLayoutManager.HORIZONTAL);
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
        // The sound is decided before the fast-click filter and before any toggle. So a dropped
        // click still makes a sound, switching audio on is silent, and switching it off clicks.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        Object object = mPassAdapter.getItem(position);
        // The level comes from the item view's tag, not from the position, so the item view must
        // carry an Integer tag here. A missing tag fails when it is unboxed.
        int level = (int) view.getTag();
        if (object instanceof Saying) {
            Saying saying = (Saying) object;
            int maxLevel = RiddleLevelRule.getMaxLevel(RiddleConst.FuncType.SAYING, saying.getSayingKind());
            // Levels beyond the kind's maximum stay locked. With maxLevel 4, a level-5 cell shows
            // the unlock hint.
            if (level > maxLevel) {
                ToastUtils.showShort(R.string.riddle_unlock_pre_pos);
            } else {
                // The detail screen reads the chosen saying and its position from these static
                // fields, so they must be set before it starts.
                SayingDetailActivity.mCurItem = object;
                SayingDetailActivity.mCurPos = position;
                startActivity(SayingDetailActivity.class);
                onBackPressed();
            }
        }
    }

    /**
     * Callback for the kind query. A null result leaves the grid as it is. Otherwise only the
     * first kind's sayings are requested, so the list must hold at least one kind.
     */
    private void onGetKinds(List<String> list) {
        if (list == null) {
            return;
        }
        kindItemList = new ArrayList<>();
        for (String kind : list) {
            KindItem item = new KindItem(kind);
            kindItemList.add(item);
        }
        IRetCallback<List<Saying>> sayingsCallback = new IRetCallback<List<Saying>>() {
            @Override
            public void onResult(List<Saying> list) {
                mPassAdapter.setNewInstance(list);
                // The unlocked limit is taken from the first saying's kind, which is the kind that
                // was queried. This line needs a non-empty result.
                int maxLevel = RiddleLevelRule.getMaxLevel(RiddleConst.FuncType.SAYING, list.get(0).getSayingKind());
                mPassAdapter.currentPosition = maxLevel;
            }
        };
        RiddleDaoHelperManager
                .getSayingDbHelper()
                .getByKind(kindItemList
                        .get(0)
                        .getName(), 0, 80, sayingsCallback);
    }

    @Override
    public void initData() {
        // Runs on every resume, with a null argument, before the kinds are queried.
        RiddleModule.init(null);
        RiddleDaoHelperManager.getSayingDbHelper()
                .getKinds(this::onGetKinds);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_saying;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
