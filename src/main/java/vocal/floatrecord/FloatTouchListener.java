/*
 * Handles touches on the collapsed icon and tells a tap from a drag. A press marks a tap as
 * pending, and a move beyond the touch slop cancels it while still moving the window. A release
 * with the tap still pending toggles recording. The last touch point and the pending flag live on
 * the float view, shared with its other listeners.
 */
package vocal.floatrecord;

import android.view.MotionEvent;
import android.view.View;

import luby.ysyskj.helper.R;

// 悬浮窗触摸事件监听
public class FloatTouchListener implements View.OnTouchListener {
    // 录音悬浮视图
    public final VocalRecordFloatView floatView;

    public FloatTouchListener(VocalRecordFloatView view) {
        floatView = view;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        VocalRecordFloatView vocalRecorder = floatView;
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // 检查是否为单击事件
                if (vocalRecorder.isTapPending) {
                    // Read before toggleRecording, which sets isIconShown back to true when it
                    // stops a recording, so only a tap from the idle icon switches to the
                    // recording image and timer.
                    boolean wasIconShown = vocalRecorder.isIconShown;
                    
                    // 开始或停止录制
                    vocalRecorder.toggleRecording();

                    if (wasIconShown) {
                        // 切换为录制中图标并显示计时
                        vocalRecorder.isIconShown = false;
                        vocalRecorder.binding.floatIcon.setImageResource(R.drawable.aayyrz);
                        vocalRecorder.binding.recordPlayText.setVisibility(View.VISIBLE);
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // 拖动
                float dx = event.getRawX() - vocalRecorder.lastTouchX;
                float dy = event.getRawY() - vocalRecorder.lastTouchY;

                // Deltas come from the previous event, not the press point, so each step is tested
                // alone against the slop.
                if (Math.abs(dx) >= vocalRecorder.touchSlop || Math.abs(dy) >= vocalRecorder.touchSlop) {
                    vocalRecorder.isTapPending = false;
                }
                
                // 更新窗口位置
                vocalRecorder.mLayoutParams.x = (int) (vocalRecorder.mLayoutParams.x + dx);
                // Adding dx works because the icon params use top-left gravity, where x grows to
                // the right.
                vocalRecorder.lastTouchX = event.getRawX();
                
                vocalRecorder.mLayoutParams.y = (int) (vocalRecorder.mLayoutParams.y + dy);
                vocalRecorder.lastTouchY = event.getRawY();

                // 更新布局参数
                vocalRecorder.updateViewLayoutParams();
            }
        } else {
            // 手指按下
            vocalRecorder.lastTouchX = event.getRawX();
            vocalRecorder.lastTouchY = event.getRawY();
            vocalRecorder.isTapPending = true;
        }
        return true;
    }
}
