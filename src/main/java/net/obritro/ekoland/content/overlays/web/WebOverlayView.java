/*
 * Declares the public class WebOverlayView, which has no fields or methods.
 */
package net.obritro.ekoland.content.overlays.web;

public class WebOverlayView {
}
