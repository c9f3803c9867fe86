/*
 * Shows a centered row of die images and runs a timed roll. playDice checks the face drawables and
 * the playing flag. Then shake redraws random faces every SHAKE_MS through postDelayed, and on its
 * last step clears the flag and sends the values to the listener.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Random;

/**
 * A row of dice. playDice shakes the shown dice for a moment, then shows random faces and reports
 * their values.
 */
public class DiceView extends LinearLayout {

    private static final int SHAKES = 6;
    private static final long SHAKE_MS = 80;

    private final Random random = new Random();
    private int maxDiceCount = 1;
    private int diceCount = 1;
    private int[] faces;
    private boolean playing;

    public DiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setMaxDiceCount(int max) {
        maxDiceCount = max;
    }

    public void setDiceCount(int count) {
        // Max 6 with count 9 gives 6, and count 0 gives 1. A later setMaxDiceCount does not
        // re-clamp the current count.
        diceCount = Math.max(1, Math.min(count, maxDiceCount));
        // Skipped until drawables are set, since showFaces reads faces. The all-zero indexes make
        // every die show face one.
        if (faces != null) {
            showFaces(new int[diceCount]);
        }
    }

    /** The six face drawables, face one first. */
    public void setDiceNumDrawableList(int[] drawables) {
        faces = drawables;
        showFaces(new int[diceCount]);
    }

    public void playDice(PlayDiceListener listener) {
        if (faces == null || faces.length != 6) {
            listener.onError("骰子图片未设置");
            return;
        }
        // Neither error path calls onStart.
        if (playing) {
            listener.onError("骰子正在转动");
            return;
        }
        playing = true;
        listener.onStart();
        shake(0, listener);
    }

    private void shake(int step, PlayDiceListener listener) {
        int[] nums = new int[diceCount];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = random.nextInt(6);
        }
        showFaces(nums);
        // Steps 0 to 6 draw seven times, and the last draw, about 480 ms after the first, is the
        // result.
        if (step < SHAKES) {
            postDelayed(() -> shake(step + 1, listener), SHAKE_MS);
            return;
        }
        // Cleared before onResult, so the listener may start the next roll from inside it.
        playing = false;
        int[] values = new int[nums.length];
        for (int i = 0; i < nums.length; i++) {
            // Indexes 0..5 become 1..6, so {0, 4} reports {1, 5}.
            values[i] = nums[i] + 1;
        }
        listener.onResult(values);
    }

    private void showFaces(int[] faceIndexes) {
        removeAllViews();
        // This is 56 dp in pixels, e.g. 168 at density 3, while the margins below stay raw pixels.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (int index : faceIndexes) {
            ImageView dice = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(8, 8, 8, 8);
            dice.setImageResource(faces[index]);
            addView(dice, params);
        }
    }

    public interface PlayDiceListener {
        void onError(String msg);

        void onStart();

        void onResult(int... nums);
    }
}
