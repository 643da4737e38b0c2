package V2;

/**
 * Merged holder. Kind 8: the login screen's helper, whose host is the LoginActivity and whose callback receives the
 * reset-password result (ForgotPasswordListener reads both).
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
}
