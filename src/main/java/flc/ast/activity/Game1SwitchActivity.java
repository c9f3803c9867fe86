/*
 * Lists the stored Game1Bean entries, last stored first, and lets the user pick, add or delete
 * one. Picking returns the chosen entry to the caller as the GAME1_BEAN extra with RESULT_OK.
 * Adding sets Game1EditActivity.isAdd and starts that screen with request code 1006; a RESULT_OK
 * from it makes getData reload storage. Deleting keeps the entry id in deleteId and asks for
 * confirmation in a bottom dialog. On confirmation it removes that id from storage and reloads
 * after half a second.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k5.Game1SwitchAdapter;

import l5.Game1Bean;
import luby.ysyskj.helper.R;

import m5.ActivityGame1SwitchBinding;

import stark.common.basic.utils.SPUtil;

public class Game1SwitchActivity extends BaseAc<ActivityGame1SwitchBinding> {

    /**
     * Reversed copy of storage that backs the adapter; click positions index into this order, not
     * into storage.
     */
    private List<Game1Bean> listShow = new ArrayList<>();
    private Game1SwitchAdapter switchAdapter;
    /**
     * Holds the id of the tapped entry between the delete tap and the confirm tap.
     */
    private String deleteId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_game1_switch;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's request code 1006 is handled; any other result leaves the list as
        // it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1006:
                    getData();
                    break;
            }
        }
    }

    /**
     * Reads storage fresh rather than using listShow and writes the result back at once. It
     * reloads only after the 500 ms delay, while the progress dialog stays up. If storage is
     * empty, nothing is written.
     */
    private void deleteData() {
        showDialog(getString(R.string.delete_ing));

        List<Game1Bean> listLocal = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {
        }.getType());
        if (listLocal != null && listLocal.size() > 0) {
            for (int i = 0; i < listLocal.size(); i++) {
                Game1Bean gameBean = listLocal.get(i);
                // Matches on id, not on position, because the shown list is reversed relative to
                // storage.
                if (gameBean.id.equals(deleteId)) {
                    listLocal.remove(i);
                }
            }
            SPUtil.putObject(mContext, listLocal, new TypeToken<List<Game1Bean>>() {
            }.getType());
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getData();
            }
        }, 500);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        // The use button hands the tapped entry back; the caller reads it from the GAME1_BEAN
        // extra.
        if (id == R.id.llGame2SwitchUse) {
            Intent intent = new Intent();
            intent.putExtra("GAME1_BEAN", switchAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tvGame2SwitchItemDel) {
            // The last remaining entry cannot be deleted, so this screen never empties the list.
            if (listShow.size() == 1) {
                ToastUtils.showShort(R.string.no_switch_del);
                return;
            }
            deleteId = switchAdapter.getItem(position).id;
            myClearDialog.show();
        }
    }

    /**
     * Bottom confirmation dialog shared by all delete taps, built once in initView by clearDialog.
     */
    private Dialog myClearDialog;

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

        TextView tvDialogGame2ClearText = dialogView.findViewById(R.id.tvDialogGame2ClearText);
        // Reuses the clear-dialog layout but replaces its text with the delete prompt.
        tvDialogGame2ClearText.setText(R.string.dialog_tip_text2);

        tvDialogGame2ClearCancel.setOnClickListener(this);
        tvDialogGame2ClearRight.setOnClickListener(this);
    }

    private void getData() {
        listShow.clear();
        List<Game1Bean> listLocal = SPUtil.getObject(mContext, new TypeToken<List<Game1Bean>>() {
        }.getType());
        if (listLocal != null && listLocal.size() > 0) {
            listShow.addAll(listLocal);
            // Reversed so the entry most recently appended by the edit screen's addData is at the
            // top.
            Collections.reverse(listShow);

            switchAdapter.setList(listShow);

            mDataBinding.rvSwitch.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvSwitch.setVisibility(View.GONE);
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
        mDataBinding.ivGame1SwitchAdd.setOnClickListener(this);

        mDataBinding.rvSwitch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        switchAdapter = new Game1SwitchAdapter();
        mDataBinding.rvSwitch.setAdapter(switchAdapter);
        switchAdapter.addChildClickViewIds(R.id.llGame2SwitchUse, R.id.tvGame2SwitchItemDel);
        switchAdapter.setOnItemClickListener(this);
        switchAdapter.setOnItemChildClickListener(this);

        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.ivGame1SwitchAdd:
                // Must be set before starting, because the edit screen reads this static flag to
                // choose between adding and editing.
                Game1EditActivity.isAdd = true;
                startActivityForResult(new Intent(this, Game1EditActivity.class), 1006);
                break;

            case R.id.tvDialogGame2ClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogGame2ClearRight:
                myClearDialog.dismiss();
                deleteData();
                break;
        }
    }
}
