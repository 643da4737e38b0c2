// Stand-in for Google Mobile Ads internals (not served): the SDK's state: its context and error reporters.
package app.ads.internal;

import android.content.Context;

public class AdState {
    public Context context;
    public ErrorReporter reporter;
    public ErrorReporter sampledReporter;
}
