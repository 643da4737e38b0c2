package requests;

import okhttp3.Request;

/**
 * A built request, ready to be handed to RequestExecutor.
 */
public class HttpRequest extends V1.i_2 {
    public HttpRequest(Request request) {
        super(request);
    }
}
