// Stand-in name for OkHttp's RealCall (served): one call of the real client; e = enqueue.
package d6;

import Z5.e_2;
import Z5.x_2;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class h_2 {
    public final Call call;
    public final V1.i_2 request;

    public h_2(OkHttpClient client, V1.i_2 request) {
        this.request = request;
        this.call = client.newCall(request.request);
    }

    public h_2(h_2 other) {
        this.request = other.request;
        this.call = other.call;
    }

    public void e(final e_2 callback) {
        final h_2 self = this;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.e(self, new x_2(response));
            }

            @Override
            public void onFailure(Call c, IOException error) {
                callback.o(self, error);
            }
        });
    }

    public void enqueue(e_2 callback) {
        e(callback);
    }

    public void cancel() {
        call.cancel();
    }

    public h_2(int p0) {
        this.call = null;
        this.request = null;
    }
}
