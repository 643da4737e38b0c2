/*
 * Tracks offset paging for a list: reset starts over, and advance, nextPage and next all move the
 * offset on by limit.
 */
package app.model;

/** skip/limit paging. page and pageSize are the same offset and size under the names some screens read. */
public class PagingState {
    public int skip;
    public int limit = 20;
    public int page;
    public int pageSize = 20;
    public boolean loading;
    public boolean hasMore = true;

    /**
     * Leaves limit and loading as they were; only the offsets and hasMore go back to their start
     * values.
     */
    public void reset() {
        skip = 0;
        page = 0;
        hasMore = true;
    }

    /**
     * skip grows by limit and page copies it, so skip 20 with limit 20 becomes skip 40, page 40,
     * pageSize 20.
     */
    public void advance() {
        skip += limit;
        page = skip;
        pageSize = limit;
    }

    public void nextPage() {
        advance();
    }

    public void next() {
        advance();
    }
}
