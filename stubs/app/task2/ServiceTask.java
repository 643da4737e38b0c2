// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class ServiceTask {
    public ServiceTask(int p0) {
    }
    public Object service;
}
