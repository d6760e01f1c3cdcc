/*
 * Static helpers that wrap an MMKV instance passed to each call and turn any exception into a
 * default: false for booleans and writes, 0 or the given default for numbers, null for strings. A
 * null mmkv therefore yields those defaults instead of throwing, which is what the store classes
 * get before their init runs. String arrays are kept as the text of Arrays.toString and split back
 * when read.
 */
package net.belmevel.sdk.a;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;

public class XfStoreBase {
    /**
     * A missing key or any exception gives false.
     */
    public static boolean getBoolean(MMKV mmkv, String key) {
        try {
            return mmkv.decodeBool(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    public static float getFloat(MMKV mmkv, String key) {
        return getFloat(mmkv, key, 0);
    }

    public static int getInt(MMKV mmkv, String key) {
        try {
            return mmkv.decodeInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getLong(MMKV mmkv, String key) {
        return getLong(mmkv, key, 0);
    }

    /**
     * Returns null both for a missing key and when the read throws, so callers cannot tell the two
     * apart; the three-argument overload maps that null to its default.
     */
    public static String getString(MMKV mmkv, String key) {
        try {
            return mmkv.decodeString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reverses setStringArray: "[a, b]" has its brackets cut to "a, b" and is split on ", " into
     * {"a", "b"}. Stored text of two characters or fewer, such as "[]" from an empty array, gives
     * null.
     */
    public static String[] getStringArray(MMKV mmkv, String key) {
        try {
            String array = mmkv.decodeString(key, null);
            if (array != null && array.length() > 2) {
                array = array.substring(1, array.length() - 1);
                return array.split(", ");
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An exception, for example from a null mmkv, reads as the key being absent.
     */
    public static boolean hasKey(MMKV mmkv, String key) {
        try {
            return mmkv.containsKey(key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * removeValueForKey returns nothing, so true only means the call did not throw.
     */
    public static boolean removeKey(MMKV mmkv, String key) {
        try {
            mmkv.removeValueForKey(key);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each setter returns the result of encode, or false if the call threw.
     */
    public static boolean setBoolean(MMKV mmkv, String key, boolean value) {
        try {
            return mmkv.encode(key, value);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setFloat(MMKV mmkv, String key, float value) {
        try {
            return mmkv.encode(key, value);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setInt(MMKV mmkv, String key, int value) {
        try {
            return mmkv.encode(key, value);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setLong(MMKV mmkv, String key, long value) {
        try {
            return mmkv.encode(key, value);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setString(MMKV mmkv, String key, String value) {
        try {
            return mmkv.encode(key, value);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the whole array as one string, e.g. {"a", "b"} -> "[a, b]", which getStringArray
     * parses back.
     */
    public static boolean setStringArray(MMKV mmkv, String key, String[] value) {
        try {
            return mmkv.encode(key, Arrays.toString(value));
        } catch (Exception e) {
            return false;
        }
    }

    public static float getFloat(MMKV mmkv, String key, float defValue) {
        try {
            return mmkv.decodeFloat(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static int getInt(MMKV mmkv, String key, int defValue) {
        try {
            return mmkv.decodeInt(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long getLong(MMKV mmkv, String key, long defValue) {
        try {
            return mmkv.decodeLong(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Falls back to defValue when the stored string is null or the read failed.
     */
    public static String getString(MMKV mmkv, String key, String defValue) {
        String value = getString(mmkv, key);
        if (value != null) {
            return value;
        }
        return defValue;
    }
}
