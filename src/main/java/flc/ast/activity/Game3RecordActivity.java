/*
 * Shows stored Game3RecordBean roll records with the newest first and clears them all on
 * confirmation. initView creates the adapter and the dialog before initData loads, because getData
 * hands the list to the adapter. The confirmation dialog reuses the layout and view ids of the
 * game 2 clear dialog and keeps its default message.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k5.Game3RecordAdapter;

import l5.Game3RecordBean;

import luby.ysyskj.helper.R;

import m5.ActivityGame3RecordBinding;

import stark.common.basic.utils.SPUtil;

public class Game3RecordActivity extends BaseAc<ActivityGame3RecordBinding> {

    /**
     * Reversed copy of the stored records; an empty list blocks the clear dialog.
     */
    private List<Game3RecordBean> listShow = new ArrayList<>();
    private Game3RecordAdapter recordAdapter;
    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_game3_record;
    }

    /**
     * Bottom dialog at 90% of the screen width, lifted 80 pixels; both buttons go through
     * onClickCallback, which matches them by the shared dialog ids.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_game2_clear, null);
        myClearDialog.setContentView(dialogView);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);
        TextView tvCancel = dialogView.findViewById(R.id.tvDialogGame2ClearCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvDialogGame2ClearRight);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void getData() {
        listShow.clear();
        List<Game3RecordBean> list = SPUtil.getObject(mContext, new TypeToken<List<Game3RecordBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            // addRecord appends to the end, so reversing puts the latest roll first.
            Collections.reverse(listShow);
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new Game3RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        clearDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvGame3RecordClear:
                // Nothing to clear, so the dialog is not shown.
                if (listShow.size() == 0) {
                    return;
                }
                myClearDialog.show();
                break;
            case R.id.tvDialogGame2ClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogGame2ClearRight:
                // Dismissed first so only the progress dialog is visible during the wait.
                myClearDialog.dismiss();
                showDialog(getString(R.string.clear_ing));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cleared list is also the value written back, so storage holds an
                        // empty list and the getData that follows shows the empty view after the
                        // half-second wait.
                        listShow.clear();
                        SPUtil.putObject(mContext, listShow, new TypeToken<List<Game3RecordBean>>() {
                        }.getType());
                        getData();
                        dismissDialog();
                    }
                }, 500);
                break;
        }
    }
}
