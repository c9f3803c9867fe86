/*
 * Opens the more-actions popup for one row of the create list. Each click builds a new popup from
 * the edit layout, stores it on the owning adapter and shows it below the row's more button. It
 * then wires the popup's share and delete entries to handlers that receive this listener, and
 * through it reach the adapter, the binding and the row position.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import flc.ast.databinding.ItemRvCreateListStyleBinding;

import luby.ysyskj.helper.R;

import popup.PopupWindowHelper;

public class ItemMenuClickListener implements View.OnClickListener {

    public final CreateAdapter owner;
    public final ItemRvCreateListStyleBinding binding;
    public final int position;

    public ItemMenuClickListener(CreateAdapter owner, ItemRvCreateListStyleBinding binding, int position) {
        this.owner = owner;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupWindowHelper popup = new PopupWindowHelper();
        popup.context = owner.getContext();
        popup.contentView = null;
        popup.layoutId = R.layout.layout_create_edit_style;
        popup.focusable = true;
        popup.apply();
        // Kept on the adapter because share and delete close it through owner.popup; a later click
        // replaces it.
        owner.popup = popup;
        owner.popup.showAsDropDown(binding.ivMore, 2, 1, 20, 10);
        // The entries are looked up in the popup's own layout after it is shown.
        TextView shareTv = (TextView) owner.popup.findViewById(R.id.tvShare);
        shareTv.setOnClickListener(new ShareClickListener(this));
        TextView deleteTv = (TextView) owner.popup.findViewById(R.id.tvDelete);
        deleteTv.setOnClickListener(new DeleteClickListener(this));

    }
}
