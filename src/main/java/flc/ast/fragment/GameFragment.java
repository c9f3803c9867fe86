/*
 * Shows a horizontal list of game titles and opens a game screen when one is tapped. initView
 * builds the empty title list, the layout manager and the adapter; initData then fills the list
 * from a string array resource, so it depends on initView having run first. Item taps and frame
 * clicks come back to this fragment through its click callbacks.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FindDifActivity;
import flc.ast.activity.GuessSayingActivity;
import flc.ast.activity.GuessTvActivity;
import flc.ast.activity.NeedlePassActivity;
import flc.ast.adapter.GameAdapter;
import flc.ast.databinding.FragmentGameBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    /**
     * Adapter for the title strip; created in initView and filled in getTitleData.
     */
    private GameAdapter mGameAdapter;
    /**
     * Backing list handed to the adapter; it stays null until initView runs.
     */
    private List<String> mTitles;

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mTitles = new ArrayList<>();
        // Horizontal, not reversed, so titles scroll left to right in array order.
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mGameAdapter = new GameAdapter();
        mDataBinding.recycleView.setAdapter(mGameAdapter);
        // The fragment itself takes item clicks, which arrive in onItemClickCallback with the
        // tapped index.
        mGameAdapter.setOnItemClickListener(this);
        mDataBinding.frameContainer.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getTitleData();
    }

    private void getTitleData() {
        String[] nameArray = getResources().getStringArray(R.array.game_text);
        // Titles are appended rather than replaced, so a second call would add them again;
        // initData is the only caller here.
        mTitles.addAll(Arrays.asList(nameArray));
        mGameAdapter.setList(mTitles);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Class<?> targetClass = null;
        // Only indexes 0 to 2 map to a screen; any further title leaves targetClass null and the
        // tap does nothing.
        switch (position) {
            case 0:
                targetClass = GuessSayingActivity.class;
                break;
            case 1:
                targetClass = NeedlePassActivity.class;
                break;
            case 2:
                targetClass = FindDifActivity.class;
                break;
        }
        if (targetClass != null) {
            startActivity(targetClass);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Taps that come too quickly after one another are dropped before the id is checked.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        // Only a view with the flGuess id opens a screen; any other click is ignored.
        if (id == R.id.flGuess) {
            startActivity(GuessTvActivity.class);
        }
    }
}
