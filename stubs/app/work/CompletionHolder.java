// Stand-in for Firebase concurrent's completer holder (not served).
package app.work;

public class CompletionHolder {
    public Object completer;
}
