// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package webview;

public class ScriptSupport {
    public static Object evaluateSupported;
}
