/*
 * Runs a saying quiz, starting from the static mCurItem and mCurPos, which must be set before
 * launch. initData counts the sayings of that kind, then getOtherSelections loads three other
 * sayings from the database, adds the current one, shuffles them into the option list and shows
 * the description. A tap on an option compares its saying key with the current one and opens a
 * success or failure dialog, whose listeners hold this activity. next advances mCurPos, records a
 * new highest level and loads the following saying, rebuilding the options the same way.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddleLevelRule;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.SayingSelectionAdapter;
import flc.ast.databinding.ActivitySayingDetailBinding;
import flc.ast.dialog.SayingFailureDialog;
import flc.ast.dialog.SayingSuccessDialog;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import luby.ysyskj.helper.R;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

public class SayingDetailActivity extends BaseAc<ActivitySayingDetailBinding> {

    /**
     * 当前小游戏种类
     */
    public String mKind;
    /**
     * 总个数
     */
    public int mTotalCount;

    /**
     * 当前对象
     */
    public static Object mCurItem;

    /**
     * 当前位置
     */
    public static int mCurPos;

    private SoundManager mSoundManager;

    /**
     * Mirrors the "audio_selector" preference, which defaults to false; the audio button flips it
     * and writes it back.
     */
    private boolean hasSound;

    /**
     * 选择题
     */
    public SayingSelectionAdapter mSelectionAdapter;

    /**
     * 数据库帮助类
     */
    public DaoHelper mDaoHelper;

    @Override
    public int onCreate() {
        return R.layout.activity_saying_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mSoundManager = SoundManager.getInstance();
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.ivAudio.setSelected(hasSound);
        mDataBinding.ivAudio.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectionAdapter = new SayingSelectionAdapter();
        mDataBinding.rvList.setAdapter(mSelectionAdapter);
        //回调
        mSelectionAdapter.setOnItemClickListener(this);
    }

    public void next() {
        // Clears the highlighted option before the new question, since -1 matches no row.
        mSelectionAdapter.selectedPosition = -1;
        mSelectionAdapter.notifyDataSetChanged();
        //获取下一题
        mCurPos++;
        //记录已到达的最大关卡
        if (mCurPos > RiddleLevelRule.getMaxLevel(RiddleConst.FuncType.SAYING, mKind)) {
            // The stored highest level is written only when the new position passes it, so
            // revisiting lower levels leaves it unchanged.
            RiddleLevelRule.instance.setCurrentPos(RiddleLevelRule.getKey(RiddleConst.FuncType.SAYING, mKind), mCurPos);
        }
        //从数据库获取数据
        mDaoHelper.get(mKind, mCurPos, new IRetCallback<Object>() {
            @Override
            public void onResult(Object saying) {
                // With no saying at this position, the previous question and options stay on
                // screen.
                if (saying == null) {
                    return;
                }
                // mCurItem is static, so updating it here also changes what a later instance of
                // this activity starts from.
                mCurItem = saying;
                //重新设置数据
                getOtherSelections();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The preference is read fresh on each click, and the sound plays before the fast-click
        // check, so even a throttled click is heard.
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivAudio:
                //设置音频
                hasSound = !hasSound;
                mDataBinding.ivAudio.setSelected(hasSound);
                PrefsManager.getDefault().prefs.edit().putBoolean("audio_selector", hasSound).apply();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        // Options are compared with the answer by saying key, not by identity, so a different
        // saying with the same key also counts as correct.
        String selStr = ((Saying) mSelectionAdapter.getItem(position)).getSayingKey();
        String targetStr = ((Saying) mCurItem).getSayingKey();
        mSelectionAdapter.selectedPosition = position;
        mSelectionAdapter.notifyDataSetChanged();
        if (targetStr.equals(selStr)) {
            //正确
            showSuccessDialog();
        } else {
            //错误
            showFailureDialog();
        }
    }

    /**
     * 获取选项
     */
    private void getOtherSelections() {
        ArrayList<Integer> excludeIds = new ArrayList<>();
        // The current saying's id is excluded so it is not fetched again as a wrong option; the
        // callback adds it back by hand.
        excludeIds.add((int) ((Saying) mCurItem).getSayingId());
        Random random = new Random();
        // The offset moves forward with the level so later levels draw other wrong options.
        // Example: 10 sayings and mCurPos 8 give offset 7; 7 + 3 = 10 exceeds 10 - 1 = 9, so it
        // falls back to 0 to keep three rows available.
        int offset = mCurPos - 1;
        //需要对最大的偏移量处理
        if (offset + 3 > mTotalCount - excludeIds.size()) {
            offset = 0;
        }
        mDaoHelper.get(mKind, excludeIds, 3, offset, new IRetCallback() {
            @Override
            public void onResult(Object result) {
                List items = (List) result;
                if (items != null) {
                    // Adding the answer gives four options; shuffling keeps it from always being
                    // last.
                    items.add(mCurItem);
                    items = RandomUtil.randomSortList(items);
                    // Set before the new list is handed over, so the adapter already has the key
                    // when it binds the rows.
                    mSelectionAdapter.correctAnswer = ((Saying) mCurItem).getSayingKey();
                    mSelectionAdapter.setNewInstance(items);
                    updateContentView();
                }
            }
        });
    }

    /**
     * 显示选择失败对话框
     */
    private void showFailureDialog() {
        SayingFailureDialog dialog = new SayingFailureDialog(mContext);
        dialog.setListener(new SayingDetailFailureListener(this));
        dialog.show();
    }

    /**
     * 显示成功对话框
     */
    private void showSuccessDialog() {
        SayingSuccessDialog dialog = new SayingSuccessDialog(mContext);
        dialog.setListener(new SayingDetailSuccessListener(this));
        dialog.show();
    }

    /**
     * 更新内容
     */
    private void updateContentView() {
        // mCurPos is zero-based, so position 0 shows as level 1.
        int index = mCurPos + 1;
        mDataBinding.tvLevel.setText(getString(R.string.riddle_index_fmt, index));
        mDataBinding.tvSayingDes.setText(((Saying) mCurItem).getSayingDes());
    }

    @Override
    public void initData() {
        // mCurItem must already hold a Saying when the activity starts; its kind fixes which set
        // of sayings the whole session draws from.
        mKind = ((Saying) mCurItem).getSayingKind();
        mDaoHelper = RiddleDaoHelperManager.getSayingDbHelper();
        mDaoHelper.getCount(mKind, new IRetCallback() {
            @Override
            public void onResult(Object result) {
                // The total must be known before the first options are built, because
                // getOtherSelections uses it to bound the offset.
                mTotalCount = (int) result;
                getOtherSelections();
            }
        });
    }

    public static class SayingDetailFailureListener implements SayingFailureDialog.SayingFailureListener {
        public final SayingDetailActivity activity;

        public SayingDetailFailureListener(SayingDetailActivity activity) {
            this.activity = activity;
        }
    }

    public static class SayingDetailSuccessListener implements SayingSuccessDialog.SayingSuccessListener {
        public final SayingDetailActivity activity;

        public SayingDetailSuccessListener(SayingDetailActivity activity) {
            this.activity = activity;
        }
    }
}
