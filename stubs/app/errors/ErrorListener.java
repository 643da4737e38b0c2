// Stand-in for AndroidAsync's failure listener (not served on this path).
package app.errors;

public interface ErrorListener {
    void onFailure(Exception e);
}
