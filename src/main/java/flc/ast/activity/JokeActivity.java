/*
 * Shows one joke at a time from the shared JokeManager. It steps back through jokes already loaded
 * and steps forward either through cached ones or by fetching a further page. The user can mark
 * the shown joke as collected. Collected jokes are kept as a list of CollectedJoke in SPUtil
 * storage; cancelColl, collJoke and updateCollState each read that list, and updateCollState sets
 * isColl and the icon for the current joke. Each displayed joke passes through onGetJoke, which
 * stores its raw text and refreshes the collected state.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import d1.DateUtil;

import flc.ast.BaseAc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import l5.CollectedJoke;

import luby.ysyskj.helper.R;

import m5.JokeBinding;

import n5.JokeManager;
import n5.JokePageCallback;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.utils.SPUtil;

public class JokeActivity extends BaseAc<JokeBinding> {

    /**
     * Raw content of the shown joke, including any "&nbsp;" markers; this form is what gets stored
     * and compared when collecting.
     */
    private String joke = "";
    /**
     * Tracks whether joke is in the stored list; updateCollState sets it, and it is flipped after
     * each collect or uncollect.
     */
    private boolean isColl = false;

    private void cancelColl() {
        List<CollectedJoke> collectedJokes =
            SPUtil.getObject(mContext, new TypeToken<List<CollectedJoke>>() {}.getType());
        if (collectedJokes != null && collectedJokes.size() > 0) {
            // Every entry whose content matches is removed; stepping i back after a removal keeps
            // the shifted next element from being skipped.
            for (int i = 0; i < collectedJokes.size(); i++) {
                if (collectedJokes.get(i).content.equals(joke)) {
                    collectedJokes.remove(i--);
                }
            }
            SPUtil.putObject(mContext, collectedJokes, new TypeToken<List<CollectedJoke>>() {}.getType());
        }
    }

    private void getNext() {
        JokeManager jokeManager = JokeManager.getInstance();
        JokeManager.Listener listener = new JokeManager.Listener() {
            @Override
            public void onJoke(int index, JokeBean data) {
                onGetJoke(index, data);
            }

            @Override
            public void onEnd() {
                ToastUtils.showShort(R.string.no_next_tip);
            }
        };
        // For example, with index 4 and six cached jokes, index 5 is shown straight from the
        // cache; with five cached jokes it falls through to the network branch.
        int nextIndex = jokeManager.index + 1;
        if (jokeManager.jokes.size() > nextIndex) {
            jokeManager.index = nextIndex;
            listener.onJoke(nextIndex, jokeManager.jokes.get(nextIndex));
        } else if (jokeManager.hasMore && jokeManager.page <= 20) {
            // load the next page of jokes
            ApiManager.jokeApi().getNewestJoke(null, jokeManager.page, 20, new JokePageCallback(jokeManager, listener));
        } else {
            listener.onEnd();
        }
    }

    private void getPre() {
        JokeManager jokeManager = JokeManager.getInstance();
        int index = jokeManager.index;
        // Index 0 is the first joke and -1 means none has been shown yet, so both stop here.
        if (index <= 0) {
            ToastUtils.showShort(R.string.no_pre_tip);
        } else {
            index--;
            jokeManager.index = index;
            onGetJoke(index, jokeManager.jokes.get(index));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivJokeRecord.setOnClickListener(this);
        mDataBinding.ivJokeColl.setOnClickListener(this);
        mDataBinding.tvJokeLast.setOnClickListener(this);
        mDataBinding.tvJokeNext.setOnClickListener(this);
        // Resetting the shared index to -1 and then clicking next makes the first joke shown be
        // index 0, taken from the cache or a fresh page.
        JokeManager.getInstance().index = -1;
        mDataBinding.tvJokeNext.performClick();
    }

    @Override
    public void initData() {

    }

    private void updateCollState() {
        isColl = false;
        // Defaults to not collected, so a joke absent from storage, or an empty store, shows the
        // empty icon.
        mDataBinding.ivJokeColl.setImageResource(R.drawable.weishoucang12);
        List<CollectedJoke> collectedJokes =
            SPUtil.getObject(mContext, new TypeToken<List<CollectedJoke>>() {}.getType());
        if (collectedJokes != null && collectedJokes.size() > 0) {
            for (CollectedJoke cj : collectedJokes) {
                if (joke.equals(cj.content)) {
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.yishoucang12);
                    isColl = true;
                    break;
                }
            }
        }
    }

    private void collJoke() {
        List<CollectedJoke> collectedJokes = new ArrayList<>();
        // Each entry pairs the joke text with the current time formatted as year-month-day
        // hours:minutes:seconds.
        collectedJokes.add(new CollectedJoke(joke, DateUtil.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        List<CollectedJoke> recordJokes =
            SPUtil.getObject(mContext, new TypeToken<List<CollectedJoke>>() {}.getType());
        // The new entry goes at the end of the existing list; with no stored list it becomes the
        // only entry.
        if (recordJokes != null && recordJokes.size() > 0) {
            recordJokes.addAll(collectedJokes);
            SPUtil.putObject(mContext, recordJokes, new TypeToken<List<CollectedJoke>>() {}.getType());
        } else {
            SPUtil.putObject(mContext, collectedJokes, new TypeToken<List<CollectedJoke>>() {}.getType());
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivJokeRecord:
                startActivity(JokeRecordActivity.class);
                break;
            case R.id.ivJokeColl:
                // The icon is set here directly, and isColl is flipped afterwards so it matches
                // the stored state.
                if (isColl) {
                    cancelColl();
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.weishoucang12);
                } else {
                    collJoke();
                    mDataBinding.ivJokeColl.setImageResource(R.drawable.yishoucang12);
                }
                isColl = !isColl;
                break;
            case R.id.tvJokeLast:
                getPre();
                break;
            case R.id.tvJokeNext:
                getNext();
                break;
        }
    }

    private void onGetJoke(int index, JokeBean data) {
        joke = data.getContent();
        // Only the displayed text has "&nbsp;" removed; joke keeps the raw form for matching
        // stored entries.
        mDataBinding.tvJoke.setText(joke.replace("&nbsp;", ""));
        updateCollState();
    }
}
