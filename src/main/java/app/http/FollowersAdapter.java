package app.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A response as the app's callbacks read it: the status code and the body.
 */
public class FollowersAdapter extends Z5.x_2 {
    public final ResponseBody body;

    public FollowersAdapter(Response raw) {
        super(raw);
        this.body = raw.body();
    }
}
