/*
 * Base for a PDF document that belongs to a PdfLibrary and is shared by reference count.
 * Subclasses render pages synchronously or asynchronously and report finished pages through
 * onPageBitmapReady, which clears the pending flag and hands the bitmap to the request's callback.
 * When the count falls back to zero, close takes the document out of its library's map once and
 * drops the library reference.
 */
package net.obritro.ekoland.pdf;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.obritro.ekoland.image.RefCountedBitmap;

/**
 * A PDF document of a library, shared by reference count: the last release closes it.
 */
public abstract class PdfDocument
{
    /**
     * Set to null by close; a null value marks a closed document.
     */
    protected PdfLibrary _pdfLibrary;
    protected final String _filePath;
    /**
     * Set while a page request is pending.
     */
    protected final AtomicBoolean _renderPending = new AtomicBoolean(false);
    protected volatile boolean _opened = false;
    /**
     * Starts at zero, unlike RefCountedBitmap, so each holder, including the first, must call
     * AddRef before its matching Release.
     */
    private final AtomicInteger _refCount = new AtomicInteger(0);

    protected PdfDocument(PdfLibrary pdfLibrary, String filePath)
    {
        _pdfLibrary = pdfLibrary;
        _filePath = filePath;
    }

    public void AddRef()
    {
        _refCount.incrementAndGet();
    }

    public void Release()
    {
        // For example, after two AddRef calls the count is 2; the second Release reaches 0 and
        // closes. A Release without a prior AddRef drops to -1 and does not close.
        if (_refCount.decrementAndGet() == 0)
        {
            close();
        }
    }

    /**
     * Take the document out of its library; it can't be used afterwards.
     */
    public synchronized void close()
    {
        // Synchronized with the null check, so a second close, from Release or a direct call, does
        // nothing.
        if (_pdfLibrary != null)
        {
            // Passes this document, so the library removes the path's entry only while it still
            // maps to this object. The document lock is held while the library's lock is taken.
            _pdfLibrary.removeDocument(_filePath, this);
            _pdfLibrary = null;
        }
    }

    public abstract void getPageBitmapAsync(PdfPageBitmapRequest request);

    public abstract RefCountedBitmap getPageBitmapSync(PdfPageBitmapRequest request);

    public abstract void cancelGetPageBitmap();

    /**
     * Called by the renderer with the finished page of the pending request.
     */
    public void onPageBitmapReady(PdfPageBitmapRequest request, RefCountedBitmap bitmap)
    {
        // Cleared before delivery, so a callback that starts a new request does not find the old
        // one still marked pending.
        _renderPending.set(false);
        request.deliver(bitmap);
    }
}
