/*
 * Receives the newly selected position and each scroll-state change.
 */
package app.pager;

public interface PositionListener {
    void onPositionSelected(int position);
    void onScrollStateChanged(int state);
}
