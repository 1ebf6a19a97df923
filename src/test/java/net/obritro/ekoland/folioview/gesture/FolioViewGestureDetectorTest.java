/*
 * Robolectric tests that feed synthetic MotionEvents to FolioViewGestureDetector and record, in
 * order, the listener callbacks it makes. They check that a tap produces down, single tap and up,
 * and that cancel releases the pointer. They also check that a two-finger pinch produces scale
 * callbacks without scrolling, with scaling still reported after the lift until the main looper
 * runs for 100 ms or a new touch starts. Every event comes from event() with a fixed y, so only
 * the x positions shape the gestures.
 */
package net.obritro.ekoland.folioview.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolioViewGestureDetectorTest {
    /**
     * Callback names in the order received; the assertions compare both order and membership.
     */
    private final List<String> _calls = new ArrayList<String>();
    private FolioViewGestureDetector _detector;

    /** Records the gestures it is told of; it handles only onUp and the scale callbacks. */
    private final FolioViewGestureListener _listener = new FolioViewGestureListener() {
        @Override
        public boolean onUp(MotionEvent event) {
            _calls.add("up");
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            _calls.add("down");
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            _calls.add("singleTap");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
            _calls.add("scroll");
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
        }

        @Override
        public boolean onFling(MotionEvent first, MotionEvent event, float vx, float vy) {
            return false;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            _calls.add("scale");
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            _calls.add("scaleBegin");
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            _calls.add("scaleEnd");
        }
    };

    @Before
    public void setUp() {
        _detector = new FolioViewGestureDetector(RuntimeEnvironment.getApplication(), _listener);
    }

    @Test
    public void tapReachesTheListener() {
        // The listener's onDown returns false, so the detector reports this down as unhandled, yet
        // it still marks the pointer as its own.
        assertFalse(_detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100)));
        assertTrue(_detector.isDpsHandlingPointer());
        // The up at 50 ms with no movement is reported as handled, and it clears the pointer flag
        // checked below.
        assertTrue(_detector.onTouchEvent(event(50, MotionEvent.ACTION_UP, 100)));

        assertFalse(_detector.isDpsHandlingPointer());
        // The single tap is reported before the up callback.
        assertEquals(Arrays.asList("down", "singleTap", "up"), _calls);
    }

    @Test
    public void cancelEndsThePointer() {
        _detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100));
        // Cancel at 20 ms releases the pointer just as an up would.
        _detector.onTouchEvent(event(20, MotionEvent.ACTION_CANCEL, 100));

        assertFalse(_detector.isDpsHandlingPointer());
    }

    @Test
    public void pinchScalesWithoutScrollingUntilReset() {
        pinch();

        assertTrue(_calls.contains("scaleBegin") && _calls.contains("scale") && _calls.contains("scaleEnd"));
        assertFalse(_calls.contains("scroll"));
        // Scaling still reads as on after both fingers have lifted.
        assertTrue(_detector.isScaling());
        // Moving the main looper's clock on by 100 ms runs the queued work that turns scaling off.
        // So the reset waits on the main thread's queue, not on the lift itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(_detector.isScaling());
    }

    @Test
    public void newTouchClearsScalingAtOnce() {
        pinch();
        // A fresh down at 500 ms ends scaling at once, before any main looper time passes.
        _detector.onTouchEvent(event(500, MotionEvent.ACTION_DOWN, 100));

        assertFalse(_detector.isScaling());
    }

    /** One finger holds still while the other moves away from it, then both lift. */
    private void pinch() {
        _detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100));
        // Pointer index 1 is packed into the action's index bits, so the second finger, at x 400,
        // is the one going down.
        _detector.onTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400));
        for (int i = 1; i <= 4; i++) {
            // The second finger moves to x 500, 600, 700 and 800 at 30, 50, 70 and 90 ms,
            // spreading the fingers from 300 to 700 apart. Each move must be reported as handled.
            assertTrue(_detector.onTouchEvent(event(10 + 20 * i, MotionEvent.ACTION_MOVE, 100, 400 + 100 * i)));
        }
        // The second finger lifts at x 800, then the first finger lifts alone.
        _detector.onTouchEvent(event(120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 800));
        _detector.onTouchEvent(event(130, MotionEvent.ACTION_UP, 100));
    }

    /** An event at the given time with a pointer at each x, all at y 300. */
    private static MotionEvent event(long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal the array index, so each finger keeps the same id across events.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 300;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Every event shares down time 0. The remaining arguments set meta and button state to 0,
        // x and y precision to 1, and device id, edge flags, source and flags to 0.
        return MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
