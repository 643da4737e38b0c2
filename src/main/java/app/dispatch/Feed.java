/*
 * Each run builds a new CallbackAdapter from the stored target and kind and asks it to open Home,
 * so nothing carries over between runs.
 */
package app.dispatch;

/**
 * Runs once the ad manager is done with its ad. Kind 10 opens Home from the loading screen.
 */
public final class Feed implements Runnable {
    public final Object target;
    public final int kind;

    public Feed(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CallbackAdapter(target, kind).openHome();
    }
}
