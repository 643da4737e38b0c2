// Stand-in for Google Mobile Ads internals (not served): a lite message parser.
package app.ads.internal;

public interface MessageParser {
}
