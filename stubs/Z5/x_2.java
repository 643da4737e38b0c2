// Stand-in name for OkHttp's Response (served): wraps the real response; x = code, A = body.
package Z5;

import okhttp3.Response;

public class x_2 implements java.io.Closeable {
    public final Response raw;
    public final int x;
    public final y_2 A;

    public x_2(Response raw) {
        this.raw = raw;
        this.x = raw.code();
        this.A = new y_2(raw.body());
    }

    @Override
    public void close() {
        raw.close();
    }
}
