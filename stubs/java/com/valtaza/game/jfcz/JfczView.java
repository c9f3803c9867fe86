/*
 * Stand-in for the maker's needle game view (com.valtaza.game.jfcz, not served): a disc turning
 * with initCount pins in it and restCount pins waiting below; a tap shoots the next pin up, a pin
 * sticks where it meets the disc and turns with it, a pin that touches another loses the level and
 * the last pin in without a touch wins it.
 */
package com.valtaza.game.jfcz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;
import java.util.List;

import game.PointAnimator;
import game.PointBiu;

public class JfczView extends View {

    private static final float ENTRY = 90f;

    public int initCount;
    public int restCount;
    public final List<PointBiu> circlePoints = new ArrayList<>();
    public final List<PointBiu> biuPoints = new ArrayList<>();
    public final List<PointBiu> restPoints = new ArrayList<>();
    public final List<PointBiu> movingPoints = new ArrayList<>();
    public boolean running;
    public int rotateDirection = 1;
    public float radius;

    private float rotateSpeed;
    private float biuSpeed;
    private float cx, cy, pinLength, head, touchAngle, shotDistance, gap;
    private long lastTick;
    private JfczInitListener initListener;
    private OnGameFinished gameFinishedListener;
    private OnPointBiuFinished pointBiuFinishedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable rotator = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (running) {
                float turn = rotateDirection * rotateSpeed * (now - lastTick) / 1000f;
                for (PointBiu point : circlePoints) {
                    point.angle += turn;
                }
            }
            lastTick = now;
            invalidate();
            postDelayed(this, 16);
        }
    };

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#263238"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInitListener(JfczInitListener listener) {
        initListener = listener;
    }

    public void setOnGameFinishedListener(OnGameFinished listener) {
        gameFinishedListener = listener;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished listener) {
        pointBiuFinishedListener = listener;
    }

    /** Degrees per second. */
    public void setRotateSpeed(float rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
    }

    /** Disc radii per second. */
    public void setBiuSpeed(float biuSpeed) {
        this.biuSpeed = biuSpeed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cx = w / 2f;
        cy = h / 3f;
        radius = Math.min(w, h) / 8f;
        pinLength = radius * 1.5f;
        head = radius / 6f;
        shotDistance = radius * 1.5f;
        gap = radius / 2f;
        touchAngle = (float) Math.toDegrees(2 * Math.asin(head / (radius + pinLength)));
        paint.setStrokeWidth(head / 3f);
        textPaint.setTextSize(radius * 0.8f);
        if (radius > 0 && initListener != null) {
            initListener.onInit((int) (360 / touchAngle));
        }
    }

    /** Puts initCount pins evenly in the disc, none at the entry, and restCount pins in the queue. */
    public void initPoints() {
        for (int i = 0; i < initCount; i++) {
            PointBiu point = new PointBiu(-1);
            point.angle = ENTRY + (2 * i + 1) * 180f / initCount;
            circlePoints.add(point);
        }
        for (int i = 0; i < restCount; i++) {
            PointBiu point = new PointBiu(i);
            point.distance = shotDistance + i * gap;
            restPoints.add(point);
        }
        invalidate();
    }

    /** Turns the disc on from now; {@code reverse} turns it the other way round. */
    public void startRotate(boolean reverse) {
        if (reverse) {
            rotateDirection = -rotateDirection;
        }
        removeCallbacks(rotator);
        lastTick = SystemClock.uptimeMillis();
        post(rotator);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rotator);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (running && !restPoints.isEmpty()) {
            PointBiu pin = restPoints.remove(0);
            if (movingPoints.remove(pin)) {
                pin.animator.valueAnimator.cancel();
            }
            move(pin, 0, biuPoints);
            for (int i = 0; i < restPoints.size(); i++) {
                restPoints.get(i).distance = shotDistance + Math.max(i, 1) * gap;
            }
            if (!restPoints.isEmpty()) {
                move(restPoints.get(0), shotDistance, movingPoints);
            }
        }
        return true;
    }

    private void move(final PointBiu pin, float to, final List<PointBiu> list) {
        ValueAnimator animator = ValueAnimator.ofFloat(pin.distance, to);
        animator.setDuration((long) ((pin.distance - to) * 1000 / (radius * biuSpeed)));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            pin.distance = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && list.remove(pin) && list == biuPoints) {
                    land(pin);
                }
            }
        });
        pin.animator = new PointAnimator(animator);
        list.add(pin);
        animator.start();
    }

    private void land(PointBiu pin) {
        if (!running) {
            return;
        }
        pin.angle = ENTRY;
        boolean touched = false;
        for (PointBiu point : circlePoints) {
            float apart = Math.abs(((point.angle - ENTRY) % 360 + 540) % 360 - 180);
            touched |= apart < touchAngle;
        }
        circlePoints.add(pin);
        invalidate();
        if (touched) {
            running = false;
            if (gameFinishedListener != null) {
                gameFinishedListener.onFail();
            }
            return;
        }
        if (pointBiuFinishedListener != null) {
            pointBiuFinishedListener.onPointFinished(pin.index);
        }
        if (restPoints.isEmpty() && biuPoints.isEmpty()) {
            running = false;
            if (gameFinishedListener != null) {
                gameFinishedListener.onSuccess();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float place = radius + pinLength;
        for (PointBiu point : circlePoints) {
            double angle = Math.toRadians(point.angle);
            float x = cx + (float) (place * Math.cos(angle));
            float y = cy + (float) (place * Math.sin(angle));
            canvas.drawLine(cx, cy, x, y, paint);
            canvas.drawCircle(x, y, head, paint);
        }
        for (PointBiu point : biuPoints) {
            float y = cy + place + point.distance;
            canvas.drawLine(cx, y - pinLength, cx, y, paint);
            canvas.drawCircle(cx, y, head, paint);
        }
        for (PointBiu point : restPoints) {
            canvas.drawCircle(cx, cy + place + point.distance, head, paint);
        }
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawText(String.valueOf(restPoints.size()), cx, cy + textPaint.getTextSize() / 3, textPaint);
    }
}
