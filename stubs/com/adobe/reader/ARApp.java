// Stand-in for the maker's native PDF renderer, which can't be had: the renderer's application
// state, with a bitmap pool that holds nothing to trim or release.
package com.adobe.reader;

import android.content.Context;

public final class ARApp {

    public static final class BitmapPool {

        public void onNewPDFDocument() {
        }

        public void releaseResource() {
        }
    }

    private static final BitmapPool _bitmapPool = new BitmapPool();

    private ARApp() {
    }

    public static void init(Context appContext) {
    }

    public static BitmapPool getBitmapPool() {
        return _bitmapPool;
    }
}
