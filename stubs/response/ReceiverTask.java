// Stand-in for Ion / AndroidAsync internals (not served): only the members its callers use.
package response;

public class ReceiverTask {
    public void complete(Exception p0, Object p1, Object p2) {
    }
    public void complete(Object p0, Object p1, Object p2) {
    }
    public Log logger;

    public static class Log {
        public void warn(String message) {
        }
    }
    public void stop(boolean p0) {
    }
}
