/*
 * Shows saved resources on two tabs: a "game" list and an "audio" list, each stored as a JSON
 * array of StkResBean in the default PrefsManager preferences under the key of the same name.
 * initData fills the game tab first, and tapping tvGame or tvAudio re-reads the matching key from
 * preferences each time. Removing a row writes the shortened list back under its key, so the
 * stored list follows what is shown. One AudioPlayerImpl plays audio rows by URL, and the
 * adapter's selectedPosition marks the playing row, with -1 meaning none. The player is stopped in
 * onDestroy.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PackageListAdapter;
import flc.ast.adapter.PlanAdapter;
import flc.ast.databinding.ActivityCollectListBinding;

import com.google.gson.reflect.TypeToken;

import util.PrefsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * Shows the saved "game" and "audio" lists on two tabs. Both tabs share one tvNotData view, so
 * every load or removal must set it again.
 */
public class CollectListActivity extends BaseAc<ActivityCollectListBinding> {

    /**
     * Game tab rows; after a cancel, its current data becomes the new "game" value in preferences.
     */
    private PlanAdapter mPlanAdapter;
    /**
     * Audio tab rows; selectedPosition is the index of the row being played, or -1.
     */
    private PackageListAdapter mPackageListAdapter;
    /**
     * Single player shared by every audio row, so starting one row replaces whatever was playing.
     */
    private AudioPlayerImpl mAudioPlayer;

    /**
     * Parses the "audio" JSON. Callers other than removeCollectList test the result with
     * CollectionUtils.isEmpty, which treats null and an empty list alike.
     */
    private List<StkResBean> getAudioCollectList() {
        String json = PrefsManager.getDefault().prefs.getString("audio", "");
        return GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {}.getType());
    }

    /**
     * Reloads from preferences rather than keeping a cached copy, so changes made since the last
     * load are picked up.
     */
    private void getPlanData() {
        String json = PrefsManager.getDefault().prefs.getString("game", "");
        List<StkResBean> gameCollectList = GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {}.getType());
        // On an empty or absent list the adapter keeps whatever rows it held; only the visibility
        // changes.
        if (!CollectionUtils.isEmpty(gameCollectList)){
            mPlanAdapter.setList(gameCollectList);
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvNotData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCollectList.setVisibility(View.GONE);
            mDataBinding.tvNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Audio counterpart of getPlanData, with the same rule that an empty result only toggles
     * visibility.
     */
    private void getVoiceData() {
        String json = PrefsManager.getDefault().prefs.getString("audio", "");
        List<StkResBean> audioCollectList = GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {}.getType());
        if (!CollectionUtils.isEmpty(audioCollectList)) {
            mPackageListAdapter.setList(audioCollectList);
            mDataBinding.rvVoiceList.setVisibility(View.VISIBLE);
            mDataBinding.tvNotData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVoiceList.setVisibility(View.GONE);
            mDataBinding.tvNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes every stored entry whose URL equals the URL of the row at position, so duplicates
     * sharing that URL all go. It reads the row by index, so it must run before the adapter
     * removes that row.
     */
    private void removeCollectList(int position) {
        List<StkResBean> audioCollectList = getAudioCollectList();
        Iterator<StkResBean> iterator = audioCollectList.iterator();
        while (iterator.hasNext()) {
            StkResBean next = iterator.next();
            if (mPackageListAdapter.getItem(position).getUrl().equals(next.getUrl())) {
                iterator.remove();
            }
        }
        // Stores the filtered list in place of the old "audio" value.
        PrefsManager.getDefault().prefs.edit().putString("audio", GsonUtils.toJson(audioCollectList)).apply();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mAudioPlayer = new AudioPlayerImpl();
        // When playback stops for any reason, the playing mark is cleared so no row still shows as
        // playing.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (!isPlaying) {
                    mPackageListAdapter.selectedPosition = -1;
                    mPackageListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {

            }
        });

        mDataBinding.rvCollectList.setLayoutManager(new LinearLayoutManager(mContext));
        mPlanAdapter = new PlanAdapter();
        mDataBinding.rvCollectList.setAdapter(mPlanAdapter);
        // Both whole-row taps and taps on tvCancel reach onItemClickCallback, which tells them
        // apart by the clicked view's id.
        mPlanAdapter.setOnItemClickListener(this);
        mPlanAdapter.addChildClickViewIds(R.id.tvCancel);
        mPlanAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvVoiceList.setLayoutManager(new LinearLayoutManager(mContext));
        mPackageListAdapter = new PackageListAdapter();
        mDataBinding.rvVoiceList.setAdapter(mPackageListAdapter);
        mPackageListAdapter.setOnItemClickListener(this);
        // Only the ivPlay child is routed as a child click; collect and share arrive through
        // onItemActionListener below.
        mPackageListAdapter.addChildClickViewIds(R.id.ivPlay);
        mPackageListAdapter.setOnItemChildClickListener(this);

        mPackageListAdapter.onItemActionListener = new PackageListAdapter.OnItemActionListener() {
            @Override
            public void onCollectClick(int position, boolean isCollect) {
                if (isCollect) {
                    removeCollectList(position);
                    mPackageListAdapter.remove(position);
                    // The playing row keeps its mark when an earlier row goes; removing the playing
                    // row itself stops the player.
                    if (position < mPackageListAdapter.selectedPosition) {
                        mPackageListAdapter.selectedPosition--;
                    } else if (position == mPackageListAdapter.selectedPosition) {
                        mPackageListAdapter.selectedPosition = -1;
                        mAudioPlayer.stop();
                    }

                    ToastUtils.showShort(R.string.cancel_collect_hint);

                    // After the last audio row is removed, both lists are hidden and the empty
                    // text is shown.
                    if(CollectionUtils.isEmpty(mPackageListAdapter.getData())){
                        mDataBinding.rvVoiceList.setVisibility(View.GONE);
                        mDataBinding.rvCollectList.setVisibility(View.GONE);
                        mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Builds a fresh ArrayList from the stored list, so appending works even when
                    // nothing was stored yet.
                    List<StkResBean> audioCollectList = new ArrayList<>();
                    List<StkResBean> collectList = getAudioCollectList();
                    if (!CollectionUtils.isEmpty(collectList)) {
                        audioCollectList.addAll(getAudioCollectList());
                    }
                    audioCollectList.add(mPackageListAdapter.getItem(position));

                    ToastUtils.showShort(R.string.collect_success_hint);

                    PrefsManager.getDefault().prefs.edit().putString("audio", GsonUtils.toJson(audioCollectList)).apply();
                }
                // Redraws all rows after either branch so each row reflects the new state.
                mPackageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShareClick(int position) {
                // Shares the resource's URL as plain text.
                IntentUtil.shareText(mContext, mPackageListAdapter.getItem(position).getUrl());
            }
        };

        mDataBinding.llBack.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvGame.setOnClickListener(this);
    }

    /**
     * Receives item and child clicks from both adapters; the adapter's type picks the tab and the
     * view id picks the action.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PlanAdapter) {
            if (view.getId() == R.id.tvCancel) {
                // The adapter is updated first, then its remaining data is saved as the whole
                // "game" list, so preferences match the screen.
                mPlanAdapter.remove(position);
                if(CollectionUtils.isEmpty(mPlanAdapter.getData())){
                    mDataBinding.rvVoiceList.setVisibility(View.GONE);
                    mDataBinding.rvCollectList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }

                PrefsManager.getDefault().prefs.edit().putString("game", GsonUtils.toJson(mPlanAdapter.getData())).apply();
            } else {
                // A plain row tap opens the resource URL in a web view titled with its name.
                BaseWebviewActivity.open(mContext, mPlanAdapter.getItem(position).getUrl(), mPlanAdapter.getItem(position).getName());
            }
        } else {
            // On the audio tab only ivPlay reacts; whole-row taps do nothing.
            if (view.getId() == R.id.ivPlay) {
                // Example: row 2 playing, tap row 4: row 4's URL starts and the mark becomes 4.
                // Tap row 4 again: playback stops and the mark becomes -1.
                if (mPackageListAdapter.selectedPosition != position) {
                    String playUrl = mPackageListAdapter.getItem(position).getUrl();
                    mAudioPlayer.play(playUrl);
                    mPackageListAdapter.selectedPosition = position;
                } else {
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.stop();
                    }
                    mPackageListAdapter.selectedPosition = -1;
                }
                mPackageListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The game tab is the one loaded at start.
     */
    @Override
    public void initData() {
        getPlanData();
    }


    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped entirely.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.llBack) {
                onBackPressed();
            } else if (id == R.id.tvAudio) {
                mDataBinding.tvAudio.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvGame.setTextColor(Color.parseColor("#9490A7"));
                mDataBinding.tvAudio.setBackgroundResource(R.drawable.classify_sel_bg);
                mDataBinding.tvGame.setBackgroundResource(R.drawable.classify_unsel_bg);

                // The list is shown first; getVoiceData may hide it again if nothing is stored.
                mDataBinding.rvVoiceList.setVisibility(View.VISIBLE);
                mDataBinding.rvCollectList.setVisibility(View.GONE);

                getVoiceData();
            } else if (id == R.id.tvGame) {
                mDataBinding.tvGame.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvAudio.setTextColor(Color.parseColor("#9490A7"));
                mDataBinding.tvGame.setBackgroundResource(R.drawable.classify_sel_bg);
                mDataBinding.tvAudio.setBackgroundResource(R.drawable.classify_unsel_bg);

                // Mirrors the audio branch for the game tab, with getPlanData deciding the final
                // visibility.
                mDataBinding.rvVoiceList.setVisibility(View.GONE);
                mDataBinding.rvCollectList.setVisibility(View.VISIBLE);

                getPlanData();

            } else {
                // Ids not handled here fall through to the base class.
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_collect_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so audio does not keep running after the screen closes.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
