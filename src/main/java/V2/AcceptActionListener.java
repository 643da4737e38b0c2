package V2;

/**
 * Merged holder. Kind 8: the login screen's helper, whose host is the LoginActivity and whose callback receives the
 * reset-password result (ForgotPasswordListener reads both). As the app-set-id store of Play services (library case),
 * first is the context and the static helpers reach its preferences.
 */
public class AcceptActionListener {
    public final Object host;
    public final Object first;
    public final Object second;
    public final int kind;
    public Object callback;
    public Object body;
    // Media setup data (ads' stream reader): the track format and the seeker.
    public Object format;
    public Object seeker;

    public AcceptActionListener(Object host, int kind) {
        this(host, null, kind, false);
    }

    public AcceptActionListener(Object first, Object second, int kind, boolean unused) {
        this.host = first;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void touchLastUsedTime(android.content.Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
    }
}
