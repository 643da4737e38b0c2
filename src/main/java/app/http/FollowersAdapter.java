/*
 * Keeps only the response body, read from the OkHttp response once when the wrapper is built.
 */
package app.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A response as the app's callbacks read it: the body.
 */
public class FollowersAdapter {
    public final ResponseBody body;

    public FollowersAdapter(Response raw) {
        this.body = raw.body();
    }
}
