// Stand-in for Google Mobile Ads internals (not served): the parameters of an ad request.
package app.ads.internal;

public class RequestParams {
}
