package net.obritro.ekoland.folioview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Receives the gestures of the folio view: those of GestureDetector and ScaleGestureDetector, and
 * the end of each touch.
 */
public interface FolioViewGestureListener extends GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Called when the last finger leaves the screen.
     *
     * @return true when the event was handled
     */
    boolean onUp(MotionEvent event);
}
