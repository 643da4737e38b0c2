/*
 * Bridges the HTTP client to app types. The client calls the default methods, which wrap its call
 * and response and forward them to the two app overloads, so implementers write only those.
 */
package app.http;

import app.connection.Call;
import java.io.IOException;

/**
 * A response callback in the app's own terms; it can be enqueued like any other call callback.
 */
public interface Callback extends okhttp3.Callback {
    void onFailure(Call call, IOException error);

    void onResponse(Call call, FollowersAdapter response) throws IOException;

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        onResponse(new Call(call), new FollowersAdapter(response));
    }

    @Override
    default void onFailure(okhttp3.Call call, IOException error) {
        onFailure(new Call(call), error);
    }
}
