// Stand-in for Google Mobile Ads internals (not served): an ad client value.
package app.ads.client;

public class AdSize {
}
