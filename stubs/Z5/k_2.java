// Stand-in name for OkHttp's FormBody (served): built from already encoded names and values.
package Z5;

import java.util.List;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class k_2 {
    public final RequestBody body;

    public k_2(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded(names.get(i), values.get(i));
        }
        this.body = builder.build();
    }
}
