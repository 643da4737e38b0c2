/*
 * Writes the separators of a multipart body as a task: kind 0 emits a bare CRLF, any other kind
 * the request's closing boundary line, and the callback is handed to the write helper for
 * completion.
 */
package multipart;

import app.dispatch.CompletedCallback;
import app.dispatch.FollowingAdapter;

import tasks.Task;

public final class BoundaryWriter implements Task {

    public final int kind;
    public final MultipartBody request;
    public final FollowingAdapter output;

    public BoundaryWriter(MultipartBody request, FollowingAdapter output, int kind) {
        this.kind = kind;
        this.request = request;
        this.output = output;
    }

    @Override
    public final void run(CompletedCallback callback) {
        switch (kind) {
            case 0: {
                helpers.Helpers.writeBytes(output, "\r\n".getBytes(), callback);
                request.getClass();
                break;
            }
            // Slicing from offset 2 needs a boundary of at least two bytes; a 10-byte boundary
            // contributes bytes 2 to 9, followed by the four bytes "--\r\n".
            default: {
                // boundary without its first two bytes, closed with "--"
                helpers.Helpers.writeBytes(output, new String(request.boundary, 2, request.boundary.length - 2).concat("--\r\n").getBytes(), callback);
            }
        }
    }
}
