/*
 * Plays a question-and-options game. One stored Game2Bean is shown as a question with its options
 * shuffled into a grid. Tapping an option shows it in a full-width dialog and appends a
 * timestamped Game2RecordBean to storage. On start, getGame2Data shows the first stored entry, or
 * creates, shows and saves a default one when storage is empty. The edit button sends selBean with
 * request code 1001, after which the entry is reloaded by id; the switch button uses code 1002 and
 * shows the entry it returns.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import d1.DateUtil;

import flc.ast.BaseAc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k5.Game2OptionAdapter;

import l5.Game2Bean;
import l5.Game2RecordBean;
import luby.ysyskj.helper.R;

import m5.ActivityGame2Binding;

import stark.common.basic.utils.SPUtil;

public class Game2Activity extends BaseAc<ActivityGame2Binding> {

    private Dialog myShowDialog;
    private Game2OptionAdapter game2Adapter;
    /**
     * The entry currently displayed; setData is the only place it is assigned, and the reload
     * after an edit matches stored entries against its id.
     */
    private Game2Bean selBean;

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    List<Game2Bean> listLocal = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
                    }.getType());
                    if (listLocal != null && listLocal.size() > 0) {
                        for (Game2Bean gameBean : listLocal) {
                            // After an edit, the saved copy with the same id is reloaded so the
                            // screen shows the new text. If none matches, the display is left
                            // unchanged.
                            if (gameBean.id.equals(selBean.id)) {
                                setData(gameBean);
                                return;
                            }
                        }
                    }
                    break;

                case 1002:
                    // The chosen entry arrives as the GAME2_BEAN extra; if it is missing,
                    // setData's null check leaves the screen unchanged.
                    setData((Game2Bean) data.getSerializableExtra("GAME2_BEAN"));
                    break;
            }
        }
    }

    /**
     * Shuffles on every call, so the same entry shows its options in a new order each time it is
     * loaded.
     */
    private void setData(Game2Bean bean) {
        if (bean == null) return;
        selBean = bean;
        mDataBinding.tvGame2Question.setText(bean.question);
        // Splits the options on the full-width comma and drops empty pieces before counting them.
        String[] split = selBean.options.split("，");
        List<String> list = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        Collections.shuffle(list);

        // Two columns for 2, 4 or 8 options and three otherwise; e.g. 6 options form two rows of
        // three, while 8 form four rows of two.
        if (list.size() == 2 || list.size() == 4 || list.size() == 8) {
            mDataBinding.rvGame2Option.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            mDataBinding.rvGame2Option.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        game2Adapter.setList(list);
        game2Adapter.notifyDataSetChanged();
    }

    /**
     * Takes the question from the on-screen text, which setData filled from selBean. The time has
     * two spaces between date and clock. New records are appended after the stored ones, or stored
     * alone when none exist.
     */
    private void addRecord(String option) {
        String problem = mDataBinding.tvGame2Question.getText().toString();
        String time = DateUtil.format(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss"));
        List<Game2RecordBean> listLocal = new ArrayList<>();
        listLocal.add(new Game2RecordBean(problem, option, time));

        List<Game2RecordBean> list = SPUtil.getObject(mContext, new TypeToken<List<Game2RecordBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            list.addAll(listLocal);

            SPUtil.putObject(mContext, list, new TypeToken<List<Game2RecordBean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listLocal, new TypeToken<List<Game2RecordBean>>() {
            }.getType());
        }
    }

    private void getGame2Data() {
        List<Game2Bean> listLocal = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
        }.getType());
        if (listLocal != null && listLocal.size() > 0) {
            // Only the first stored entry is shown at start; any other entry arrives only through
            // the 1002 result.
            setData(listLocal.get(0));
        } else {
            // Saves the default entry so later starts load it from storage instead of creating
            // another.
            List<Game2Bean> list = new ArrayList<>();
            list.add(new Game2Bean(DateUtil.newId(), getString(R.string.game2_def_title), getString(R.string.game2_def_text)));
            setData(list.get(0));

            SPUtil.putObject(mContext, list, new TypeToken<List<Game2Bean>>() {
            }.getType());
        }
    }

    /**
     * Text view inside the option dialog; its text is replaced on every option tap.
     */
    private TextView dialogText;

    private void initShowDialog() {
        myShowDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_game2_show, null);
        myShowDialog.setContentView(dialogView);
        myShowDialog.setCancelable(true);
        Window window = myShowDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // Full screen width with no side margin, unlike the 90% bottom dialogs.
        params.width = metrics.widthPixels; // 宽度为屏幕宽度
        window.setAttributes(params);

        ImageView ivDialogGame2ShowClose = dialogView.findViewById(R.id.ivDialogGame2ShowClose);
        dialogText = dialogView.findViewById(R.id.tvDialogGame2ShowText);

        ivDialogGame2ShowClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getGame2Data();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGame2Edit.setOnClickListener(this);
        mDataBinding.ivGame2Record.setOnClickListener(this);
        mDataBinding.ivGame2Switch.setOnClickListener(this);

        mDataBinding.rvGame2Option.setLayoutManager(new GridLayoutManager(mContext, 3));
        game2Adapter = new Game2OptionAdapter();
        mDataBinding.rvGame2Option.setAdapter(game2Adapter);
        game2Adapter.setOnItemClickListener(this);

        initShowDialog();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Shows the option and records it in the same tap; the record is written whether or not
        // the dialog stays open.
        dialogText.setText(game2Adapter.getItem(position));
        myShowDialog.show();

        addRecord(game2Adapter.getItem(position));
    }

    @Override
    public void onClickCallback(View view) {
        // Every case that reaches startActivityForResult assigns both values; the other cases
        // return early, so null and -1 are never passed on.
        Intent intent = null;
        int request = -1;
        switch (view.getId()) {
            case R.id.ivGame2Edit:
                // Clears the static add flag before passing selBean to the edit screen.
                Game2EditActivity.isAdd = false;
                intent = new Intent(this, Game2EditActivity.class);
                intent.putExtra("GAME2_BEAN", selBean);
                request = 1001;
                break;
            case R.id.ivGame2Switch:
                intent = new Intent(this, Game2SwitchActivity.class);
                request = 1002;
                break;

            case R.id.ivGame2Record:
                startActivity(Game2RecordActivity.class);
                return;

            case R.id.ivDialogGame2ShowClose:
                myShowDialog.dismiss();
                return;
            default:
                return;
        }
        startActivityForResult(intent, request);

    }
}
