/*
 * Runs a spinning-wheel picker: a saved Game1Bean's text is split on the full-width comma "，" into
 * 2, 4, 6, 8, 10 or 12 labels, and the matching wheel layout shows them. When Start is tapped,
 * ivGame1Wheel spins to a random angle. When the spin ends, that angle picks one label, which is
 * added as a Game1Record to the list kept through SPUtil. The edit and switch screens return
 * through onActivityResult, and both lead back into setData, which replaces the shared label list
 * and selBean. The isStart flag blocks every button but Back while the wheel is turning.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import d1.DateUtil;

import flc.ast.BaseAc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import l5.Game1Bean;
import l5.Game1Record;

import luby.ysyskj.helper.R;

import m5.ActivityGame1Binding;

import stark.common.basic.utils.SPUtil;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {

    /**
     * True from the start of a spin until onAnimationEnd, so that no edit, switch, record or
     * second start can begin mid-spin.
     */
    private boolean isStart = false;
    /**
     * Labels of the current bean, in text order; setData rebuilds it, and the getSelText methods
     * read it by index, so its size must match the layout shown.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Bean currently on the wheel; its id is used to find the updated copy after editing, and it
     * is passed to the edit screen.
     */
    private Game1Bean selBean;

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    @Override
    public void initView() {
        // Back has its own listener instead of going through onClickCallback, so it still closes
        // the screen while isStart is true.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGame1Edit.setOnClickListener(this);
        mDataBinding.ivGame1Record.setOnClickListener(this);
        mDataBinding.ivGame1Switch.setOnClickListener(this);
        mDataBinding.tvGame1Start.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Loads or creates the bean before the first spin, so list and selBean are filled before
        // Start can be tapped.
        getGame1Data();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or switch leaves the current wheel unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1004) {//编辑
            // Reloads the whole saved bean list, because the editor returns nothing here and the
            // changed bean is matched by id instead.
            List<Game1Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {}.getType());
            if (list != null && list.size() > 0) {
                for (Game1Bean game1Bean : list) {
                    // If no saved bean has the current id, the loop ends with no match and the
                    // wheel keeps its old labels.
                    if (game1Bean.id.equals(selBean.id)) {
                        setData(game1Bean);
                        break;
                    }
                }
            }
        } else if (requestCode == 1005) {//切换
            // The switch screen hands back the chosen bean in the GAME1_BEAN extra; a null extra
            // is ignored by setData's null check.
            setData((Game1Bean) data.getSerializableExtra("GAME1_BEAN"));
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks routed here are ignored during a spin.
        if (isStart) return;
        switch (view.getId()) {
            case R.id.ivGame1Edit:
                // Sets the editor's static isAdd flag before launching, since the editor reads
                // that flag rather than an extra.
                Game1EditActivity.isAdd = false;
                startActivityForResult(new Intent(this, Game1EditActivity.class).putExtra("GAME1_BEAN", selBean), 1004);
                break;
            case R.id.ivGame1Record:
                startActivity(Game1RecordActivity.class);
                break;
            case R.id.ivGame1Switch:
                startActivityForResult(new Intent(this, Game1SwitchActivity.class), 1005);
                break;
            case R.id.tvGame1Start:
                startAnimation();
                break;
        }
    }

    /**
     * A null bean is ignored. Otherwise the label list is rebuilt from the bean's text, and the
     * layout for that count is shown. For example "A，B，，C，D" gives 4 labels, because empty pieces
     * are skipped.
     */
    private void setData(Game1Bean selBean) {
        if (selBean == null) return;
        list.clear();
        this.selBean = selBean;
        mDataBinding.tvGame1Title.setText(selBean.title);
        String[] split = selBean.text.split("，");
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) list.add(s);
        }
        // Only even counts from 2 to 12 have a layout. For any other count, list is still replaced
        // but the shown layout stays as it was, and a later spin matches no case in
        // onAnimationEnd, so nothing is recorded.
        switch (list.size()) {
            case 2:
                // Hides all six layouts first so that only the one for the new count stays
                // visible.
                clearView();
                mDataBinding.layoutZhuanpan6.setVisibility(View.VISIBLE);
                setData1(list);
                break;
            case 4:
                clearView();
                mDataBinding.layoutZhuanpan5.setVisibility(View.VISIBLE);
                setData2(list);
                break;
            case 6:
                clearView();
                mDataBinding.layoutZhuanpan4.setVisibility(View.VISIBLE);
                setData3(list);
                break;
            case 8:
                clearView();
                mDataBinding.layoutZhuanpan3.setVisibility(View.VISIBLE);
                setData4(list);
                break;
            case 10:
                clearView();
                mDataBinding.layoutZhuanpan2.setVisibility(View.VISIBLE);
                setData5(list);
                break;
            case 12:
                clearView();
                mDataBinding.layoutZhuanpan1.setVisibility(View.VISIBLE);
                setData6(list);
                break;
        }
    }

    /**
     * Records the current title, the chosen label and the time. A new list is saved if none is
     * stored yet; otherwise the entry is appended to the end of the stored list and the whole list
     * is written back.
     */
    private void addRecord(String result) {
        String title = mDataBinding.tvGame1Title.getText().toString();
        // Note the two spaces between date and time in this pattern.
        String time = DateUtil.format(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss"));
        List<Game1Record> list = new ArrayList<>();
        list.add(new Game1Record(title, result, time));
        List<Game1Record> game1RecordList = SPUtil.getObject(mContext, new TypeToken<List<Game1Record>>() {}.getType());
        if (game1RecordList != null && game1RecordList.size() > 0) {
            game1RecordList.addAll(list);
            SPUtil.putObject(mContext, game1RecordList, new TypeToken<List<Game1Record>>() {}.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<Game1Record>>() {}.getType());
        }
    }

    /**
     * Hides all six label layouts; setData then shows exactly one.
     */
    private void clearView() {
        mDataBinding.layoutZhuanpan1.setVisibility(View.GONE);
        mDataBinding.layoutZhuanpan2.setVisibility(View.GONE);
        mDataBinding.layoutZhuanpan3.setVisibility(View.GONE);
        mDataBinding.layoutZhuanpan4.setVisibility(View.GONE);
        mDataBinding.layoutZhuanpan5.setVisibility(View.GONE);
        mDataBinding.layoutZhuanpan6.setVisibility(View.GONE);
    }

    /**
     * The first saved bean is shown on entry. With nothing saved, a default bean is built from
     * string resources with a fresh id, shown, and saved as a one-item list, so later edits can
     * find it by id.
     */
    private void getGame1Data() {
        List<Game1Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {}.getType());
        if (list != null && list.size() > 0) {
            setData(list.get(0));
        } else {
            List<Game1Bean> game1Beans = new ArrayList<>();
            String id = DateUtil.newId();
            String title = getString(R.string.game1_def_title);
            String text = getString(R.string.game1_def_text);
            game1Beans.add(new Game1Bean(id, title, text));
            setData(game1Beans.get(0));
            SPUtil.putObject(mContext, game1Beans, new TypeToken<List<Game1Bean>>() {}.getType());
        }
    }

    /**
     * Each getSelText method takes an angle in (0, 360] and splits the circle into equal sectors,
     * with sector 0 centred on 0. For 2 labels the sectors are 180 degrees wide, so [90, 270)
     * gives label 1 and everything else gives label 0.
     */
    private void getSelText1(float rotation) {
        if (rotation >= 90 && rotation < 270) {
            addRecord(list.get(1));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * The 4 sectors are 90 degrees wide, so label k covers [k*90-45, k*90+45). Label 0 takes both
     * [315, 360] and [0, 45).
     */
    private void getSelText2(float rotation) {
        if (rotation >= 45 && rotation < 135) {
            addRecord(list.get(1));
        } else if (rotation >= 135 && rotation < 225) {
            addRecord(list.get(2));
        } else if (rotation >= 225 && rotation < 315) {
            addRecord(list.get(3));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * The 6 sectors are 60 degrees wide, so label k covers [k*60-30, k*60+30). For example, 100
     * falls in [90, 150) and gives label 2.
     */
    private void getSelText3(float rotation) {
        if (rotation >= 30 && rotation < 90) {
            addRecord(list.get(1));
        } else if (rotation >= 90 && rotation < 150) {
            addRecord(list.get(2));
        } else if (rotation >= 150 && rotation < 210) {
            addRecord(list.get(3));
        } else if (rotation >= 210 && rotation < 270) {
            addRecord(list.get(4));
        } else if (rotation >= 270 && rotation < 330) {
            addRecord(list.get(5));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * The 8 sectors are 45 degrees wide, with half-sector edges at 22.5. For example, 300 falls in
     * [292.5, 337.5) and gives label 7.
     */
    private void getSelText4(float rotation) {
        if (rotation >= 22.5 && rotation < 67.5) {
            addRecord(list.get(1));
        } else if (rotation >= 67.5 && rotation < 112.5) {
            addRecord(list.get(2));
        } else if (rotation >= 112.5 && rotation < 157.5) {
            addRecord(list.get(3));
        } else if (rotation >= 157.5 && rotation < 202.5) {
            addRecord(list.get(4));
        } else if (rotation >= 202.5 && rotation < 247.5) {
            addRecord(list.get(5));
        } else if (rotation >= 247.5 && rotation < 292.5) {
            addRecord(list.get(6));
        } else if (rotation >= 292.5 && rotation < 337.5) {
            addRecord(list.get(7));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * The 10 sectors are 36 degrees wide, with edges at odd multiples of 18. For example, 200
     * falls in [198, 234) and gives label 6.
     */
    private void getSelText5(float rotation) {
        if (rotation >= 18 && rotation < 54) {
            addRecord(list.get(1));
        } else if (rotation >= 54 && rotation < 90) {
            addRecord(list.get(2));
        } else if (rotation >= 90 && rotation < 126) {
            addRecord(list.get(3));
        } else if (rotation >= 126 && rotation < 162) {
            addRecord(list.get(4));
        } else if (rotation >= 162 && rotation < 198) {
            addRecord(list.get(5));
        } else if (rotation >= 198 && rotation < 234) {
            addRecord(list.get(6));
        } else if (rotation >= 234 && rotation < 270) {
            addRecord(list.get(7));
        } else if (rotation >= 270 && rotation < 306) {
            addRecord(list.get(8));
        } else if (rotation >= 306 && rotation < 342) {
            addRecord(list.get(9));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * The 12 sectors are 30 degrees wide, with edges at odd multiples of 15. An angle of 350 or
     * 360 falls through to label 0.
     */
    private void getSelText6(float rotation) {
        if (rotation >= 15 && rotation < 45) {
            addRecord(list.get(1));
        } else if (rotation >= 45 && rotation < 75) {
            addRecord(list.get(2));
        } else if (rotation >= 75 && rotation < 105) {
            addRecord(list.get(3));
        } else if (rotation >= 105 && rotation < 135) {
            addRecord(list.get(4));
        } else if (rotation >= 135 && rotation < 165) {
            addRecord(list.get(5));
        } else if (rotation >= 165 && rotation < 195) {
            addRecord(list.get(6));
        } else if (rotation >= 195 && rotation < 225) {
            addRecord(list.get(7));
        } else if (rotation >= 225 && rotation < 255) {
            addRecord(list.get(8));
        } else if (rotation >= 255 && rotation < 285) {
            addRecord(list.get(9));
        } else if (rotation >= 285 && rotation < 315) {
            addRecord(list.get(10));
        } else if (rotation >= 315 && rotation < 345) {
            addRecord(list.get(11));
        } else {
            addRecord(list.get(0));
        }
    }

    /**
     * Two labels go into layoutZhuanpan6. The layout numbers run opposite to the label counts,
     * from 2 labels in layoutZhuanpan6 to 12 in layoutZhuanpan1.
     */
    private void setData1(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan6.findViewById(R.id.tvZhuanpan6Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan6.findViewById(R.id.tvZhuanpan6Text2);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
    }

    /**
     * Four labels go into layoutZhuanpan5, in list order.
     */
    private void setData2(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan5.findViewById(R.id.tvZhuanpan5Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan5.findViewById(R.id.tvZhuanpan5Text2);
        TextView zpText3 = mDataBinding.layoutZhuanpan5.findViewById(R.id.tvZhuanpan5Text3);
        TextView zpText4 = mDataBinding.layoutZhuanpan5.findViewById(R.id.tvZhuanpan5Text4);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
        zpText3.setText(list.get(2));
        zpText4.setText(list.get(3));
    }

    /**
     * Six labels go into layoutZhuanpan4, in list order.
     */
    private void setData3(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text2);
        TextView zpText3 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text3);
        TextView zpText4 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text4);
        TextView zpText5 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text5);
        TextView zpText6 = mDataBinding.layoutZhuanpan4.findViewById(R.id.tvZhuanpan4Text6);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
        zpText3.setText(list.get(2));
        zpText4.setText(list.get(3));
        zpText5.setText(list.get(4));
        zpText6.setText(list.get(5));
    }

    /**
     * Eight labels go into layoutZhuanpan3, in list order.
     */
    private void setData4(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text2);
        TextView zpText3 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text3);
        TextView zpText4 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text4);
        TextView zpText5 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text5);
        TextView zpText6 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text6);
        TextView zpText7 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text7);
        TextView zpText8 = mDataBinding.layoutZhuanpan3.findViewById(R.id.tvZhuanpan3Text8);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
        zpText3.setText(list.get(2));
        zpText4.setText(list.get(3));
        zpText5.setText(list.get(4));
        zpText6.setText(list.get(5));
        zpText7.setText(list.get(6));
        zpText8.setText(list.get(7));
    }

    /**
     * Ten labels go into layoutZhuanpan2, in list order.
     */
    private void setData5(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text2);
        TextView zpText3 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text3);
        TextView zpText4 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text4);
        TextView zpText5 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text5);
        TextView zpText6 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text6);
        TextView zpText7 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text7);
        TextView zpText8 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text8);
        TextView zpText9 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text9);
        TextView zpText10 = mDataBinding.layoutZhuanpan2.findViewById(R.id.tvZhuanpan2Text10);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
        zpText3.setText(list.get(2));
        zpText4.setText(list.get(3));
        zpText5.setText(list.get(4));
        zpText6.setText(list.get(5));
        zpText7.setText(list.get(6));
        zpText8.setText(list.get(7));
        zpText9.setText(list.get(8));
        zpText10.setText(list.get(9));
    }

    /**
     * Twelve labels go into layoutZhuanpan1; TextView k shows list entry k-1, which matches
     * getSelText6's sector k-1.
     */
    private void setData6(List<String> list) {
        TextView zpText1 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text1);
        TextView zpText2 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text2);
        TextView zpText3 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text3);
        TextView zpText4 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text4);
        TextView zpText5 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text5);
        TextView zpText6 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text6);
        TextView zpText7 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text7);
        TextView zpText8 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text8);
        TextView zpText9 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text9);
        TextView zpText10 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text10);
        TextView zpText11 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text11);
        TextView zpText12 = mDataBinding.layoutZhuanpan1.findViewById(R.id.tvZhuanpan1Text12);
        zpText1.setText(list.get(0));
        zpText2.setText(list.get(1));
        zpText3.setText(list.get(2));
        zpText4.setText(list.get(3));
        zpText5.setText(list.get(4));
        zpText6.setText(list.get(5));
        zpText7.setText(list.get(6));
        zpText8.setText(list.get(7));
        zpText9.setText(list.get(8));
        zpText10.setText(list.get(9));
        zpText11.setText(list.get(10));
        zpText12.setText(list.get(11));
    }

    private void startAnimation() {
        isStart = true;
        // The target angle is five full turns plus a random extra, so it lies in [1800, 2160).
        float end = 360 * 5 + (float) Math.random() * 360;
        // Starting from the current rotation mod 360 keeps the start below one turn, so every spin
        // runs at least four full turns over 3 seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.ivGame1Wheel, "rotation", mDataBinding.ivGame1Wheel.getRotation() % 360, end).setDuration(3000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the record is written, so buttons work again even if the label
                // lookup below writes nothing.
                isStart = false;
                // map the final wheel angle to the segment under the pointer
                switch (list.size()) {
                    case 2:
                        // Subtracting the final rotation mod 360 from 360 gives the wheel angle
                        // under the fixed pointer, in (0, 360]. For example, a rotation of 2000
                        // leaves 200, which gives 160; with 4 labels that is label 2. A rotation
                        // that is an exact multiple of 360 gives 360, which maps to label 0.
                        getSelText1(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                    case 4:
                        getSelText2(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                    case 6:
                        getSelText3(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                    case 8:
                        getSelText4(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                    case 10:
                        getSelText5(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                    case 12:
                        getSelText6(360 - mDataBinding.ivGame1Wheel.getRotation() % 360);
                        break;
                }
            }
        });
        // Speeds up and then slows down, so the wheel eases to a stop at the chosen angle.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
