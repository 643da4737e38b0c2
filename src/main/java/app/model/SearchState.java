/*
 * The query starts empty, and the constructor fixes the sort order, though both fields stay
 * mutable.
 */
package app.model;

/** A profile query: the search text and the server's sort order. */
public class SearchState {
    public String query = "";
    public int order;

    public SearchState(int order) {
        this.order = order;
    }
}
