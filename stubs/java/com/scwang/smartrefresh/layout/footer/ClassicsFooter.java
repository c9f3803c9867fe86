/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members the
 * app calls.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }
}
