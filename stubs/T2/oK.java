// Stand-in for a Google Mobile Ads webview load listener (not served): only the members its callers use.
package T2;

public interface oK {
    void onHtmlLoaded(String source, int code, String detail, boolean flag);
}
