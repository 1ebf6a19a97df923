/*
 * Base for a PDF back end. Subclasses open a document per file path and post work to a worker
 * thread; this class keeps the map of open documents and provides hooks that do nothing by
 * default. Documents leave the map themselves through removeDocument when they close, and access
 * to the map is meant to synchronize on the library.
 */
package net.obritro.ekoland.pdf;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A PDF library: it opens one document per file path and renders their pages.
 */
public abstract class PdfLibrary
{
    protected final Context _appContext;
    /**
     * Left false here; only subclasses set or read it.
     */
    protected boolean _initialized = false;
    /**
     * The open documents by file path; guarded by the library.
     */
    protected final Map<String, PdfDocument> _pdfDocMap = new HashMap<String, PdfDocument>();

    protected PdfLibrary(Context context)
    {
        // Only the application context is kept, so a library made from an activity does not keep
        // that activity alive.
        _appContext = context.getApplicationContext();
    }

    /**
     * @return the document of the path, with a reference the caller releases
     */
    public abstract PdfDocument newPdfDocument(String filePath);

    /**
     * Subclasses decide which thread runs the action; this class never calls it.
     */
    public abstract void postToWorkerThread(Runnable requestedAction);

    /**
     * Called before each page request of a document.
     */
    public void onGetPageBitmap(PdfDocument document)
    {
    }

    /**
     * Release what the library holds for rendering.
     */
    public void releaseResources()
    {
    }

    /**
     * Package-private and called from PdfDocument.close, which already holds the document's lock
     * when it enters this one.
     */
    synchronized void removeDocument(String filePath, PdfDocument document)
    {
        // The two-argument remove drops the entry only while it maps to this document, so a newer
        // document opened at the same path stays in the map.
        _pdfDocMap.remove(filePath, document);
    }
}
