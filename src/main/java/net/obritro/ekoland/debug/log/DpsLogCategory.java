/*
 * Lists the log categories; DpsLog puts each constant's name in its tag.
 */
package net.obritro.ekoland.debug.log;

/**
 * Categories of log messages; each is written under its own tag.
 */
public enum DpsLogCategory {
    ENTITLEMENT,
    JS_BRIDGE,
    PDF
}
