// Stand-in for a GMS safe-parcel enum code table (not served): code of a level.
package helpers;

public final class Helpers {
    /** AndroidAsync Util.writeAll: writes the bytes to the sink, then reports to the callback. */
    public static void writeBytes(app.dispatch.FollowingAdapter sink, byte[] bytes, app.dispatch.CompletedCallback callback) {
        Exception error = null;
        try {
            sink.write(bytes);
        } catch (Exception e) {
            error = e;
        }
        callback.onCompleted(error);
    }

    public static int toLevelCode(int value) {
        return value + 1;
    }
}
