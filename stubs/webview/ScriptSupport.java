// Stand-in for Google Mobile Ads internals (not served): whether evaluateJavascript works.
package webview;

public class ScriptSupport {
    public static Boolean evaluateSupported;
}
