// Stand-in for Google Mobile Ads internals (not served): an adapter over a wrapped service.
package app.ads.internal;

public class ServiceAdapter {
    public final WrappedService service;
    public final int kind;

    public ServiceAdapter(WrappedService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
