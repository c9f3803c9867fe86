/*
 * Shows the find-the-difference levels as a paged grid and opens a chosen level only if it is
 * unlocked. initView builds the adapter and pager, so it has to run before initData. initData runs
 * again on every onResume and reloads the image list and the highest unlocked index from the
 * "diffLevel" preferences, so progress made on the detail screen shows up when the user comes
 * back. A tap on an unlocked cell passes its index to the detail screen through a static field and
 * then closes this list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.BaseAc;
import flc.ast.adapter.FindPassAdapter;
import flc.ast.databinding.ActivityFindDifBinding;

import util.PrefsManager;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.FastClickUtil;

public class FindDifActivity extends BaseAc<ActivityFindDifBinding> {

    private FindPassAdapter mPassAdapter;
    /**
     * Highest unlocked level index, read from the key_cur_level preference. It defaults to 0, so
     * with nothing saved only the first cell opens.
     */
    private int currentPass;//当前已通过的关卡
    private PagerGridLayoutManager layoutManager;

    @Override
    public void initData() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        currentPass = PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", 0);

        mPassAdapter.setList(diffImages);
        mPassAdapter.selectedIndex = currentPass;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mPassAdapter = new FindPassAdapter();
        // Seven rows by five columns, so each horizontal page holds 35 levels and ivPre/ivNext
        // move a whole page at a time.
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
        // A click that comes too soon after the previous one is dropped entirely, including the
        // back button.
        if (!FastClickUtil.isFastClick()){
            switch (v.getId()) {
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
        return R.layout.activity_find_dif;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Indices above the saved progress are locked. With currentPass 3, cells 0 to 3 open and
        // cell 4 shows the lock toast.
        if (position > currentPass) {
            ToastUtils.showShort(R.string.lock_pass);
        } else {
            FindDefDetailActivity.sLevel = position;
            startActivity(FindDefDetailActivity.class);
            onBackPressed();
        }
    }
}
