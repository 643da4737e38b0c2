// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.concurrent;

public class RunGuard {
    public boolean strictMode;
    public Object errorHandler;
}
