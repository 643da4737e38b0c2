// Stand-in for Google Mobile Ads internals (not served): the signal-collection binder.
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

public interface SignalService {
    void collectSignals(ObjectWrapper context, String format, Bundle extras, Bundle adapterExtras, Object config, SignalCallback callback) throws RemoteException;
}
