/*
 * Declares the public class FolioPreviewProvider, which has no fields or methods.
 */
package net.obritro.ekoland.library.preview;

public class FolioPreviewProvider {
}
