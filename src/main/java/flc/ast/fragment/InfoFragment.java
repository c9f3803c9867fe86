/*
 * Shows a vertical list of information entries fetched once from a remote tag resource list when
 * the fragment's data is initialised. initView builds the list and its adapter, and getData later
 * fills that adapter from the network callback. Tapping an entry passes its name and hash id to
 * InfoMoreActivity through that activity's static fields, then opens it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.InfoMoreActivity;

import java.util.List;

import luby.ysyskj.helper.R;

import m5.FragmentInfoBinding;

import k5.InfoAdapter;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import stark.common.base.ResultCallback;

public class InfoFragment extends BaseNoModelFragment<FragmentInfoBinding> {

    private InfoAdapter infoAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        infoAdapter = new InfoAdapter();
        mDataBinding.rvInfo.setAdapter(infoAdapter);
        // The fragment itself is registered as the click listener, so taps are handled by
        // onItemClickCallback below.
        infoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_info;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both static fields are assigned before startActivity, so the new activity can read them
        // once it starts.
        InfoMoreActivity.title = infoAdapter.getItem(position).getName();
        InfoMoreActivity.hashId = infoAdapter.getItem(position).getHashid();
        startActivity(InfoMoreActivity.class);
    }

    private void getData() {
        // Runs once from initData. The callback only replaces the adapter's list; it never clears
        // or appends.
        StkApi.getChildTagResourceList(null, "https://api.example/resource/getChildTagList/kIkKvl89arp", StkApi.createParamMap(0, 4), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List list = (List) data;
                // A failed, null or empty result leaves the current list as it is. The cast above
                // runs before success is checked, so data must be a List or null.
                if (success && list != null && list.size() > 0) {
                    infoAdapter.setList(list);
                }
            }
        });
    }
}
