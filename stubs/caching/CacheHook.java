// Stand-in for an SDK's value provider (datatransport, not served).
package caching;

public interface CacheHook {
    Object get();
}
