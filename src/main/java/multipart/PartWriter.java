/*
 * Task that writes one part of a multipart body: kind 0 hands the body to the part's own write,
 * any other kind writes the part's headers prefixed with the boundary minus its first two bytes.
 * The callback passes straight through, so completion comes from whichever writer runs.
 */
package multipart;

import app.dispatch.CompletedCallback;
import app.dispatch.FollowingAdapter;

import tasks.Task;

public final class PartWriter implements Task {

    public final int kind;
    public final MultipartBody request;
    public final Part part;
    public final FollowingAdapter output;

    public PartWriter(MultipartBody request, Part part, FollowingAdapter output, int kind) {
        this.kind = kind;
        this.request = request;
        this.part = part;
        this.output = output;
    }

    @Override
    public final void run(CompletedCallback callback) {
        switch (kind) {
            case 0: {
                if (part.length >= 0) request.getClass();
                part.write(output, callback);
                break;
            }
            // The boundary must be at least two bytes long for this slice.
            default: {
                // part headers prefixed with the boundary minus its first two bytes
                helpers.Helpers.writeBytes(output, part.headers.toPrefixedString(new String(request.boundary, 2, request.boundary.length - 2)).getBytes(), callback);
            }
        }
    }
}
