/*
 * Exposes the native getMyUrl call; loading the class first touches go.Seq and then runs the
 * native _init.
 */
package shouji;

import go.Seq;

public abstract class Shouji {
    static { Seq.touch(); _init(); }

    private Shouji() {} // uninstantiable

    private static native void _init();

    public static void touch() {}

    public static native String getMyUrl(String url, String data, long timeoutMs);

}
