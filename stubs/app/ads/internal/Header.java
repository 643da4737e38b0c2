// Stand-in for Google Mobile Ads internals (not served): an HTTP header.
package app.ads.internal;

public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
