/*
 * Per-user key-value store with the same API as XfStoreMerchant, backed by a static MMKV instance
 * that init opens. Unlike the merchant store, its root directory is fixed, and the user id selects
 * the store through XfCrypt.md5, so each id maps to its own store under one root. The public
 * constants, such as CUSTOMER_ID, ROOM_CODE and TOKEN_INFO, are key names. Calls made before init
 * fall back to XfStoreBase's defaults.
 */
package net.belmevel.sdk.a;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class XfStoreUser {
    public static final String CUSTOMER_ID = "637f090497d14ef9acb504119b8f9a43";
    public static final String CUSTOMER_NAME = "c41c29c20b9147908f06034353d768d8";
    public static final String KEFU_ID = "8b0de62b2cd04048965158894301151a";
    public static final String KEFU_INFO = "15e8976555d74556a68ee041f4d901e1";
    public static final String ROOM_CODE = "1a66558663c74e889fc90c03b9889a2f";
    public static final String TOKEN_INFO = "864e8ffb07ea495b8e97f57219bdc7a9";
    public static final String UNREAD_MSG_NUM = "1fa6866bee3242e8baf49bae4d2178ed";
    public static final String DATA_CENTER_ID = "fd058c91691d4917b9b0baeeb7995d39";
    /**
     * Stays null until init runs; until then reads return defaults and writes return false.
     */
    private static MMKV mmkv;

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

    /**
     * Reads the text written by setStringArray, e.g. "[a, b]" -> {"a", "b"}; a missing key or text
     * of two characters or fewer gives null.
     */
    public static String[] getStringArray(String key) {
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
     * Opens the store named by XfCrypt.md5(id) under a fixed root in the app's files directory.
     * Calling init again with another id switches this class to that id's store.
     */
    public static void init(Context context, String id) {
        MMKV.initialize(context.getFilesDir().getPath() + "/ed9a9084f119", null, MMKVLogLevel.LevelInfo);
        mmkv = MMKV.mmkvWithID(XfCrypt.md5(id));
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
     * A null from getString, whether the key is missing or the read failed, yields defValue.
     */
    public static String getString(String key, String defValue) {
        String value = getString(key);
        if (value != null) {
            return value;
        }
        return defValue;
    }
}
