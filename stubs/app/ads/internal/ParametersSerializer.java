// Stand-in for Google Mobile Ads internals (not served): a key-parameters serializer (crypto).
package app.ads.internal;

public class ParametersSerializer {
    public final int kind;

    public ParametersSerializer(int kind) {
        this.kind = kind;
    }
}
