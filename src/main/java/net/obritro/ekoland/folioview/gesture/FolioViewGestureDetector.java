/*
 * Combines pinch-scale detection with standard gesture detection for a touch view, feeding each
 * event first to a scale detector and then, unless a two-finger scale is in progress, to the base
 * detector. Alongside, it tracks whether a touch is ongoing and whether the latest gesture
 * involved scaling. On release it notifies the listener and clears the scaling flag 100 ms later
 * on the main thread.
 */
package net.obritro.ekoland.folioview.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Detects gestures in FolioView.
 */
@Singleton
public class FolioViewGestureDetector extends GestureDetector {

    private boolean _dpsHandlingPointer = false;
    private FolioViewGestureListener _gestureListener;
    private boolean _isScaling = false;
    private final Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * Posted after a release; the next down removes it so a pending reset cannot clear the flag of
     * a new scale gesture.
     */
    private Runnable _resetIsScaling = new Runnable() {
        @Override
        public void run() {
            _isScaling = false;
        }
    };
    private FolioViewScaleGestureDetector _scaleGestureDetector;

    /**
     * Constructor.
     *
     * @param context     the context.
     * @param gestureListener a instance of FolioViewGestureListener.
     */
    @Inject
    public FolioViewGestureDetector(final Context context,
                                    final FolioViewGestureListener gestureListener) {

        // Java requires the super call first, so the null check can only run after the base class
        // has already received the listener.
        super(context, gestureListener);

        if (gestureListener == null) {
            throw new IllegalArgumentException("Listener must not be null.");
        }

        setIsLongpressEnabled(false);

        _gestureListener = gestureListener;

        _scaleGestureDetector = new FolioViewScaleGestureDetector(context, _gestureListener);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {


        _scaleGestureDetector.onTouchEvent(event);
        boolean handled = false;
        // With three or more pointers the scale detector still runs, but the base detector
        // receives the event and scaling is not flagged.
        if (_scaleGestureDetector.isInProgress() && event.getPointerCount() == 2) {
            _isScaling = true;
            handled = true;
        } else {
            handled |= super.onTouchEvent(event);
        }
        // Track the pointer state on down, up and cancel
        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                _dpsHandlingPointer = true;
                _isScaling = false;
                // Example: release at 0 ms, new down at 50 ms, scaling at 80 ms; without this
                // removal the reset at 100 ms would clear the flag mid-pinch.
                _handler.removeCallbacks(_resetIsScaling);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel neither notifies onUp nor schedules the reset, so any scaling flag
                // persists until the next down.
                _dpsHandlingPointer = false;
                break;
            case MotionEvent.ACTION_UP:
                handled |= _gestureListener.onUp(event);
                _dpsHandlingPointer = false;
                // Reset the scaling flag shortly after the gesture ends
                _handler.postDelayed(_resetIsScaling, 100);
                break;
            default:
                break;
        }

        return handled;
    }

    /**
     * Returns the state of `_dpsHandlingPointer`.
     *
     * @return <code>true</code>, when the DPS is currently handling a pointer - an ongoing touch
     */
    public boolean isDpsHandlingPointer() {
        return _dpsHandlingPointer;
    }

    /**
     * Sets the state flag `_dpsHandlingPointer`.
     */
    public void setDpsHandlingPointer(boolean handlingPointer) {
        _dpsHandlingPointer = handlingPointer;
    }

    /**
     * Remains true for up to 100 ms after the release of a scale gesture.
     */
    public boolean isScaling() {
        return _isScaling;
    }
}
