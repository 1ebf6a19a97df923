/*
 * Narrows ScaleGestureDetector so it can only be built with a FolioViewGestureListener, which then
 * receives all the scale callbacks.
 */
package net.obritro.ekoland.folioview.gesture;

import android.content.Context;
import android.view.ScaleGestureDetector;

/**
 * Detects the pinches of the folio view.
 */
public class FolioViewScaleGestureDetector extends ScaleGestureDetector {

    public FolioViewScaleGestureDetector(Context context, FolioViewGestureListener listener) {
        super(context, listener);
    }
}
