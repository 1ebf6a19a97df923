/*
 * Two thread helpers. One runs work on the UI thread, at once when already there and through a
 * main-looper Handler otherwise. The other makes thread factories that give each new thread a base
 * name plus a running number.
 */
package net.obritro.ekoland.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Thread helpers: work for the main thread, and named threads for executors.
 */
@Singleton
public class ThreadUtils {
    /**
     * Bound to the main looper, whichever thread builds this object.
     */
    private final Handler _mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ThreadUtils() {
    }

    /**
     * Run the work at once when called on the main thread, otherwise post it there.
     */
    public void runOnUiThread(Runnable runnable) {
        // On the main thread the work runs before this call returns; from any other thread it is
        // queued and this call returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            _mainHandler.post(runnable);
        }
    }

    /**
     * @return a factory whose threads are named name-1, name-2, ...
     */
    public static ThreadFactory getNamedThreadFactory(final String name) {
        return new ThreadFactory() {
            // Each factory has its own counter, and the first thread is name-1. The counter is
            // atomic because an executor may ask for threads from several threads at once.
            private final AtomicInteger _count = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name + "-" + _count.incrementAndGet());
            }
        };
    }
}
