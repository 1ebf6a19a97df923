/*
 * Wraps the native Adobe Reader library as a PdfLibrary. The constructor loads and initializes the
 * native code and creates a shared viewer. newPdfDocument hands out reference-counted
 * TetraPdfDocument instances keyed by file path, and worker-thread posting and cache trimming are
 * passed on to that viewer. When native initialization fails, no viewer is created, newPdfDocument
 * returns null, and the forwarding methods do nothing.
 */
package net.obritro.ekoland.pdf;

import android.content.Context;

import com.adobe.reader.ARApp;
import com.adobe.reader.ARDocViewManager;
import com.adobe.reader.ARViewer;
import com.adobe.reader.JNIInitializer;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;

public class TetraPdfLibrary extends PdfLibrary
{
    /**
     * Static, so each library instance that initializes successfully replaces the viewer used by
     * every instance.
     */
    private static ARViewer _arViewer = null;

    public TetraPdfLibrary(Context context)
    {
        super(context);

        // Load the native Adobe Reader library.
        _initialized = JNIInitializer.ensureInit(context.getApplicationInfo().dataDir + "/lib/libAdobeReader.so");
        if (_initialized)
        {
            ARApp.init(_appContext);
            _arViewer = new ARViewer(_appContext, this);
        }
        else
        {
            DpsLog.e(DpsLogCategory.PDF, "PdfLibrary initialization failed.");
        }
    }

    @Override
    synchronized public PdfDocument newPdfDocument(String filePath)
    {
        if (filePath == null || filePath.isEmpty())
        {
            throw new IllegalArgumentException("PDF filePath argument is invalid.");
        }

        // An invalid path is rejected before this check, so bad input throws even when the native
        // library never loaded.
        if (!_initialized)
        {
            return null;
        }

        // Give the bitmap pool a chance to trim itself.
        ARApp.getBitmapPool().onNewPDFDocument();

        // Documents are shared per path: a second request for the same path gets the cached
        // instance, not a new object.
        PdfDocument document = _pdfDocMap.get(filePath);

        if (document == null)
        {
            DpsLog.d(DpsLogCategory.PDF, "PdfLibrary.newPdfDocument %s", filePath);
            document = new TetraPdfDocument(this, filePath);
            _pdfDocMap.put(filePath, document);
        }
        // Counts every handout, new or reused, so two requests for one path leave that document
        // with two references.
        document.AddRef();

        return document;
    }

    @Override
    public void postToWorkerThread(Runnable requestedAction)
    {
        if (_arViewer != null)
        {
            _arViewer.postToWorkerThread(requestedAction);
        }
        // Without a viewer the call is ignored.
    }

    @Override
    synchronized public void releaseResources()
    {
        // The base class releases its own resources first, then the viewer cache and the bitmap
        // pool are released.
        super.releaseResources();

        trimCache(null);

        ARApp.getBitmapPool().releaseResource();
    }

    public synchronized void trimCache(ARDocViewManager avoidTrimming)
    {
        if (_arViewer != null)
        {
            _arViewer.trimCache(avoidTrimming);
        }
    }
}
