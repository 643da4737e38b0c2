// Stand-in for an ads SDK dependency (not served): a coroutine dispatcher.
package dispatch;

public class Dispatcher {
    public boolean needsDispatch() {
        return true;
    }

    public void dispatch(Object context, Runnable task) {
        task.run();
    }
}
