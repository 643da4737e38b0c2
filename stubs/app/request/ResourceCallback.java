// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.request;

public class ResourceCallback extends app.request.SingleRequest {
}
