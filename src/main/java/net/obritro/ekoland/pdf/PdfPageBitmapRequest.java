/*
 * Describes one page render, the page index and target size, along with the callback that receives
 * the result. PdfDocument.onPageBitmapReady calls deliver, which passes the request itself to the
 * callback so one callback can serve several requests.
 */
package net.obritro.ekoland.pdf;

import net.obritro.ekoland.image.RefCountedBitmap;

/**
 * A request for the bitmap of one page at a given size; the bitmap goes to the request's callback.
 */
public class PdfPageBitmapRequest
{
    /**
     * Receives a requested page bitmap; it owns one reference to it.
     */
    public interface Callback
    {
        /**
         * The receiver owns one reference to the bitmap and must call Release on it when done.
         */
        void onPageBitmap(PdfPageBitmapRequest request, RefCountedBitmap bitmap);
    }

    private final int _pageIndex;
    private final int _width;
    private final int _height;
    private final Callback _callback;

    /**
     * The values are stored as given, with no range check on the page index or the size.
     */
    public PdfPageBitmapRequest(int pageIndex, int width, int height, Callback callback)
    {
        _pageIndex = pageIndex;
        _width = width;
        _height = height;
        _callback = callback;
    }

    public int getPageIndex()
    {
        return _pageIndex;
    }

    public int getWidth()
    {
        return _width;
    }

    public int getHeight()
    {
        return _height;
    }

    /**
     * Package-private so that only the PDF classes can complete a request; the callback runs on
     * whichever thread calls this.
     */
    void deliver(RefCountedBitmap bitmap)
    {
        _callback.onPageBitmap(this, bitmap);
    }
}
