package net.obritro.ekoland.pdf;

import com.adobe.reader.ARDocViewManager;
import com.adobe.reader.PageView;

import net.obritro.ekoland.image.RefCountedBitmap;

/**
 * Document that renders through a single PageView and supports only asynchronous page bitmaps.
 */
public class TetraPdfDocument extends PdfDocument
{
    private final PageView _pageView = new PageView(this);

    public TetraPdfDocument(TetraPdfLibrary pdfLibrary, String filePath)
    {
        super(pdfLibrary, filePath);
    }

    @Override
    synchronized public void close()
    {
        // The pageView must be told in all cases that the document is going away.
        super.close();
        _pageView.closeDocument();
    }

    public void postToWorkerThread(Runnable requestedAction)
    {
        // An absent library throws here, whereas trimCache quietly skips the call.
        if (_pdfLibrary == null)
        {
            throw new IllegalStateException("_pdfLibrary is null");
        }
        ((TetraPdfLibrary) _pdfLibrary).postToWorkerThread(requestedAction);
    }

    @Override
    synchronized public void getPageBitmapAsync(PdfPageBitmapRequest request)
    {
        // Only one request may be pending at a time.
        if (!_renderPending.compareAndSet(false, true))
        {
            // The flag stays set, so the pending request is left untouched.
            throw new UnsupportedOperationException("Prior getPageBitmap has not returned.");
        }

        // The library is told about the request before the page view receives it.
        _pdfLibrary.onGetPageBitmap(this);

        // Until onOpened is called, every request goes through openDocument.
        if (!_opened)
        {
            // The first request opens the document.
            _pageView.openDocument(request);
        }
        else
        {
            _pageView.getPageBitmap(request);
        }
    }

    @Override
    public RefCountedBitmap getPageBitmapSync(PdfPageBitmapRequest request)
    {
        // Not supported.
        return null;
    }

    @Override
    public void cancelGetPageBitmap()
    {
        // Only cancel in the pageView if a request is actually pending.
        if (_renderPending.getAndSet(false))
        {
            _pageView.cancelGetPageBitmap();
        }
    }

    public void trimCache(ARDocViewManager avoidTrimming)
    {
        if (_pdfLibrary != null)
        {
            ((TetraPdfLibrary) _pdfLibrary).trimCache(avoidTrimming);
        }
    }

    public void onOpened()
    {
        _opened = true;
    }

    public PageView getPageView()
    {
        return _pageView;
    }
}
