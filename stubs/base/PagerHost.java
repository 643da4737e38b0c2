// Stand-in for appcompat's activity base as the screens name it (not served): a FragmentActivity with a back dispatcher and a result registry.
package base;

import androidx.fragment.app.FragmentActivity;

public class PagerHost extends FragmentActivity {
    private final f.x_2 backDispatcher = new f.x_2(new Runnable() {
        @Override
        public void run() {
            PagerHost.super.onBackPressed();
        }
    });
    public Object resultContract, resultCallback;

    public f.x_2 m() {
        return backDispatcher;
    }

    public f.x_2 getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public void registerResult(Object contract, Object callback) {
        // This only keeps the latest pair. ComponentActivity's registerForActivityResult returns a
        // launcher whose results reach the callback.
        resultContract = contract;
        resultCallback = callback;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }
}
