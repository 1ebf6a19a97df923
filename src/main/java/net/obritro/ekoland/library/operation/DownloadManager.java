package net.obritro.ekoland.library.operation;

/**
 * Runs the app's downloads.
 */
public interface DownloadManager {
}
