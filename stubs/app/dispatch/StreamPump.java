// Stand-in for AndroidAsync's stream pump (Util.pump) under a renamed package: copies the stream into the sink.
package app.dispatch;

import java.io.InputStream;

public class StreamPump {
    public final FollowingAdapter output;
    public final InputStream input;
    public final CompletedCallback callback;

    public StreamPump(FollowingAdapter output, InputStream input, CompletedCallback callback) {
        this.output = output;
        this.input = input;
        this.callback = callback;
    }

    /**
     * Copies everything synchronously here; AndroidAsync's pump writes only as the sink's write
     * callback fires.
     */
    public void start() {
        Exception error = null;
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                output.write(java.util.Arrays.copyOf(buffer, n));
            }
        } catch (Exception e) {
            error = e;
        } finally {
            try {
                input.close();
            } catch (Exception ignored) {
            }
        }
        callback.onCompleted(error);
    }
}
