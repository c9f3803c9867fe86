/*
 * A text view subclass that holds a stroke width, with overrides for layout, measuring and
 * drawing.
 */
package flc.ast.view;

import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    public int strokeWidth;

    /**
     * Passes a null context to the parent constructor.
     */
    protected StrokeTextView() {
        super(null);
    }

    public void setStrokeColor(@ColorInt int color) {
    }

    public void setStrokeWidth(int strokeWidth) {
        // The field is written only when the width changes, so setting the same width does
        // nothing.
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The parent layout parameters are applied before anything else in this override.
        super.setLayoutParams(params);
        throw null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The parent lays out first so the text view's own positions are set.
        super.onLayout(changed, left, top, right, bottom);
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        throw null;
    }
}
