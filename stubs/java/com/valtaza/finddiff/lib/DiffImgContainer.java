/*
 * Stand-in for the maker's find-the-difference library (com.valtaza.finddiff, not served): shows
 * a level's two pictures one above the other and finds the difference under a tap on either.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class DiffImgContainer extends View {

    public interface IListener {
        void onFindOneDiff(DiffRect rect, boolean isAllDiffFound);

        void onTouchSame();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DiffImage mDiffImage;
    private Bitmap mImage1;
    private Bitmap mImage2;
    private boolean[] mFound;
    private int mPromptIndex = -1;
    private IListener mListener;

    public DiffImgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setDiffImage(DiffImage diffImage) {
        mDiffImage = diffImage;
        mImage1 = load(diffImage.image1);
        mImage2 = load(diffImage.image2);
        mFound = new boolean[diffImage.diffPoints.size()];
        mPromptIndex = -1;
        invalidate();
    }

    /** Outlines one difference not found yet. */
    public void prompt() {
        if (mFound == null) {
            return;
        }
        for (int i = 0; i < mFound.length; i++) {
            if (!mFound[i]) {
                mPromptIndex = i;
                invalidate();
                return;
            }
        }
    }

    private Bitmap load(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int half = getHeight() / 2;
        if (mDiffImage == null || half == 0 || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return mDiffImage != null;
        }
        float x = event.getX() * mDiffImage.width / getWidth();
        float y = (event.getY() >= half ? event.getY() - half : event.getY()) * mDiffImage.height / half;
        for (int i = 0; i < mFound.length; i++) {
            DiffRect rect = mDiffImage.diffPoints.get(i).rect;
            if (!mFound[i] && rect.contains(x, y)) {
                mFound[i] = true;
                if (mPromptIndex == i) {
                    mPromptIndex = -1;
                }
                invalidate();
                if (mListener != null) {
                    mListener.onFindOneDiff(rect, allFound());
                }
                return true;
            }
        }
        if (mListener != null) {
            mListener.onTouchSame();
        }
        return true;
    }

    private boolean allFound() {
        for (boolean found : mFound) {
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDiffImage == null) {
            return;
        }
        int half = getHeight() / 2;
        draw(canvas, mImage1, 0, half);
        draw(canvas, mImage2, half, half);
    }

    private void draw(Canvas canvas, Bitmap image, int top, int height) {
        if (image != null) {
            canvas.drawBitmap(image, null, new Rect(0, top, getWidth(), top + height), null);
        }
        float sx = (float) getWidth() / mDiffImage.width;
        float sy = (float) height / mDiffImage.height;
        for (int i = 0; i < mFound.length; i++) {
            if (mFound[i] || i == mPromptIndex) {
                DiffRect r = mDiffImage.diffPoints.get(i).rect;
                mPaint.setColor(mFound[i] ? Color.RED : Color.YELLOW);
                canvas.drawRect(new RectF(r.left * sx, top + r.top * sy, r.right * sx, top + r.bottom * sy), mPaint);
            }
        }
    }
}
