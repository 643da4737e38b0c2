// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ScreenEvent {
    public Object time;
    public Object name;
    public Object origin;
}
