/*
 * Robolectric tests of TetraPdfLibrary and the TetraPdfDocument it hands out: sharing and release
 * per path, the size of rendered pages, one pending request at a time, cancelling, and a closed
 * document. Bitmaps arrive on the callback from the document's worker thread, so they pass through
 * a blocking queue that the test thread polls with a timeout. holdWorker parks that single worker
 * on a latch, which lets a test queue requests behind it and decide when they run.
 */
package net.obritro.ekoland.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.image.RefCountedBitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TetraPdfLibraryTest {
    /**
     * Every test asks for the same path, so per-path sharing in the library applies across calls
     * within a test.
     */
    private static final String PATH = "/sdcard/folio/page.pdf";

    private TetraPdfLibrary _library;
    /**
     * Filled from the worker thread; poll with a timeout returns null when no bitmap came, and
     * that is how a dropped request is detected.
     */
    private final BlockingQueue<RefCountedBitmap> _bitmaps = new LinkedBlockingQueue<RefCountedBitmap>();
    private final PdfPageBitmapRequest.Callback _callback = new PdfPageBitmapRequest.Callback() {
        @Override
        public void onPageBitmap(PdfPageBitmapRequest request, RefCountedBitmap bitmap) {
            _bitmaps.add(bitmap);
        }
    };

    @Before
    public void setUp() {
        _library = new TetraPdfLibrary(MainApplication.getAppContext());
    }

    @Test
    public void pagesAreRenderedAtTheRequestedSize() throws Exception {
        TetraPdfDocument document = (TetraPdfDocument) _library.newPdfDocument(PATH);

        // The first request is expected to open the document as well, so _opened is checked only
        // after its bitmap has arrived.
        document.getPageBitmapAsync(new PdfPageBitmapRequest(0, 120, 80, _callback));
        RefCountedBitmap first = _bitmaps.poll(5, TimeUnit.SECONDS);
        assertTrue(document._opened);
        assertEquals(120, first.getBitmap().getWidth());
        assertEquals(80, first.getBitmap().getHeight());

        // A second request is taken because the first has already completed; the pending limit
        // only counts requests that have not been answered yet.
        document.getPageBitmapAsync(new PdfPageBitmapRequest(1, 60, 40, _callback));
        assertEquals(40, _bitmaps.poll(5, TimeUnit.SECONDS).getBitmap().getHeight());
    }

    @Test
    public void documentIsSharedPerPathUntilReleased() {
        // Trace of the expected counting: two calls give one instance, and one Release leaves it
        // shared. The third call is matched by two more Releases, after which the fourth call must
        // build a new document.
        PdfDocument document = _library.newPdfDocument(PATH);
        assertSame(document, _library.newPdfDocument(PATH));

        document.Release();
        assertSame(document, _library.newPdfDocument(PATH));
        document.Release();
        document.Release();
        assertNotSame(document, _library.newPdfDocument(PATH));

        // A null or empty path must throw IllegalArgumentException. fail() throws an
        // AssertionError, which this catch does not swallow.
        for (String path : new String[] { null, "" }) {
            try {
                _library.newPdfDocument(path);
                fail("accepted the path " + path);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void oneRequestAtATimeAndCancelDropsIt() throws Exception {
        TetraPdfDocument document = (TetraPdfDocument) _library.newPdfDocument(PATH);
        // The worker is busy from here on, so the request below stays pending until the latch is
        // counted down.
        CountDownLatch hold = holdWorker(document);

        document.getPageBitmapAsync(new PdfPageBitmapRequest(0, 10, 10, _callback));
        try {
            // A second request while one is pending must throw UnsupportedOperationException
            // rather than replace the first.
            document.getPageBitmapAsync(new PdfPageBitmapRequest(1, 20, 20, _callback));
            fail("a second request was taken while one was pending");
        } catch (UnsupportedOperationException expected) {
        }
        hold.countDown();
        assertEquals(10, _bitmaps.poll(5, TimeUnit.SECONDS).getBitmap().getWidth());

        hold = holdWorker(document);
        document.getPageBitmapAsync(new PdfPageBitmapRequest(2, 30, 30, _callback));
        // After the cancel, a new request is accepted at once. The cancelled 30-pixel request must
        // never be delivered: only the 40-pixel bitmap arrives, and the 200 ms poll then finds
        // nothing.
        document.cancelGetPageBitmap();
        document.getPageBitmapAsync(new PdfPageBitmapRequest(3, 40, 40, _callback));
        hold.countDown();
        assertEquals(40, _bitmaps.poll(5, TimeUnit.SECONDS).getBitmap().getWidth());
        assertNull(_bitmaps.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void closedDocumentHasNoWorker() {
        TetraPdfDocument document = (TetraPdfDocument) _library.newPdfDocument(PATH);
        // Closed without any page ever having been requested.
        document.close();

        // trimCache on a closed document is expected not to throw, even with null.
        document.trimCache(null);
        assertFalse(document._opened);
        try {
            // Posting work after close must throw IllegalStateException.
            document.postToWorkerThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            fail("a closed document posted work");
        } catch (IllegalStateException expected) {
        }
        // A closed document is no longer shared, so the same path yields a new instance.
        assertNotSame(document, _library.newPdfDocument(PATH));
    }

    /** Keep the worker thread busy until the latch is counted down. */
    private static CountDownLatch holdWorker(TetraPdfDocument document) {
        // The wait is capped at 5 seconds so that a test failing before countDown cannot block the
        // worker indefinitely; on interrupt, the interrupt flag is restored.
        final CountDownLatch hold = new CountDownLatch(1);
        document.postToWorkerThread(new Runnable() {
            @Override
            public void run() {
                try {
                    hold.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        return hold;
    }
}
