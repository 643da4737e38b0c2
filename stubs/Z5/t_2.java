// Stand-in name for OkHttp's OkHttpClient (served): the real client; every request's .example host goes through app.http.Backend.
package Z5;

import app.http.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class t_2 extends OkHttpClient {
    public t_2() {
        super(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            String target = Backend.url(url);
            if (!target.equals(url)) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }));
    }
}
