// Stand-in for androidx.activity's OnBackPressedCallback (not on the class path): a = handleOnBackPressed.
package f;

public abstract class n_2 {
    public boolean enabled;

    public n_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void a();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
