/*
 * Wraps one HTTP client call so that app callbacks receive it as this type.
 */
package app.connection;

/**
 * One call of the app's HTTP client, as the app's callbacks see it.
 */
public class Call {
    public final okhttp3.Call call;

    public Call(okhttp3.Call call) {
        this.call = call;
    }
}
