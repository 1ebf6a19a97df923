/*
 * Declares the public class ScrollView2D, which has no fields or methods.
 */
package net.obritro.ekoland.folioview.view;

public class ScrollView2D {
}
