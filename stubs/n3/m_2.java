// Stand-in for GMS Tasks Task (not served): only the members its callers use.
package n3;

public class m_2 {
    private final java.util.ArrayList<c> listeners = new java.util.ArrayList<>();
    private Object result;
    private boolean done;

    public boolean j() {
        return done;
    }

    @SuppressWarnings("unchecked")
    public <T> T h() {
        return (T) result;
    }

    /** addOnCompleteListener: runs at once if the task is already complete. */
    public synchronized m_2 b(c listener) {
        if (done) {
            listener.j(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task with a result (the completion source's setResult). */
    public synchronized void complete(Object value) {
        result = value;
        done = true;
        for (c listener : listeners) {
            listener.j(this);
        }
        listeners.clear();
    }

    /** getException. */
    public Exception g() {
        // Always null; Task returns its failure.
        return null;
    }

    public m_2 k(Object executor, Object continuation) {
        // Returns this; Task runs the continuation.
        return this;
    }
}
