// Stand-in for Google Mobile Ads internals (not served): immutable bytes.
package app.ads.internal;

public class ByteData {
}
