// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.task2;

public class MeasurementLog {
    public final Channel error = new Channel();
    public final Channel warning = new Channel();

    public static class Channel {
        public void log(String message) {
        }

        public void log(Object detail, String message) {
        }
    }
}
