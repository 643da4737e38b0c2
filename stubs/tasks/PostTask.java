// Stand-in for datatransport's "persist event" critical section (not served).
package tasks;

public final class PostTask {
    public final Object scheduler;
    public final Object request;
    public final Object event;
    public final int kind;

    public PostTask(Object scheduler, Object request, Object event, int kind) {
        this.scheduler = scheduler;
        this.request = request;
        this.event = event;
        this.kind = kind;
    }
}
