// Stand-in for androidx.activity's OnBackPressedCallback under its renamed name (not on the class path).
package navigation;

public abstract class BackPressCallback extends f.n_2 {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void onBackPressed();

    @Override
    public void a() {
        onBackPressed();
    }
}
