// Stand-in for GA measurement's logger (not served): one channel per level.
package app.task2;

public class ServiceLogger {
    public final Channel debug = new Channel();
    public final Channel info = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();

    public static class Channel {
        public void log(String message) {
        }

        public void logWithDetail(Object detail, String message) {
        }
    }
}
