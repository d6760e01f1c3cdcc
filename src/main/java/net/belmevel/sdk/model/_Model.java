/*
 * Gives subclasses lenient JSON field readers. Each one wraps the strict org.json getter and turns
 * a missing key, a wrong type or a null object into a default: 0 for numbers, false for booleans,
 * and null for strings, arrays and objects. This way one bad field does not abort a mapping.
 */
package net.belmevel.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class _Model {
    /**
     * Because the default is 0, callers cannot tell an absent field from a real zero; the same
     * holds for getLong.
     */
    public int getInt(JSONObject data, String item) {
        try {
            return data.getInt(item);
        } catch (NullPointerException | JSONException e) {
            return 0;
        }
    }

    public long getLong(JSONObject data, String item) {
        try {
            return data.getLong(item);
        } catch (NullPointerException | JSONException e) {
            return 0;
        }
    }

    public String getString(JSONObject data, String item) {
        try {
            return data.getString(item);
        } catch (NullPointerException | JSONException e) {
            return null;
        }
    }

    public JSONArray getJSONArray(JSONObject data, String item) {
        try {
            return data.getJSONArray(item);
        } catch (NullPointerException | JSONException e) {
            return null;
        }
    }

    public JSONObject getJSONObject(JSONObject data, String item) {
        try {
            return data.getJSONObject(item);
        } catch (NullPointerException | JSONException e) {
            return null;
        }
    }

    public boolean getBoolean(JSONObject data, String item) {
        try {
            return data.getBoolean(item);
        } catch (NullPointerException | JSONException e) {
            return false;
        }
    }

    public static final String TAG = "_Model";
}
