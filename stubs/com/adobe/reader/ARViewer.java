// Stand-in for the maker's native PDF renderer, which can't be had: the viewer runs posted work on
// one worker thread and keeps no cache to trim.
package com.adobe.reader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import net.obritro.ekoland.pdf.TetraPdfLibrary;

public class ARViewer {
    private final ExecutorService _worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ARViewer worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public ARViewer(Context appContext, TetraPdfLibrary library) {
    }

    public void postToWorkerThread(Runnable action) {
        _worker.execute(action);
    }

    public void trimCache(ARDocViewManager avoidTrimming) {
    }
}
