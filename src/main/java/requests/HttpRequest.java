/*
 * Wraps one built OkHttp Request; RequestBuilder makes it, and ResponseHandler rebuilds it from a
 * call.
 */
package requests;

import okhttp3.Request;

/**
 * A built request, ready to be handed to RequestExecutor.
 */
public class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
