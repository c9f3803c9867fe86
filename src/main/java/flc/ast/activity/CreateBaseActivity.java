/*
 * Lists the audio files in the app's internal "appVocal" directory that pass VocalFileFilter and
 * plays them by file path. initView builds the player and mCreateAdapter, and initData fills that
 * adapter, so it relies on initView having run first. A play tap toggles one row at a time through
 * the adapter's selectedPosition, and the player's stop callback clears that mark. Other row
 * actions go to a CreateActionHandler bound to this activity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CreateAdapter;
import flc.ast.databinding.ActivityCreateBaseBinding;

import h.VocalFileFilter;

import java.io.File;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;


public class CreateBaseActivity extends BaseAc<ActivityCreateBaseBinding> {


    /**
     * One player serves every row, so starting a row replaces the one playing.
     */
    private AudioPlayerImpl mAudioPlayer;


    /**
     * Rows are Files; selectedPosition holds the playing row's index, or -1 for none.
     */
    public CreateAdapter mCreateAdapter;

    @Override
    public void initData() {
        // If the directory does not exist, nothing is loaded and both views keep the visibility
        // set by the layout.
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appVocal"))) {
            // The false argument lists only files directly inside appVocal, not in its
            // subdirectories.
            List<File> vocalList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appVocal"), new VocalFileFilter(), false);
            if (!CollectionUtils.isEmpty(vocalList)) {
                mCreateAdapter.setList(vocalList);
                mDataBinding.rvVoiceList.setVisibility(View.VISIBLE);
                mDataBinding.tvNotData.setVisibility(View.GONE);
            } else {
                mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvVoiceList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                // Any stop, including the end of a file, clears the mark and redraws.
                if (!isPlaying) {
                    mCreateAdapter.selectedPosition = -1;
                    mCreateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {

            }
        });
        mDataBinding.llBack.setOnClickListener(this);
        mDataBinding.rvVoiceList.setLayoutManager(new LinearLayoutManager(mContext));
        mCreateAdapter = new CreateAdapter();
        mDataBinding.rvVoiceList.setAdapter(mCreateAdapter);
        mCreateAdapter.setOnItemClickListener(this);
        mCreateAdapter.addChildClickViewIds(R.id.ivPlay);
        mCreateAdapter.setOnItemChildClickListener(this);

        // Row actions other than play are passed to the handler, which gets a reference to this
        // activity.
        mCreateAdapter.listener = new CreateActionHandler(this);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Same toggle as a play button: a new row starts playing its file path, while the playing
        // row stops and clears the mark.
        if (view.getId() == R.id.ivPlay) {
            if (mCreateAdapter.selectedPosition != position) {
                String playUrl = mCreateAdapter.getItem(position).getPath();
                mAudioPlayer.play(playUrl);
                mCreateAdapter.selectedPosition = position;
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                mCreateAdapter.selectedPosition = -1;
            }
            mCreateAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.llBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_base;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed.
        mAudioPlayer.stop();
    }
}
