/*
 * Shows the stored Game1Record history in a vertical list in reverse storage order and lets the
 * user wipe it. initView builds the adapter and the bottom confirmation dialog. getData then fills
 * the list from SPUtil storage and switches between the list and an empty view. Clearing asks for
 * confirmation, then after half a second writes an empty list back and reloads.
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

import k5.Game1RecordAdapter;

import l5.Game1Record;

import luby.ysyskj.helper.R;

import m5.ActivityGame1RecordBinding;

import stark.common.basic.utils.SPUtil;

public class Game1RecordActivity extends BaseAc<ActivityGame1RecordBinding> {

    /**
     * Reversed copy of the stored list; its size decides whether the clear button opens the
     * dialog.
     */
    private List<Game1Record> listShow = new ArrayList<>();
    private Game1RecordAdapter recordAdapter;
    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_game1_record;
    }

    /**
     * Builds the dialog once; both of its buttons route to onClickCallback, which tells them apart
     * by view id. Its width is 90% of the screen, e.g. 1080 px gives 972 px, and it sits 80 px
     * above the bottom edge.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_game2_clear, null);
        myClearDialog.setContentView(dialogView);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (metrics.widthPixels * 0.9); // 宽度为屏幕的90%
        params.y = 80;
        window.setAttributes(params);

        TextView tvDialogGame2ClearCancel = dialogView.findViewById(R.id.tvDialogGame2ClearCancel);
        TextView tvDialogGame2ClearRight = dialogView.findViewById(R.id.tvDialogGame2ClearRight);

        tvDialogGame2ClearCancel.setOnClickListener(this);
        tvDialogGame2ClearRight.setOnClickListener(this);
    }

    /**
     * Needs recordAdapter, which is created in initView. When storage holds nothing, the adapter
     * is not given a new list; its old rows are only hidden behind the empty view.
     */
    private void getData() {
        listShow.clear();
        List<Game1Record> listLocal = SPUtil.getObject(mContext, new TypeToken<List<Game1Record>>() {
        }.getType());
        if (listLocal != null && listLocal.size() > 0) {
            listShow.addAll(listLocal);
            // Reverses so the last stored record appears at the top.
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
        mDataBinding.tvGame1RecordClear.setOnClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new Game1RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);

        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.tvGame1RecordClear:
                // With nothing shown, the confirmation dialog never opens.
                if (listShow.size() == 0)
                    return;
                myClearDialog.show();
                break;

            case R.id.tvDialogGame2ClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogGame2ClearRight:
                myClearDialog.dismiss();

                showDialog(getString(R.string.clear_ing));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing listShow and saving it stores an empty list, so the following
                        // getData takes the empty branch and shows the empty view.
                        listShow.clear();
                        SPUtil.putObject(mContext, listShow, new TypeToken<List<Game1Record>>() {
                        }.getType());
                        getData();
                        dismissDialog();
                    }
                }, 500);
                break;
        }
    }
}
