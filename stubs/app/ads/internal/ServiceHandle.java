// Stand-in for Google Mobile Ads internals (not served): holds a remote service.
package app.ads.internal;

public class ServiceHandle {
    public Object service;
}
