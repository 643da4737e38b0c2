// Stand-in for an SDK-internal class (not served): only the members its callers use.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public app.task2.AppContext u;
    public Object appContext;
}
