// Stand-in for a Google Mobile Ads util callback (not served): only the members its callers use.
package r2;

public interface e_2 {
    void i(Object value);

    void f(android.util.JsonWriter writer) throws java.io.IOException;

    void q(Throwable error);
}
