// Stand-in for Google Mobile Ads internals (not served): a view stack on a context.
package app.ads.internal;

import android.content.Context;

public class ContextStack extends StackHandle {
    public final Context context;
    
    public ContextStack(Context context, StackConfig config) {
        this.context = context;
    }
}
