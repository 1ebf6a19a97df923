/*
 * Declares the public class MultiStateOverlayView, which has no fields or methods.
 */
package net.obritro.ekoland.content.overlays;

public class MultiStateOverlayView {
}
