/*
 * Debug logger that writes either through Android's Log or through a java.util.logging Logger,
 * chosen by kind when it is built.
 */
package app.ads.internal;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogSink extends BaseHandle {
    public final int kind;
    public final Object sink;

    /**
     * Kind 1 keeps a Logger named by tag; any other kind keeps the tag string, which log puts in
     * front of each message.
     */
    public LogSink(String tag, int kind) {
        this.kind = kind;
        if (kind == 1) {
            Logger logger = Logger.getLogger(tag);
            this.sink = logger;
        } else {
            this.sink = tag;
        }
    }

    @Override
    public final void log(String string) {
        // Kind 0 writes through Log.d under the isoparser tag; the other branch logs at FINE level
        // to the Logger.
        switch (this.kind) {
            case 0:
                Log.d("isoparser", this.sink + ":" + string);
                break;
            default:
                Logger logger = (Logger) this.sink;
                Level level = Level.FINE;
                logger.logp(
                        level,
                        "com.googlecode.mp4parser.util.JuliLogger",
                        "logDebug",
                        string
                );
                break;
        }
    }
}
