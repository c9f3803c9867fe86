/*
 * Handles Delete in a row's popup menu. With a listener set, it closes the popup, deletes the
 * row's file from storage and removes it from the activity's list. When the list becomes empty, it
 * hides the list and shows the no-data view.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.CreateActionHandler;


public class DeleteClickListener implements View.OnClickListener {

    public final ItemMenuClickListener menu;

    public DeleteClickListener(ItemMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // Without a listener nothing happens, not even closing the popup.
        if (menu.owner.listener != null) {
            menu.owner.popup.dismiss();
            int position = menu.position;
            CreateActionHandler handler = (CreateActionHandler) menu.owner.listener;
            // The file is deleted before the row is removed, since getItem needs the row to still
            // be present.
            FileUtils.delete(handler.activity.mCreateAdapter.getItem(position));
            handler.activity.mCreateAdapter.remove(position);
            //列表为空时显示空视图
            if (CollectionUtils.isEmpty(handler.activity.mCreateAdapter.getData())) {
                handler.activity.mDataBinding.rvVoiceList.setVisibility(View.GONE);
                handler.activity.mDataBinding.tvNotData.setVisibility(View.VISIBLE);
            }
        }
    }

}
