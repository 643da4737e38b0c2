// Stand-in for GA measurement (not served): only the members its callers use.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public app.task2.AppContext u;
    public app.task2.AppContext appContext;
}
