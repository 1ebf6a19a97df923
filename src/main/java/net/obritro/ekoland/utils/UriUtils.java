/*
 * A static path-joining helper that trims slashes only at the seam, then inserts a single slash.
 */
package net.obritro.ekoland.utils;

/**
 * URI helpers.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * Join two parts of a path with exactly one slash between them.
     */
    public static String combinePathParts(String base, String part) {
        int end = base.length();
        while (end > 0 && base.charAt(end - 1) == '/') {
            end--;
        }
        int start = 0;
        while (start < part.length() && part.charAt(start) == '/') {
            start++;
        }
        return base.substring(0, end) + "/" + part.substring(start);
    }
}
