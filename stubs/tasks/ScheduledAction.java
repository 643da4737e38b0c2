// Stand-in for a library's scheduled background action (not served).
package tasks;

public final class ScheduledAction implements Runnable {
    public final Object owner;
    public final int kind;

    public ScheduledAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
