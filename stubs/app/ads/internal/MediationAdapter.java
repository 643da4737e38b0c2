// Stand-in for Google Mobile Ads internals (not served): a mediation adapter.
package app.ads.internal;

import app.dynamic.ObjectWrapper;

public interface MediationAdapter {
    void show();
    
    void showWithContext(ObjectWrapper context);
}
