// Stand-in for an SDK's image fetch task (not served).
package fetch;

public interface Fetcher {
}
