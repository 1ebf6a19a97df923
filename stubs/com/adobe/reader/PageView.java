// Stand-in for the maker's native PDF renderer, which can't be had: on the worker thread it opens
// the document and renders each requested page as a blank white bitmap of the requested size.
package com.adobe.reader;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.obritro.ekoland.image.RefCountedBitmap;
import net.obritro.ekoland.pdf.PdfPageBitmapRequest;
import net.obritro.ekoland.pdf.TetraPdfDocument;

public class PageView {
    private final TetraPdfDocument _document;
    private PdfPageBitmapRequest _request = null;
    private boolean _closed = false;

    public PageView(TetraPdfDocument document) {
        _document = document;
    }

    public void openDocument(PdfPageBitmapRequest request) {
        post(request, true);
    }

    public void getPageBitmap(PdfPageBitmapRequest request) {
        post(request, false);
    }

    public synchronized void cancelGetPageBitmap() {
        _request = null;
    }

    public synchronized void closeDocument() {
        _closed = true;
        _request = null;
    }

    private synchronized void post(final PdfPageBitmapRequest request, final boolean open) {
        _request = request;
        _document.postToWorkerThread(new Runnable() {
            @Override
            public void run() {
                render(request, open);
            }
        });
    }

    private synchronized void render(PdfPageBitmapRequest request, boolean open) {
        // A cancelled or superseded request, or a closed document, gets nothing.
        if (_closed || _request != request) {
            return;
        }
        if (open) {
            _document.onOpened();
        }
        _request = null;
        Bitmap bitmap = Bitmap.createBitmap(request.getWidth(), request.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        _document.onPageBitmapReady(request, new RefCountedBitmap(bitmap));
    }
}
