/*
 * Declares the public class VideoOverlayTracker, which has no fields or methods.
 */
package net.obritro.ekoland.analytics.overlays;

public class VideoOverlayTracker {
}
