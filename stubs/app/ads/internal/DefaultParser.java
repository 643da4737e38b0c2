// Stand-in for Google Mobile Ads internals (not served): the default lite message parser.
package app.ads.internal;

public class DefaultParser implements MessageParser {
}
