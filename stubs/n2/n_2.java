// Stand-in name for OkHttp's Request.Builder (served; kind 16): c0 = url, e = header, M = post, s = get, g = build.
package n2;

import okhttp3.Request;
import okhttp3.RequestBody;

public class n_2 {
    public final int kind;
    public final Request.Builder builder = new Request.Builder();

    public n_2(int kind) {
        this.kind = kind;
    }

    public void c0(String url) {
        builder.url(url);
    }

    public void e(String name, String value) {
        builder.header(name, value);
    }

    public void M(Z5.k_2 body) {
        builder.post(body.body);
    }

    public void s() {
        builder.get();
    }

    public void method(String method, RequestBody body) {
        builder.method(method, body);
    }

    public V1.i_2 g() {
        return new V1.i_2(builder.build());
    }
}
