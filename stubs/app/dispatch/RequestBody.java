// Stand-in for AndroidAsync's body parser completion (not served on this path).
package app.dispatch;

public class RequestBody {
    public void complete(Object value) {
    }
}
