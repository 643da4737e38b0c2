// Stand-in for GMS Tasks' TaskCompletionSource setters (not served).
package app.tasks;

public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception e);
}
