/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members the
 * app calls.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
