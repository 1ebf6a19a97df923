/*
 * Declares the public class OverlayTracker, which has no fields or methods.
 */
package net.obritro.ekoland.analytics.overlays;

public class OverlayTracker {
}
