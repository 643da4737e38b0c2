// Stand-in for a library view's tap controller (double-tap detection state) reached only through a merged listener.
package app.view;

public class TapController {
    public long lastTapTime;
    public boolean doubleTap;

    public void onTap() {
    }
}
