// Stand-in for the maker's native PDF renderer, which can't be had: there is no native library to
// load, so the renderer always reports itself ready.
package com.adobe.reader;

public final class JNIInitializer {

    private JNIInitializer() {
    }

    public static boolean ensureInit(String libraryPath) {
        return true;
    }
}
