// Stand-in for an SDK's list factory (not served).
package streams;

public interface StreamHandler {
    Object createList();
}
