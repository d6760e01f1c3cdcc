/*
 * Logging front end: debug output is dropped, println writes to standard out, and error writes to
 * the Android log.
 */
package net.belmevel.sdk.a;

import android.util.Log;

public class XfLog {
    public static void debug(String content) {
        debug("System.print", content);
    }

    public static void debug(String tag, String content) {
        // Debug output is disabled.
    }

    public static void error(String content) {
        error("System.err", content);
    }

    public static void println(String content) {
        System.out.println(content);
    }

    /**
     * The tag gets "_" and the current thread name appended, e.g. "System.err_main", and null
     * content is logged as the text "null".
     */
    public static void error(String tag, String content) {
        if (content == null) {
            content = "null";
        }
        Log.e(tag + "_" + Thread.currentThread().getName(), content);
    }
}
