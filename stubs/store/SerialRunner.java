// Stand-in for datatransport's synchronization guard (not served).
package store;

public interface SerialRunner {
    Object runLocked(Object section);
}
