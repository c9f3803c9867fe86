/*
 * Loads a list of packages from a remote resource API and shows them in a horizontal list. The
 * request starts in initData and answers through a callback that fills the adapter or shows a
 * toast. When an item is tapped, its listener count text, hash id and index are written to static
 * fields on PackageDetailActivity before that activity starts. The detail screen therefore gets
 * its input through shared state, not through the intent.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PackageDetailActivity;
import flc.ast.adapter.PackageAdapter;
import flc.ast.databinding.FragmentVoiceBinding;

import java.util.List;

import stark.common.base.ResultCallback;

import luby.ysyskj.helper.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class VoiceFragment extends BaseNoModelFragment<FragmentVoiceBinding> {

    private PackageAdapter mPackageAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_voice;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPackageAdapter = new PackageAdapter();
        mDataBinding.recycleView.setAdapter(mPackageAdapter);
        mPackageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPackageData();
    }

    private void getPackageData() {
        // The resource endpoint and a parameter map built by StkResApi go to the request, and the
        // result comes back in onResult.
        StkResApi.getChildTagAndResource(this, "http://resapi.example/api/tag/getChildTagList/olMa1TYVjYt", StkResApi.createParamMap(1, 3), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The data is cast before success is checked, so on failure the list may be null
                // but is not used.
                List list = (List) data;
                if (success) {
                    // An empty or null result keeps whatever the adapter already shows.
                    if (!CollectionUtils.isEmpty(list)) {
                        mPackageAdapter.setList(list);
                    }
                } else {
                    // On failure the message from the API is shown to the user.
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps that come from the package adapter are handled.
        if (adapter instanceof PackageAdapter) {
            // The count is read as text from the tapped row's view and trimmed, not taken from the
            // item model.
            PackageDetailActivity.sCount = ((TextView) view.findViewById(R.id.tvListener)).getText().toString().trim();
            PackageDetailActivity.sHashId = mPackageAdapter.getItem(position).getHashid();
            PackageDetailActivity.sChooseIndex = position;
            // The statics are set first because the detail activity reads them once it starts.
            startActivity(PackageDetailActivity.class);
        }
    }
}
