/*
 * Declares the public class OmnitureTracker, which has no fields or methods.
 */
package net.obritro.ekoland.analytics;

public class OmnitureTracker {
}
