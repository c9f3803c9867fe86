/*
 * Drags the expanded panel window by following the finger's raw screen coordinates, keeping the
 * last point on the float view and pushing each move to the window.
 */
package vocal.floatrecord;

import android.view.MotionEvent;
import android.view.View;

public final class FloatDragListener implements View.OnTouchListener {
    public final VocalRecordFloatView floatView;

    public FloatDragListener(VocalRecordFloatView view) {
        this.floatView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        VocalRecordFloatView fv = this.floatView;
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float dx = event.getRawX() - fv.lastTouchX;
                float dy = event.getRawY() - fv.lastTouchY;

                // x is subtracted because the expanded panel uses right gravity, where a larger x
                // moves the window left; y is added as usual.
                fv.mLayoutParams.x = (int) (fv.mLayoutParams.x - dx);
                fv.lastTouchX = event.getRawX();
                fv.mLayoutParams.y = (int) (fv.mLayoutParams.y + dy);
                fv.lastTouchY = event.getRawY();

                fv.updateViewLayoutParams();
            }
        } else {
            fv.lastTouchX = event.getRawX();
            fv.lastTouchY = event.getRawY();
        }
        return true;
    }
}
