/*
 * Lists saved Game2RecordBean entries from SPUtil with the newest first and lets the user wipe
 * them all. initView builds the adapter and the confirmation dialog before initData calls getData,
 * which hands the list to the adapter. The clear button opens the dialog only when entries are
 * shown. Confirming stores an empty list after a half-second progress dialog and reloads, which
 * switches to the empty view.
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

import k5.Game2RecordAdapter;

import l5.Game2RecordBean;

import luby.ysyskj.helper.R;

import m5.ActivityGame2RecordBinding;

import stark.common.basic.utils.SPUtil;

public class Game2RecordActivity extends BaseAc<ActivityGame2RecordBinding> {

    /**
     * Reversed copy of the stored list; its size decides whether clearing is offered.
     */
    private List<Game2RecordBean> listShow = new ArrayList<>();
    private Game2RecordAdapter recordAdapter;
    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_game2_record;
    }

    /**
     * Builds the confirmation dialog once, at the bottom, 90% of the screen width and 80 pixels
     * up, so a 1080-pixel-wide screen gives a 972-pixel dialog; both buttons route to
     * onClickCallback.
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
        List<Game2RecordBean> list = SPUtil.getObject(mContext, new TypeToken<List<Game2RecordBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            // Savers append to the end, so stored order is oldest first and reversing puts the
            // latest record at the top.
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
        recordAdapter = new Game2RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        clearDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvGame2RecordClear:
                // Ignored when nothing is listed, so the dialog never opens on an empty screen.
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
                        listShow.clear();
                        // An empty list is written rather than leaving the old one, so getData
                        // right after finds zero entries and shows the empty view.
                        SPUtil.putObject(mContext, listShow, new TypeToken<List<Game2RecordBean>>() {
                        }.getType());
                        getData();
                        dismissDialog();
                    }
                }, 500);
                break;
        }
    }
}
