package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of layoutId (or contentView when set). Fill the fields, apply(), then show it.
 */
public class PopupWindowHelper {

    public Context context;
    public View contentView;
    public int layoutId;
    public boolean focusable;
    private PopupWindow window;

    public void apply() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    /**
     * Shows the popup by the anchor: vertical 1 above it, otherwise below; horizontal 1 ending at its
     * left edge, otherwise starting there; then moved by x, y.
     */
    public void showAsDropDown(View anchor, int vertical, int horizontal, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = horizontal == 1 ? x - contentView.getMeasuredWidth() : x;
        int yOff = vertical == 1 ? -anchor.getHeight() - contentView.getMeasuredHeight() - y : y;
        window.showAsDropDown(anchor, xOff, yOff);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void dismiss() {
        window.dismiss();
    }
}
