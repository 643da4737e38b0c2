/*
 * Bridges OkHttp's Callback to app-level methods. The default overrides wrap the call's request in
 * an HttpRequest and the response in a FollowersAdapter, then call the two overloads that an
 * implementer supplies.
 */
package network;

import app.http.FollowersAdapter;

import java.io.IOException;

import requests.HttpRequest;

/**
 * An HTTP callback in the app's terms; OkHttp's two callback methods hand on to it.
 */
public interface ResponseHandler extends okhttp3.Callback {
    void onResponse(HttpRequest request, FollowersAdapter result);

    void onFailure(HttpRequest request, IOException error);

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) {
        onResponse(new HttpRequest(call.request()), new FollowersAdapter(response));
    }

    @Override
    default void onFailure(okhttp3.Call call, IOException error) {
        onFailure(new HttpRequest(call.request()), error);
    }
}
