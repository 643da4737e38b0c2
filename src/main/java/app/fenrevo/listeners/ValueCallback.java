/*
 * A back-press callback that passes its enabled state to BackPressCallback and keeps level.
 * onBackPressed returns straight away for every level value.
 */
package app.fenrevo.listeners;

import navigation.BackPressCallback;

public final class ValueCallback extends BackPressCallback {
    public final int level;

    public ValueCallback(int level, boolean enabled) {
        super(enabled);
        this.level = level;
    }

    private final void onBackIgnored() {
    }

    private final void onBackSkipped() {
    }

    @Override
    public final void onBackPressed() {
        switch (this.level) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
