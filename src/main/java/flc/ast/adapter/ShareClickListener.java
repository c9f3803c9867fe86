/*
 * Handles Share in a row's popup: with a listener set, it closes the popup and passes the path of
 * the row's file to IntentUtil.shareFile with the activity's context.
 */
package flc.ast.adapter;

import android.view.View;

import flc.ast.activity.CreateActionHandler;

import stark.common.basic.utils.IntentUtil;

public class ShareClickListener implements View.OnClickListener {

    public final ItemMenuClickListener menu;

    public ShareClickListener(ItemMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.owner.listener != null) {
            menu.owner.popup.dismiss();
            int position = menu.position;
            // The listener must be a CreateActionHandler, because its activity supplies both the
            // adapter and the context.
            CreateActionHandler handler = (CreateActionHandler) menu.owner.listener;
            IntentUtil.shareFile(handler.activity.mContext, handler.activity.mCreateAdapter.getItem(position).getPath());
        }
    }
}
