// Stand-in for an SDK's image fetch factory (not served).
package fetch;

public interface FetcherFactory {
    Fetcher createFetcher(FetchParams params);
}
