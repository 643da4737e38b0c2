/*
 * Runs a signal-collection call against a remote service on whatever thread executes the task. The
 * arguments come from the captured mediation request and bundles.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.ObjectWrapperFactory;

public final class ResultDispatcher implements Runnable {
    public final MediationRequest owner;
    public final SignalService service;
    public final Bundle extras;
    public final List args;
    public final SignalCallback callback;
    public final ResultCallback2 errorHandler;


    public ResultDispatcher(MediationRequest owner, SignalService service, Bundle extras, List args, SignalCallback callback, ResultCallback2 errorHandler) {
        this.owner = owner;

        this.service = service;
        this.extras = extras;
        this.args = args;
        this.callback = callback;

        this.errorHandler = errorHandler;
    }

    // Hands a signal result to its receiver; there are no receivers to notify.
    public static void deliver(Object receiver, Object result) {
    }

    @Override
    public final void run() {
        SignalService signalService = this.service;
        Bundle bundle = this.extras;
        List list = this.args;
        SignalCallback signalCallback = this.callback;
        MediationRequest request = this.owner;
        request.getClass();
        try {
            // The first element of args is passed as a second Bundle, so args must be non-empty.
            // Only RemoteException goes to errorHandler; any other exception propagates to the
            // thread running this task.
            signalService.collectSignals(new ObjectWrapperFactory(request.context), request.format, bundle, (Bundle) list.get(0), request.config.parcel, signalCallback);
        } catch (RemoteException e) {
            this.errorHandler.onFailure(e);
        }
    }
}
