// Stand-in for Firebase concurrent's completer (not served).
package app.concurrent;

public interface ResultCompleter {
    void setResult(Object result);

    void setException(Exception e);
}
