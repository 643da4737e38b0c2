/*
 * A URL is rewritten only when the property is set, the URL has a scheme and its host ends in
 * ".example". Any other input, null included, comes back unchanged.
 */
package app.http;

/**
 * The one setting that points the app's backend hosts (https://*.example) and its chat socket at another server:
 * the system property {@code evtenix.backend}, a base URL such as http://127.0.0.1:8080. Unset, the code's own hosts stay.
 */
public final class Backend {
    public static final String PROPERTY = "evtenix.backend";

    private Backend() {
    }

    /** Returns the url with its scheme and .example host replaced by the configured base, or unchanged. */
    public static String url(String url) {
        String base = System.getProperty(PROPERTY, "");
        if (base.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        // The host runs up to the first slash after the scheme, so a host carrying a port, such as
        // one ending ".example:443", fails the check below and stays unchanged.
        String host = end < 0 ? url.substring(start + 3) : url.substring(start + 3, end);
        if (!host.endsWith(".example")) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // Worked case: a url with host api.example and path /v1/x, with a base ending in "/",
        // gives the base without that slash followed by "/v1/x". A url with no path gives the base
        // alone.
        return base + (end < 0 ? "" : url.substring(end));
    }
}
