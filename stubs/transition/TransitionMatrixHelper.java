// Stand-in for androidx.transition's view matrix access (not served): uses the platform calls.
package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Calls View's API 29 methods directly, while androidx.transition falls back on older versions.
 */
public final class TransitionMatrixHelper {
    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void setInverseMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
