/*
 * Forwards each setter to one OkHttp Request.Builder and wraps the result in an HttpRequest on
 * build. Several methods are aliases of one another.
 */
package requests;

import okhttp3.Request;

/**
 * Builds an HttpRequest: url, headers, method and body.
 */
public class RequestBuilder {
    public final int kind;
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public void url(String url) {
        builder.url(url);
    }

    public void setUrl(String url) {
        builder.url(url);
    }

    /**
     * header replaces any value already set under the name, while addHeader appends another.
     */
    public void header(String name, String value) {
        builder.header(name, value);
    }

    public void addHeader(String name, String value) {
        builder.addHeader(name, value);
    }

    public void post(Z5.k_2 body) {
        builder.post(body.body);
    }

    public void setBody(Z5.k_2 body) {
        builder.post(body.body);
    }

    /**
     * A null body is passed on as null, which OkHttp accepts only for methods that take no body,
     * such as GET.
     */
    public void method(String method, Z5.k_2 body) {
        builder.method(method, body == null ? null : body.body);
    }

    public void get() {
        builder.get();
    }

    public void delete() {
        builder.delete();
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
