// Stand-in for Glide internals (not served): only the members its callers use.
package app.request;

public class ResourceCallback extends app.request.SingleRequest {
}
