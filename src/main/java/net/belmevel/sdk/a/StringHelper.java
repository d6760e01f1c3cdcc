/*
 * Tells whether a string is non-null and holds a non-whitespace character, e.g. "  " -> false.
 */
package net.belmevel.sdk.a;

public class StringHelper {
    public static boolean isNotEmpty(String value) {
        if (value == null) {
            return false;
        } else if ("".equals(value.trim())) {
            return false;
        }
        return true;
    }
}
