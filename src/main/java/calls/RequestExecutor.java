package calls;

/**
 * Starts calls on the app's HTTP client, and small helpers for reading JSON replies and building strings.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static d6.h_2 execute(Z5.t_2 client, Z5.t_2 factory, V1.i_2 request, boolean forWebSocket) {
        return r0.a_2.f(client, factory, request, forWebSocket);
    }

    public static d6.h_2 newCall(Z5.t_2 client, Z5.t_2 factory, V1.i_2 request, boolean forWebSocket) {
        return r0.a_2.f(client, factory, request, forWebSocket);
    }

    /** The value of key in the JSON object text json, as a string; "" when json or the key is missing. */
    public static String getString(String json, String key) {
        return app.ui.TextFormatter.getString(json, key);
    }

    public static String readString(String json, String key) {
        return getString(json, key);
    }

    public static String buildQuery(int skip, int limit, String prefix, String middle) {
        return prefix + skip + middle + limit;
    }

    public static String buildWith(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
