package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single values out of JSON text; a missing key or malformed text gives the default.
 */
public final class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public static Boolean getBoolean(String json, String key) {
        try {
            return new JSONObject(json).optBoolean(key, false);
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public static int getInt(int fallback, String json, String key) {
        try {
            return new JSONObject(json).optInt(key, fallback);
        } catch (JSONException | NullPointerException e) {
            return fallback;
        }
    }

    public static double getDouble(String json, String key) {
        try {
            return new JSONObject(json).optDouble(key, 0.0);
        } catch (JSONException | NullPointerException e) {
            return 0.0;
        }
    }

    public static JSONArray parseArray(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONArray();
        }
    }

    public static String getArrayItem(int index, JSONArray array) {
        Object item = array.opt(index);
        return item == null ? null : item.toString();
    }
}
