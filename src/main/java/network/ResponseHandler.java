package network;

import app.http.FollowersAdapter;

import java.io.IOException;

import requests.HttpRequest;

/**
 * An HTTP callback in the app's terms; OkHttp's two callback methods hand on to it.
 */
public interface ResponseHandler extends Z5.e_2 {
    void onResponse(HttpRequest request, FollowersAdapter result);

    void onFailure(HttpRequest request, IOException error);

    @Override
    default void e(d6.h_2 call, Z5.x_2 response) {
        onResponse(new HttpRequest(call.request.request), new FollowersAdapter(response.raw));
    }

    @Override
    default void o(d6.h_2 call, IOException error) {
        onFailure(new HttpRequest(call.request.request), error);
    }
}
