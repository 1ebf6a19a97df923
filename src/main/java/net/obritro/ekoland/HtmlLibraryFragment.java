/*
 * Declares the public class HtmlLibraryFragment, which has no fields or methods.
 */
package net.obritro.ekoland;

public class HtmlLibraryFragment {
}
