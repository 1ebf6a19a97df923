/*
 * Declares the public class AnalyticsOverlayTrackingMonitor, which has no fields or methods.
 */
package net.obritro.ekoland.analytics;

public class AnalyticsOverlayTrackingMonitor {
}
