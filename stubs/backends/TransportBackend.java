// Stand-in for datatransport's transport backend (not served).
package backends;

public interface TransportBackend {
}
