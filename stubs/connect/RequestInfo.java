// Stand-in for Ion / AndroidAsync internals (not served): only the members its callers use.
package connect;

public class RequestInfo {
}
