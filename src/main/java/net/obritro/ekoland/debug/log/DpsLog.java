/*
 * Writes Android log messages at error, warning, verbose and debug levels. Each tag is "Ekoland."
 * followed by the category's enum name, for example "Ekoland.PDF". The message is run through
 * String.format only when arguments are given.
 */
package net.obritro.ekoland.debug.log;

import android.util.Log;

import java.util.Locale;

/**
 * Formatting front end to android.util.Log, tagged by category.
 */
public final class DpsLog {

    /**
     * Private, so the class is used only through its static methods.
     */
    private DpsLog() {
    }

    public static void e(DpsLogCategory category, String format, Object... args) {
        Log.e(tag(category), format(format, args));
    }

    public static void e(DpsLogCategory category, Throwable t) {
        // String.valueOf logs a throwable without a message as the text "null", and the stack
        // trace still goes with it.
        Log.e(tag(category), String.valueOf(t.getMessage()), t);
    }

    public static void w(DpsLogCategory category, String format, Object... args) {
        Log.w(tag(category), format(format, args));
    }

    public static void v(DpsLogCategory category, String format, Object... args) {
        Log.v(tag(category), format(format, args));
    }

    public static void d(DpsLogCategory category, String format, Object... args) {
        Log.d(tag(category), format(format, args));
    }

    private static String tag(DpsLogCategory category) {
        return "Ekoland." + category.name();
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is logged as is, so a literal such as "100%" is not read as a
        // format pattern. Locale.US keeps numbers stable, so "%.1f" with 1.5 gives "1.5" on any
        // device locale.
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
