// Stand-in for AndroidAsync's Cancellable under a renamed package.
package app.future;

public interface Cancellable {
    boolean cancel();

    boolean isCancelled();
}
