// Stand-in for Firebase components' Provider (not served).
package app.providers;

public interface ValueSupplier {
    Object get();
}
