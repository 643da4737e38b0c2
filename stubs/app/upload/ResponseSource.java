// Stand-in for Ion's entry point (Ion is not served): from(context) starts an upload request.
package app.upload;

import android.content.Context;

public class ResponseSource {
    public static final ResponseSource DEFAULT = new ResponseSource();
    public final Server source = new Server();

    public static ContextHolder from(Context context) {
        return new ContextHolder(context);
    }

    /** Ion's async server holder; the loop is not used by these uploads. */
    public static class Server {
        public Object loop;
    }
}
