// Stand-in for UMP's form-loader provider (not served); unrelated to the app's requests.HttpRequest.
package app.request;

import app.form.CachedProvider;
import app.form.Dispatcher;
import app.form.FormHolder;

public class HttpRequest {
    public HttpRequest(FormHolder holder, CachedProvider requestProvider, CachedProvider holderProvider, CachedProvider sessionProvider, FormHolder formHolder, Dispatcher dispatcher) {
    }
}
