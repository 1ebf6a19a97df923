/*
 * Implements DownloadManager, holding only the MainApplication passed to its constructor.
 */
package net.obritro.ekoland.library.operation;

import net.obritro.ekoland.MainApplication;

/**
 * The application's download manager.
 */
public class StackDownloadManager implements DownloadManager {
    private final MainApplication _application;

    public StackDownloadManager(MainApplication application) {
        _application = application;
    }
}
