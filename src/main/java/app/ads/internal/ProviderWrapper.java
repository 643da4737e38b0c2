/*
 * Adapts a ServiceSource into an InstanceFactory: each create() wraps the delegate's obtained
 * service in a new ServiceAdapter.
 */
package app.ads.internal;

public final class ProviderWrapper implements InstanceFactory {


    public final ServiceSource delegate;

    public ProviderWrapper(ServiceSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object create() {
        return new ServiceAdapter((WrappedService) this.delegate.obtain(), 4); }
}
