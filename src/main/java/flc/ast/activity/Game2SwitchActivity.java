/*
 * Lets the user pick, add or delete question sets (Game2Bean) kept as one list in SPUtil. Choosing
 * a row returns that bean to the caller in the "GAME2_BEAN" extra with RESULT_OK. The add button
 * sets Game2EditActivity.isAdd and starts the editor with request code 1003, and an OK result from
 * it triggers a reload. Deleting stores the row's id in deleteId and asks for confirmation. It
 * then removes the matching entries from storage and reloads after half a second.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k5.Game2SwitchAdapter;

import l5.Game2Bean;

import luby.ysyskj.helper.R;

import m5.ActivityGame2SwitchBinding;

import stark.common.basic.utils.SPUtil;

public class Game2SwitchActivity extends BaseAc<ActivityGame2SwitchBinding> {

    /**
     * Newest-first copy of storage that backs the adapter; its size guards deletion of the last
     * set.
     */
    private List<Game2Bean> listShow = new ArrayList<>();
    private Game2SwitchAdapter switchAdapter;
    /**
     * Id picked for deletion; set when a delete button is tapped and read only after the dialog is
     * confirmed.
     */
    private String deleteId = "";

    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_game2_switch;
    }

    /**
     * Filters storage by deleteId and writes it back right away; the half-second delay only keeps
     * the progress dialog visible before it is dismissed and the list reloaded.
     */
    private void deleteData() {
        showDialog(getString(R.string.delete_ing));
        List<Game2Bean> all = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
        }.getType());
        if (all != null && all.size() > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(deleteId)) {
                    all.remove(i);
                }
            }
            SPUtil.putObject(mContext, all, new TypeToken<List<Game2Bean>>() {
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
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        int viewId = v.getId();
        if (viewId == R.id.llGame2SwitchUse) {
            Intent intent = new Intent();
            // The bean comes from the adapter at the tapped position, so the caller gets the set
            // exactly as shown in that row.
            intent.putExtra("GAME2_BEAN", switchAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        } else if (viewId == R.id.tvGame2SwitchItemDel) {
            // the last remaining question set cannot be deleted
            if (listShow.size() == 1) {
                ToastUtils.showShort(R.string.no_switch_del);
                return;
            }
            deleteId = switchAdapter.getItem(position).id;
            myClearDialog.show();
        }
    }

    /**
     * Same bottom confirmation dialog as the record screens, 90% wide and lifted 80 pixels, but
     * its message text is replaced with dialog_tip_text2.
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
        TextView dialogTip = dialogView.findViewById(R.id.tvDialogGame2ClearText);
        dialogTip.setText(R.string.dialog_tip_text2);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void getData() {
        listShow.clear();
        List<Game2Bean> list = SPUtil.getObject(mContext, new TypeToken<List<Game2Bean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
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
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvSwitch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        switchAdapter = new Game2SwitchAdapter();
        mDataBinding.rvSwitch.setAdapter(switchAdapter);
        // Registers the use and delete views as child click targets so their taps reach
        // onItemClickCallback carrying the child's own id.
        switchAdapter.addChildClickViewIds(R.id.llGame2SwitchUse, R.id.tvGame2SwitchItemDel);
        switchAdapter.setOnItemClickListener(this);
        switchAdapter.setOnItemChildClickListener(this);
        clearDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code used when opening the editor in add mode; a cancelled editor
        // returns without RESULT_OK and the list is left as it is.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            getData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGame2SwitchAdd:
                // Set before starting the editor, which reads this static flag to choose add mode
                // over edit mode.
                Game2EditActivity.isAdd = true;
                startActivityForResult(new Intent(this, Game2EditActivity.class), 1003);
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
