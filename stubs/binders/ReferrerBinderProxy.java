// Stand-in for an ads SDK dependency (not served): the install-referrer binder proxy.
package binders;

import android.os.IBinder;

import app.ads.internal.BinderProxyBase;

public class ReferrerBinderProxy extends BinderProxyBase implements ReferrerBinder {
    public ReferrerBinderProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
