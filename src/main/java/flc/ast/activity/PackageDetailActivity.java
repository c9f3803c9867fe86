/*
 * Lists the audio items of one tag and lets the user play one at a time, share an item's URL, and
 * add it to or remove it from a collection. The collection is kept as JSON under the "audio"
 * preference. The caller sets the static sHashId, sCount and sChooseIndex before starting.
 * initData picks the background from sChooseIndex and requests the list, whose callback fills
 * PackageListAdapter. The adapter's selectedPosition marks the playing row and is cleared when the
 * player reports it has stopped.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PackageListAdapter;
import flc.ast.databinding.ActivityPackageDetailBinding;

import com.google.gson.reflect.TypeToken;

import util.PrefsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.api.StkResApi;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class PackageDetailActivity extends BaseAc<ActivityPackageDetailBinding> {
    /**
     * Static inputs set before the screen starts: sHashId names the tag to fetch, sCount is shown
     * as given, and sChooseIndex selects the background.
     */
    public static String sHashId;
    public static String sCount;
    /**
     * Unboxed by the switch in initData, so it must be non-null by then.
     */
    public static Integer sChooseIndex;

    private PackageListAdapter mPackageListAdapter;

    /**
     * Parses the stored JSON on every call; the add path calls it twice and the remove path once.
     */
    private List<StkResBean> getAudioCollectList() {
        return GsonUtils.fromJson(PrefsManager.getDefault().prefs.getString("audio", ""), new TypeToken<List<StkResBean>>() {}.getType());
    }

    /**
     * Removes every stored entry whose URL equals the row's URL, duplicates included, then writes
     * the shortened list back.
     */
    private void removeCollectList(int position) {
        List<StkResBean> stkResBeans = getAudioCollectList();
        Iterator<StkResBean> iterator = stkResBeans.iterator();
        while (iterator.hasNext()) {
            StkResBean stkResBean = iterator.next();
            if (mPackageListAdapter.getItem(position).getUrl().equals(stkResBean.getUrl())) {
                iterator.remove();
            }
        }
        PrefsManager.getDefault().prefs.edit().putString("audio", GsonUtils.toJson(stkResBeans)).apply();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.count1Text.setText(sCount);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean play) {
                // Whenever the player reports it is not playing, the marked row is cleared so that
                // no item shows as playing.
                if (!play) {
                    mPackageListAdapter.selectedPosition = -1;
                    mPackageListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdatePlayTime(int curDuration, int totalDuration) {

            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mPackageListAdapter = new PackageListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mPackageListAdapter);
        mPackageListAdapter.setOnItemClickListener(this);
        // onItemClickCallback acts only when the tapped view's id is ivPlay.
        mPackageListAdapter.addChildClickViewIds(R.id.ivPlay);
        mPackageListAdapter.setOnItemChildClickListener(this);
        mPackageListAdapter.onItemActionListener = new PackageListAdapter.OnItemActionListener() {
            @Override
            public void onCollectClick(int position, boolean isCollect) {
                // isCollect is the row's current state: true removes it from the store, false
                // appends it to a copy of the stored list and saves that copy.
                if (isCollect) {
                    removeCollectList(position);
                    ToastUtils.showShort(R.string.cancel_collect_hint);
                }else {
                    List<StkResBean> stkResBeans = new ArrayList<>();
                    // An empty or missing stored list starts a new collection containing just this
                    // item.
                    if (!CollectionUtils.isEmpty(getAudioCollectList())) {
                        stkResBeans.addAll(getAudioCollectList());
                    }
                    stkResBeans.add(mPackageListAdapter.getItem(position));
                    ToastUtils.showShort(R.string.collect_success_hint);
                    PrefsManager.getDefault().prefs.edit().putString("audio", GsonUtils.toJson(stkResBeans)).apply();
                }
                // Redraws every row after the stored collection changes.
                mPackageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShareClick(int position) {
                // Only the item's URL is shared, as plain text.
                IntentUtil.shareText(mContext, mPackageListAdapter.getItem(position).getUrl());
            }
        };
    }

    private void getPackageDetail() {
        // Requests only page 1 with 10 items for the tag in sHashId; no further pages are fetched
        // here.
        StkResApi.getTagResourceList(this, "http://api.service.example/api/tag/getTagResourceList/" + sHashId + "?page=1&pageSize=10", StkResApi.createParamMap(1, 10), new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> resBeanList = (List<StkResBean>) data;
                // A non-empty result sets the count text, scrolls to the top and replaces the
                // list. An empty or null one leaves the list as it was and shows the returned
                // message.
                if (!CollectionUtils.isEmpty(resBeanList)) {
                    mDataBinding.countText.setText(getString(R.string.all_text) + resBeanList.size() + getString(R.string.language_text));
                    mDataBinding.listView.scrollToPosition(0);
                    mPackageListAdapter.setList(resBeanList);
                }else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Indexes 0 to 2 each pick a background; any other value keeps the layout's own.
        switch (sChooseIndex) {
            case 0:
                mDataBinding.bgLayout.setBackgroundResource(R.drawable.wzryyybbj);
                break;
            case 1:
                mDataBinding.bgLayout.setBackgroundResource(R.drawable.aswxfyybbj);
                break;
            case 2:
                mDataBinding.bgLayout.setBackgroundResource(R.drawable.aqitayybbj);
                break;
        }
        getPackageDetail();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_package_detail;
    }

    private AudioPlayerImpl mAudioPlayer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed; the null check covers the case where
        // initView never created the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            // Tapping another row plays its URL and marks it; tapping the marked row again stops
            // playback if it is running and clears the mark. For example, with row 2 playing, a
            // tap on row 5 plays row 5 and marks it.
            if (mPackageListAdapter.selectedPosition != position) {
                mAudioPlayer.play(mPackageListAdapter.getItem(position).getUrl());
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
