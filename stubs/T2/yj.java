// Stand-in for a Google Mobile Ads internal callback (not served): only the members its callers use.
package T2;

public interface yj {
    void applyEdit(Object target);

    java.io.File getCacheDirectory();
}
