package net.belmevel.sdk.a;

import okio.ByteString;

public class XfCrypt {
    /**
     * Lower-case hex of the UTF-8 bytes' MD5, e.g. "abc" -> "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String md5(String value) {
        return ByteString.encodeUtf8(value).md5().hex();
    }
}
