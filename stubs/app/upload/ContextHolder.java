// Stand-in for Ion's request builder (Ion is not served): a multipart/form-data POST built with multipart.MultipartBody, sent with OkHttp.
package app.upload;

import android.app.Activity;
import android.content.Context;

import app.dispatch.CallbackAdapter;
import app.http.Backend;
import app.json.ResponseBody;

import multipart.MultipartBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ContextHolder {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final ContextRef context;
    public WeakReference ref;
    public int timeout = 30000;
    public String url;
    public final Headers.Builder headers = new Headers.Builder();
    public final MultipartBody body = new MultipartBody();

    public ContextHolder(Context context) {
        this.context = new ContextRef(context);
    }

    public ContextHolder url(String url) {
        this.url = url;
        return this;
    }

    public ContextHolder header(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public ContextHolder file(File file) {
        body.addFile("file", file);
        return this;
    }

    public ContextHolder param(String name, String value) {
        body.addString(name, value);
        return this;
    }

    public ContextHolder build() {
        return this;
    }

    /** Sends the upload; the callback gets (error, null) or (null, v4.p_2 with the status and body text). */
    public void enqueue(final F4.f_2 callback) {
        send(new Delivery() {
            public void deliver(Exception error, int code, String text) {
                callback.e(error, error == null ? new v4.p_2(code, text) : null);
            }
        });
    }

    /** Sends the upload; the callback gets (error, null) or (null, the response JSON object). */
    public void enqueue(final CallbackAdapter callback) {
        send(new Delivery() {
            public void deliver(Exception error, int code, String text) {
                ResponseBody json = null;
                if (error == null) {
                    try {
                        json = new ResponseBody(text);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                callback.onResult(error, json);
            }
        });
    }

    private void send(final Delivery delivery) {
        new Thread(new Runnable() {
            public void run() {
                Exception error = null;
                int code = 0;
                String text = null;
                try {
                    Request request = new Request.Builder().url(Backend.url(url)).headers(headers.build())
                            .post(RequestBody.create(body.toByteArray(), MediaType.get(body.getContentType()))).build();
                    OkHttpClient client = CLIENT.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                            .readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
                    try (Response response = client.newCall(request).execute()) {
                        code = response.code();
                        text = response.body() == null ? "" : response.body().string();
                    }
                } catch (Exception e) {
                    error = e;
                }
                // Callbacks run here, on the "upload" thread. Ion delivers them on the UI thread
                // by default, so a callback that touches views must post to the main thread
                // itself.
                delivery.deliver(error, code, text);
            }
        }, "upload").start();
    }

    interface Delivery {
        void deliver(Exception error, int code, String text);
    }

    /** Ion's ContextReference: reason() is null while the context is alive. */
    public static class ContextRef {
        public final Context context;

        public ContextRef(Context context) {
            this.context = context;
        }

        public String reason() {
            // send never consults reason(), so results still reach the callback after the activity
            // finishes. Ion checks its context reference and drops the callback once the activity
            // is finishing.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return "Activity is finished";
            }
            return null;
        }
    }
}
