// Stand-in (not served): androidx.webkit's message port, and Play Billing's product query parameters built from a bundle.
package app.web;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class WebMessagePort {
    public WebMessagePortBoundaryInterface port;
    public Object params;

    public WebMessagePort(Object params) {
        this.params = params;
    }

    public WebMessagePort(int kind, boolean flag) {
    }
}
