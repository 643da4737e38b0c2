// Stand-in for AndroidAsync's body parser completion (not served on this path).
package app.dispatch;

public interface RequestBody {
    void complete(Object value);
}
