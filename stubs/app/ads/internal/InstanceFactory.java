// Stand-in for Google Mobile Ads internals (not served): a factory of instances.
package app.ads.internal;

public interface InstanceFactory {
    Object create();
}
