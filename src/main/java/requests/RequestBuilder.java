package requests;

/**
 * Builds an HttpRequest: url, headers, method and body.
 */
public class RequestBuilder extends n2.n_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }

    public void url(String url) {
        c0(url);
    }

    public void setUrl(String url) {
        c0(url);
    }

    public void header(String name, String value) {
        e(name, value);
    }

    public void addHeader(String name, String value) {
        builder.addHeader(name, value);
    }

    public void post(Z5.k_2 body) {
        M(body);
    }

    public void setBody(Z5.k_2 body) {
        M(body);
    }

    public void method(String method, Z5.k_2 body) {
        method(method, body == null ? null : body.body);
    }

    public void get() {
        s();
    }

    public void delete() {
        builder.delete();
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
