/*
 * IOException that carries another throwable as its cause.
 */
package app.dispatch;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(Throwable th) {
        super(th);
    }
}
