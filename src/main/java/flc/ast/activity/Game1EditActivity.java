/*
 * Lets the user create or change a stored entry holding a question title and a text of options
 * separated by full-width commas; all entries are kept as one list in SPUtil storage. The static
 * isAdd flag, set by the launching screen before start, picks the mode: when false, initData loads
 * the entry passed as GAME1_BEAN and editData later rewrites it by id; when true, addData appends
 * a new entry. Saving checks both fields, waits one second behind a progress dialog and checks the
 * option count. It then writes storage, sets RESULT_OK and closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import d1.DateUtil;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import l5.Game1Bean;
import luby.ysyskj.helper.R;

import m5.ActivityGame1EditBinding;

import stark.common.basic.utils.SPUtil;

public class Game1EditActivity extends BaseAc<ActivityGame1EditBinding> {

    /**
     * Static, so it keeps whatever value was last assigned until someone assigns it again; the
     * launching screen must set it before each start.
     */
    public static boolean isAdd;
    /**
     * The entry being edited; it stays null in add mode, and editData matches stored entries
     * against its id.
     */
    private Game1Bean selBean;

    @Override
    public int onCreate() {
        return R.layout.activity_game1_edit;
    }

    /**
     * Rewrites title and text of every stored entry whose id equals selBean.id, so selBean must
     * already be set by initData. If the stored list is absent or empty, nothing is saved, no result is set
     * and the screen stays open.
     */
    private void editData(String problem, String option) {
        List<Game1Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (Game1Bean game1Bean : list) {
                if (game1Bean.id.equals(selBean.id)) {
                    game1Bean.title = problem;
                    game1Bean.text = option;
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<Game1Bean>>() {
            }.getType());
            ToastUtils.showShort(R.string.save_suc);
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void initData() {
        String textHint = getString(R.string.game2_edit_hint_text);
        SpannableString hintText = new SpannableString(textHint);
        // Colors the hint red from character index 5 to its end, so the hint string must be at
        // least five characters long.
        hintText.setSpan(new ForegroundColorSpan(Color.RED), 5, textHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.etOptions.setHint(hintText);
        mDataBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 10, e.g. 7 characters gives "7/10"; this watcher
                // only displays the count and does not limit input.
                mDataBinding.tvCount.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (!isAdd) {
            selBean = (Game1Bean) getIntent().getSerializableExtra("GAME1_BEAN");
            // Without a passed entry, the fields stay empty and selBean stays null.
            if (selBean == null) return;

            mDataBinding.etQuestion.setText(selBean.title);
            mDataBinding.etOptions.setText(selBean.text);
            // Sets the counter from the loaded title so it matches the text already placed in the
            // field.
            mDataBinding.tvCount.setText(selBean.title.length() + "/10");
        }
    }

    /**
     * Appends a new entry with a fresh DateUtil.newId() id after the stored ones; when nothing is
     * stored yet, the new entry alone becomes the whole list. Unlike editData it shows no toast,
     * but RESULT_OK still tells the caller to reload.
     */
    private void addData(String problem, String option) {
        List<Game1Bean> listLocal = new ArrayList<>();
        listLocal.add(new Game1Bean(DateUtil.newId(), problem, option));
        List<Game1Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            list.addAll(listLocal);

            SPUtil.putObject(mContext, list, new TypeToken<List<Game1Bean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listLocal, new TypeToken<List<Game1Bean>>() {
            }.getType());
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvGame1EditSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvGame1EditSave) {
            String problem = mDataBinding.etQuestion.getText().toString();
            String option = mDataBinding.etOptions.getText().toString();

            // Both fields must be non-empty before the delayed check runs; each missing field gets
            // its own toast and stops the save.
            if (TextUtils.isEmpty(problem)) {
                ToastUtils.showShort(R.string.please_input_problem);
                return;
            }
            if (TextUtils.isEmpty(option)) {
                ToastUtils.showShort(R.string.please_input_option);
                return;
            }
            showDialog(getString(R.string.edit_save_ing));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Splits on the full-width comma and drops empty pieces, so "a，b，，c" gives
                    // three options; the raw text, not this cleaned list, is what gets stored.
                    String[] split = option.split("，");
                    List<String> optionList = new ArrayList<>();
                    for (String s : split) {
                        if (!TextUtils.isEmpty(s)) {
                            optionList.add(s);
                        }
                    }
                    dismissDialog();
                    // Fewer than two options shows the format hint; otherwise the count must be
                    // even and at most 12, e.g. 6 saves while 3 or 14 shows the 12-option message.
                    if (optionList.size() < 2) {
                        ToastUtils.showShort(R.string.game2_edit_hint_text);
                    } else {
                        if (optionList.size() == 2 || optionList.size() == 4 || optionList.size() == 6 || optionList.size() == 8 || optionList.size() == 10 || optionList.size() == 12) {
                            if (isAdd) {
                                addData(problem, option);
                            } else {
                                editData(problem, option);
                            }
                        } else {
                            ToastUtils.showShort(R.string.please_input_12_option);
                        }
                    }
                }
            }, 1000);
        }
    }
}
