// Stand-in for androidx.transition's ViewUtilsApi23 (not served).
package app.transition;

public class ViewUtilsApi23 extends ViewUtilsApi22 {
    public ViewUtilsApi23(int kind) {
        super(kind);
    }
}
