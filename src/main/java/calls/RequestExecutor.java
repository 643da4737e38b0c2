/*
 * Turns a prepared request into an OkHttp call on the given client, and forwards JSON reads to
 * TextFormatter so they share its no-throw defaults. It also joins numbers into query or label
 * text.
 */
package calls;

import http.HttpClientHandle;
import okhttp3.Call;

/**
 * Starts calls on the app's HTTP client, and small helpers for reading JSON replies and building strings.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static Call execute(HttpClientHandle client, HttpClientHandle factory, requests.HttpRequest request, boolean forWebSocket) {
        // The returned call has not run yet; the caller must enqueue or execute it.
        return client.newCall(request.request);
    }

    public static Call newCall(HttpClientHandle client, HttpClientHandle factory, requests.HttpRequest request, boolean forWebSocket) {
        return client.newCall(request.request);
    }

    /** The value of key in the JSON object text json, as a string; "" when json or the key is missing. */
    public static String getString(String json, String key) {
        // A JSON null also gives "", and text that is not JSON never throws; both come from
        // TextFormatter's reader.
        return app.ui.TextFormatter.getString(json, key);
    }

    public static String readString(String json, String key) {
        return getString(json, key);
    }

    public static String buildQuery(int skip, int limit, String prefix, String middle) {
        // The parts are joined in order, so buildQuery(40, 20, "?skip=", "&limit=") gives
        // "?skip=40&limit=20".
        return prefix + skip + middle + limit;
    }

    public static String buildWith(StringBuilder sb, int value, String suffix) {
        // Appends to the caller's builder, which keeps the added text afterwards. A builder
        // holding "a" with 5 and "px" returns "a5px".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
