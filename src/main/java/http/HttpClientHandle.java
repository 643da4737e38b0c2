/*
 * Builds an OkHttp client with one interceptor that asks Backend.url where each request should go,
 * and rebuilds the request only when that answer differs from its current address.
 */
package http;

import app.http.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: the OkHttp client whose interceptor sends every .example request through app.http.Backend.
 */
public class HttpClientHandle extends OkHttpClient {
    public HttpClientHandle() {
        super(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            String target = Backend.url(url);
            // When Backend returns the same text, the original request goes on untouched rather
            // than being copied.
            if (!target.equals(url)) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }));
    }
}
