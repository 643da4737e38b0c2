package app.http;

import app.connection.Call;
import java.io.IOException;

/**
 * A response callback in the app's own terms; it can be enqueued like any other call callback.
 */
public interface Callback extends Z5.e_2 {
    void onFailure(Call call, IOException error);

    void onResponse(Call call, FollowersAdapter response) throws IOException;

    @Override
    default void e(d6.h_2 call, Z5.x_2 response) throws IOException {
        onResponse(new Call(call), new FollowersAdapter(response.raw));
    }

    @Override
    default void o(d6.h_2 call, IOException error) {
        onFailure(new Call(call), error);
    }
}
