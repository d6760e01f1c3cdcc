/*
 * Process-wide key-value store backed by one MMKV instance, held in a static field and opened by
 * init under a fixed id. Every getter and setter forwards to XfStoreBase with that instance. Calls
 * made before init therefore see a null instance and get the base helpers' defaults (false, 0,
 * null) instead of stored data. DEVICE_ID and INTRODUCE are ready-made key names for callers.
 */
package net.belmevel.sdk.a;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class XfStoreMerchant {
    /**
     * The store id is fixed, so each init opens the same store within whichever root directory it
     * set.
     */
    private static final String MMKVID = "e1cfaf90ce5142d3ad01f10d391e8b7c";
    private static MMKV mmkv;
    public static final String DEVICE_ID = "0bbbb89d7a984d9d8c0ab896032df1d7";
    public static final String INTRODUCE = "4dabedc05e9e480ba21c5d6b4f7830cb";

    public static boolean getBoolean(String key) {
        return XfStoreBase.getBoolean(mmkv, key);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    public static int getInt(String key) {
        return XfStoreBase.getInt(mmkv, key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static String getString(String key) {
        return XfStoreBase.getString(mmkv, key);
    }

    public static String[] getStringArray(String key) {
        // Parses the same way as XfStoreBase.getStringArray, but reads through getString with a
        // null default.
        String array = XfStoreBase.getString(mmkv, key, null);
        if (array != null && array.length() > 2) {
            array = array.substring(1, array.length() - 1);
            return array.split(", ");
        } else {
            return null;
        }
    }

    public static boolean hasKey(String key) {
        return XfStoreBase.hasKey(mmkv, key);
    }

    /**
     * Sets the MMKV root to a folder in the app's files directory whose name ends with id, so each
     * id gets its own directory, then opens the store by MMKVID. This must run before any read
     * returns stored data or any write succeeds.
     */
    public static void init(Context context, String id) {
        MMKV.initialize(context.getFilesDir().getPath() + "/ed9a9084f117" + id, null, MMKVLogLevel.LevelInfo);
        mmkv = MMKV.mmkvWithID(MMKVID);
    }

    public static boolean removeKey(String key) {
        return XfStoreBase.removeKey(mmkv, key);
    }

    public static boolean setBoolean(String key, boolean value) {
        return XfStoreBase.setBoolean(mmkv, key, value);
    }

    public static boolean setFloat(String key, float value) {
        return XfStoreBase.setFloat(mmkv, key, value);
    }

    public static boolean setInt(String key, int value) {
        return XfStoreBase.setInt(mmkv, key, value);
    }

    public static boolean setLong(String key, long value) {
        return XfStoreBase.setLong(mmkv, key, value);
    }

    public static boolean setString(String key, String value) {
        return XfStoreBase.setString(mmkv, key, value);
    }

    public static boolean setStringArray(String key, String[] value) {
        return XfStoreBase.setStringArray(mmkv, key, value);
    }

    public static float getFloat(String key, float defValue) {
        return XfStoreBase.getFloat(mmkv, key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return XfStoreBase.getInt(mmkv, key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return XfStoreBase.getLong(mmkv, key, defValue);
    }

    /**
     * Uses the one-argument getString, so a missing key and a failed read both yield defValue.
     */
    public static String getString(String key, String defValue) {
        String value = getString(key);
        if (value != null) {
            return value;
        }
        return defValue;
    }
}
