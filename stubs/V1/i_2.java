// Stand-in name for OkHttp's Request (served): wraps the real request.
package V1;

import okhttp3.Request;

public class i_2 {
    public final Request request;

    public i_2(Request request) {
        this.request = request;
    }
}
