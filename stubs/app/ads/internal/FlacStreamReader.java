// Stand-in for Google Mobile Ads internals (not served): a stream reader for one codec.
package app.ads.internal;

public class FlacStreamReader extends StreamReader {
}
