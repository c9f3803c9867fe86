/*
 * Edits or adds one question set (Game2Bean) in a list stored as a whole through SPUtil. The
 * static isAdd flag, set by whoever launches this screen, picks the mode. In edit mode the bean
 * arrives in the "GAME2_BEAN" extra and fills both fields. Saving checks that both fields are
 * filled, waits one second behind a progress dialog and requires at least two non-empty options.
 * It then appends a new bean or rewrites the matching one, and returns RESULT_OK so the caller
 * reloads.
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

import l5.Game2Bean;

import luby.ysyskj.helper.R;

import m5.ActivityGame2EditBinding;

import stark.common.basic.utils.SPUtil;

public class Game2EditActivity extends BaseAc<ActivityGame2EditBinding> {

    /**
     * Shared static mode flag read in initData and on save; the launcher must set it before
     * starting this screen, since nothing here resets it.
     */
    public static boolean isAdd;
    /**
     * Bean being edited, taken from the intent; it stays null in add mode, and editData matches
     * stored entries against its id.
     */
    private Game2Bean selBean;

    @Override
    public int onCreate() {
        return R.layout.activity_game2_edit;
    }

    /**
     * Loads the stored list, overwrites question and options on every bean whose id equals
     * selBean's, and writes the whole list back under the same list type.
     */
    private void editData(String question, String options) {
        List<Game2Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (Game2Bean bean : list) {
                if (bean.id.equals(selBean.id)) {
                    bean.question = question;
                    bean.options = options;
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<Game2Bean>>() {
            }.getType());
            ToastUtils.showShort(R.string.save_suc);
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void initData() {
        String editHint = getString(R.string.game2_edit_hint_text);
        SpannableString spannableString = new SpannableString(editHint);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // Colors the characters from index 5 to the end red and leaves the first five in the
        // normal hint color; a hint shorter than five characters would make setSpan throw.
        spannableString.setSpan(foregroundColorSpan, 5, editHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.etOptions.setHint(spannableString);
        mDataBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 10, so "hello" gives 5/10; this listener only
                // displays the count and does not limit input.
                mDataBinding.tvCount.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!isAdd) {
            selBean = (Game2Bean) getIntent().getSerializableExtra("GAME2_BEAN");
            if (selBean == null) {
                return;
            }
            mDataBinding.etQuestion.setText(selBean.question);
            mDataBinding.etOptions.setText(selBean.options);
            mDataBinding.tvCount.setText(selBean.question.length() + "/10");
        }
    }

    private void addData(String question, String options) {
        List<Game2Bean> adds = new ArrayList<>();
        // The new bean gets its id from DateUtil.newId and goes at the end of the stored list; the
        // list screens reverse the order to show the newest first.
        adds.add(new Game2Bean(DateUtil.newId(), question, options));
        List<Game2Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            list.addAll(adds);
            SPUtil.putObject(mContext, list, new TypeToken<List<Game2Bean>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, adds, new TypeToken<List<Game2Bean>>() {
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
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvGame2EditSave) {
            String editQuestion = mDataBinding.etQuestion.getText().toString();
            String editOptions = mDataBinding.etOptions.getText().toString();
            if (TextUtils.isEmpty(editQuestion)) {
                ToastUtils.showShort(R.string.please_input_problem);
                return;
            }
            if (TextUtils.isEmpty(editOptions)) {
                ToastUtils.showShort(R.string.please_input_option);
                return;
            }
            showDialog(getString(R.string.edit_save_ing));
            // Both field values were read before this delay, so edits made while the progress
            // dialog shows do not change this save.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // options are separated by full-width commas; at least two are required
                    List<String> optionList = new ArrayList<>();
                    String[] split = editOptions.split("，");
                    // Empty pieces are dropped, so "A，，B" yields A and B (two options) and passes,
                    // while "A" or "A，" yields one and is rejected. The raw text, not optionList,
                    // is what gets saved.
                    for (String s : split) {
                        if (!TextUtils.isEmpty(s)) {
                            optionList.add(s);
                        }
                    }
                    dismissDialog();
                    if (optionList.size() < 2) {
                        ToastUtils.showShort(R.string.game2_edit_hint_text);
                        return;
                    } else {
                        if (isAdd) {
                            addData(editQuestion, editOptions);
                        } else {
                            editData(editQuestion, editOptions);
                        }
                    }

                }
            }, 1000);
        }
    }
}
