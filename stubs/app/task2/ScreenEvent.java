// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class ScreenEvent {
    public long time;
    public Object name;
    public Object origin;
}
