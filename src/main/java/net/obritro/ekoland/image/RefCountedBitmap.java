/*
 * Shares one Bitmap among holders through an atomic count that starts at one for the creator. Each
 * AddRef must be matched by one Release, and the Release that brings the count to zero recycles
 * the bitmap.
 */
package net.obritro.ekoland.image;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A bitmap shared by reference count: it starts with one reference and is recycled at the last
 * release.
 */
public class RefCountedBitmap {
    private final Bitmap _bitmap;
    private final AtomicInteger _refCount = new AtomicInteger(1);

    public RefCountedBitmap(Bitmap bitmap) {
        _bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return _bitmap;
    }

    public void AddRef() {
        _refCount.incrementAndGet();
    }

    public void Release() {
        // For example, a new object at 1, after one AddRef, reaches 2; the second Release hits 0
        // and recycles. A further Release goes to -1, so the bitmap is recycled at most once.
        if (_refCount.decrementAndGet() == 0) {
            _bitmap.recycle();
        }
    }
}
