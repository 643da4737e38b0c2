// Stand-in name for OkHttp's ResponseBody (served): t = string().
package Z5;

import java.io.IOException;
import okhttp3.ResponseBody;

public class y_2 {
    public final ResponseBody body;

    public y_2(ResponseBody body) {
        this.body = body;
    }

    public String t() throws IOException {
        return body == null ? "" : body.string();
    }
}
