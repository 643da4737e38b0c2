// Stand-in for Google Mobile Ads internals (not served): the SDK's logger service.
package app.ads.internal;

public class AdLogger {
}
