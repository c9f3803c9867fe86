/*
 * Rolls one to five dice and keeps a history of the totals. Five selector buttons set diceNum,
 * tell the DiceView how many dice to show and highlight only the chosen button. Start asks the
 * DiceView to roll. Its result reaches a static listener, which sums the faces and shows the
 * total. It then appends a Game3RecordBean with the dice count, the sum and a timestamp to the
 * list stored in SPUtil, which Game3RecordActivity displays.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import d1.DateUtil;

import flc.ast.BaseAc;
import flc.ast.view.DiceView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import l5.Game3RecordBean;

import luby.ysyskj.helper.R;

import m5.ActivityGame3Binding;

import stark.common.basic.utils.SPUtil;

public class Game3Activity extends BaseAc<ActivityGame3Binding> {

    /**
     * Dice count written into each record; it starts at 5 to match the DiceView setup in initData
     * and only the selector buttons change it.
     */
    private int diceNum = 5;

    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    /**
     * Reads the stored list, appends one record built from the current diceNum and the given sum,
     * and writes it back; when nothing is stored yet, the single new record becomes the whole
     * list. Called by PlayDiceListener after each roll.
     */
    final void addRecord(int sum) {
        List<Game3RecordBean> list = new ArrayList<>();
        // The time text comes from DateUtil with the pattern yyyy-MM-dd HH:mm:ss.
        list.add(new Game3RecordBean(diceNum, sum, DateUtil.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));
        List<Game3RecordBean> storedRecords = SPUtil.getObject(mContext, new TypeToken<List<Game3RecordBean>>() {
        }.getType());
        if (storedRecords != null && storedRecords.size() > 0) {
            storedRecords.addAll(list);
            SPUtil.putObject(mContext, storedRecords, new TypeToken<List<Game3RecordBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<Game3RecordBean>>() {
            }.getType());
        }
    }

    /**
     * Resets all five selector buttons to the unselected text color and background, so only the
     * button handled next ends up highlighted.
     */
    private void clearView() {
        mDataBinding.tvDiceNum1.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvDiceNum2.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvDiceNum3.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvDiceNum4.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvDiceNum5.setTextColor(Color.parseColor("#171717"));
        mDataBinding.tvDiceNum1.setBackgroundResource(R.drawable.geshukuang1);
        mDataBinding.tvDiceNum2.setBackgroundResource(R.drawable.geshukuang1);
        mDataBinding.tvDiceNum3.setBackgroundResource(R.drawable.geshukuang1);
        mDataBinding.tvDiceNum4.setBackgroundResource(R.drawable.geshukuang1);
        mDataBinding.tvDiceNum5.setBackgroundResource(R.drawable.geshukuang1);
    }

    @Override
    public void initData() {
        // Starts with five dice, matching diceNum, and a shown total of 0.
        mDataBinding.diceView.setMaxDiceCount(5);
        mDataBinding.diceView.setDiceCount(5);
        mDataBinding.tvCount.setText(getString(R.string.count_text) + " 0");
        // Six face drawables, passed in order from sz1 to sz6, for the DiceView to draw rolled
        // values.
        mDataBinding.diceView.setDiceNumDrawableList(new int[]{R.drawable.sz1, R.drawable.sz2, R.drawable.sz3, R.drawable.sz4, R.drawable.sz5, R.drawable.sz6});
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.tvDiceNum1.setOnClickListener(this);
        mDataBinding.tvDiceNum2.setOnClickListener(this);
        mDataBinding.tvDiceNum3.setOnClickListener(this);
        mDataBinding.tvDiceNum4.setOnClickListener(this);
        mDataBinding.tvDiceNum5.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGame3Record:
                startActivity(Game3RecordActivity.class);
                break;
            case R.id.tvGame3DiceNum1:
                clearView();
                diceNum = 1;
                mDataBinding.tvDiceNum1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvDiceNum1.setBackgroundResource(R.drawable.geshukuang2);
                mDataBinding.diceView.setDiceCount(1);
                break;
            case R.id.tvGame3DiceNum2:
                clearView();
                diceNum = 2;
                mDataBinding.tvDiceNum2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvDiceNum2.setBackgroundResource(R.drawable.geshukuang2);
                mDataBinding.diceView.setDiceCount(2);
                break;
            case R.id.tvGame3DiceNum3:
                clearView();
                diceNum = 3;
                mDataBinding.tvDiceNum3.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvDiceNum3.setBackgroundResource(R.drawable.geshukuang2);
                mDataBinding.diceView.setDiceCount(3);
                break;
            case R.id.tvGame3DiceNum4:
                clearView();
                diceNum = 4;
                mDataBinding.tvDiceNum4.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvDiceNum4.setBackgroundResource(R.drawable.geshukuang2);
                mDataBinding.diceView.setDiceCount(4);
                break;
            case R.id.tvGame3DiceNum5:
                clearView();
                diceNum = 5;
                mDataBinding.tvDiceNum5.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvDiceNum5.setBackgroundResource(R.drawable.geshukuang2);
                mDataBinding.diceView.setDiceCount(5);
                break;
            case R.id.tvGame3Start:
                // Each roll gets a new listener, which holds the activity only through a weak
                // reference.
                mDataBinding.diceView.playDice(new Game3Activity.PlayDiceListener(this));
                break;
        }
    }

    /**
     * Static, so it keeps no implicit reference to the activity and reaches it only through
     * activityReference.
     */
    private static class PlayDiceListener implements DiceView.PlayDiceListener {

        private WeakReference<Game3Activity> activityReference;

        PlayDiceListener(Game3Activity activity) {
            this.activityReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(String msg) {
            // Error text from the DiceView is shown as a toast, and no record is saved.
            ToastUtils.showShort(msg);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResult(int... nums) {
            Game3Activity activity = activityReference.get();
            // If the activity has already been collected, the result is dropped and no record is
            // written.
            if (activity == null) {
                return;
            }
            // Adds up all face values, so faces 3, 5 and 1 give 9, shown as the count text
            // followed by " 9".
            int sum = 0;
            for (int i : nums) {
                sum += i;
            }
            activity.mDataBinding.tvCount.setText(activity.getString(R.string.count_text) + " " + sum);
            activity.addRecord(sum);
        }
    }
}
