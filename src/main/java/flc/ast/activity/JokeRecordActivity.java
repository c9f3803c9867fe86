/*
 * Lists the collected jokes kept in SPUtil storage and lets the user remove one. getData shows a
 * loading dialog, waits 500 ms, then loads the stored list into the adapter or shows the empty
 * text. cancelColl rewrites the stored list without the chosen joke and reloads through getData.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.List;

import k5.JokeRecordAdapter;

import l5.CollectedJoke;

import luby.ysyskj.helper.R;

import m5.JokeRecordBinding;

import stark.common.basic.utils.SPUtil;

public class JokeRecordActivity extends BaseAc<JokeRecordBinding> {

    private JokeRecordAdapter recordAdapter;

    /**
     * Removes every stored entry with this content, so duplicates of the same joke go together;
     * stepping i back keeps the next element from being skipped.
     */
    private void cancelColl(String joke) {
        List<CollectedJoke> collectedJokes =
            SPUtil.getObject(mContext, new TypeToken<List<CollectedJoke>>() {}.getType());
        if (collectedJokes != null && collectedJokes.size() > 0) {
            for (int i = 0; i < collectedJokes.size(); i++) {
                if (collectedJokes.get(i).content.equals(joke)) {
                    collectedJokes.remove(i--);
                }
            }
            SPUtil.putObject(mContext, collectedJokes, new TypeToken<List<CollectedJoke>>() {}.getType());
        }
        // Reloads even when nothing was stored, so the empty view gets shown.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke_record;
    }

    private void getData() {
        showDialog(getString(R.string.get_joke_ing));
        // The read runs 500 ms later on the looper of the calling thread, and the dialog is
        // dismissed in both outcomes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<CollectedJoke> collectedJokes =
                    SPUtil.getObject(mContext, new TypeToken<List<CollectedJoke>>() {}.getType());
                if (collectedJokes != null && collectedJokes.size() > 0) {
                    recordAdapter.setList(collectedJokes);
                    mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                } else {
                    // When the list becomes empty, the adapter keeps its old rows but is hidden
                    // behind the empty text.
                    mDataBinding.rvRecord.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            }
        }, 500);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new JokeRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Registering the icon id makes taps on it reach the child-click listener, which is this
        // activity.
        recordAdapter.addChildClickViewIds(R.id.ivJokeRecordItemColl);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View itemView, int position) {
        // Only a tap on the item's collect icon removes the joke; other taps fall through the
        // switch.
        switch (itemView.getId()) {
            case R.id.ivJokeRecordItemColl:
                CollectedJoke collectedJoke = recordAdapter.getItem(position);
                cancelColl(collectedJoke.content);
                break;
        }
    }
}
