// Stand-in for Google Mobile Ads internals (not served): a merged function object; kind picks which.
package app.ads.internal;

public class Functions {
    public final int kind;

    public Functions(int kind) {
        this.kind = kind;
    }
}
