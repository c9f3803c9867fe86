package flc.ast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: sets the layout given by {@link #onCreate()} through data binding,
 * then runs {@link #initView()} and {@link #initData()}. Clicks of views and adapter items hand on
 * to {@link #onClickCallback(View)} and {@link #onItemClickCallback}.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public DB mDataBinding;
    public Context mContext;
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows a modal loading dialog with the given text. */
    public void showDialog(String text) {
        if (mLoadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setPadding(40, 40, 40, 40);
            layout.addView(new ProgressBar(this));
            mLoadingText = new TextView(this);
            layout.addView(mLoadingText);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(layout);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingText.setText(text);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** The ad service is not part of this app: the container stays empty. */
    public void getStartEvent1(View container) {
    }

    /** The ad service is not part of this app: the container stays empty. */
    public void getStartEvent5(View container) {
    }
}
