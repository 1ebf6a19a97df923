/*
 * Declares the public class TocListView, which has no fields or methods.
 */
package net.obritro.ekoland.folioview.toc;

public class TocListView {
}
