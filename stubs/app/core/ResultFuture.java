// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class ResultFuture {
    public void set(Object p0) {
    }
    public void setException(Throwable p0) {
    }
    public Object awaitResult(long timeoutMillis) {
        return null;
    }
    public static Object castTo(Object value, Class type) {
        return type.isInstance(value) ? value : null;
    }
    public void setFrom(Object p0) {
    }
}
