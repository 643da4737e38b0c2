// Stand-in for AndroidAsync's completion callback (not served on this path).
package app.dispatch;

public interface ResultCallback {
}
