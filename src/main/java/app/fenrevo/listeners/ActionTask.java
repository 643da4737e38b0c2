/*
 * Runs one of three deferred jobs when the timer fires, picked by mode, with the two Object fields
 * read as different types in each job. Mode 0 posts a Runnable to a Handler. Mode 1 walks a
 * product list and fills the three plan fields and price labels of a SubscriptionActivity. Any
 * other mode removes a String key from a V4.K_2's b and then calls its a.a(). The casts in run()
 * require the constructor arguments to match the mode, or run() throws ClassCastException.
 */
package app.fenrevo.listeners;

import android.os.Handler;
import android.util.Log;

import app.dispatch.UiTask;

import com.evtenix.app.activity.SubscriptionActivity;

import java.io.Serializable;
import java.util.List;
import java.util.TimerTask;

public final class ActionTask extends TimerTask {
    /**
     * mode picks the branch run() takes; data and payload change type with it, e.g. Handler and
     * UiTask for mode 0, List and SubscriptionActivity for mode 1.
     */
    private final int mode;
    private final Object data;
    private final Object payload;

    public ActionTask(Object payload, Serializable data, int mode) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.data = data;
    }

    /**
     * Always builds a mode 0 task, storing the handler in data and the task in payload.
     */
    public ActionTask(Handler handler, UiTask task) {
        super();
        this.mode = 0;
        this.data = handler;
        this.payload = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Handler handler = (Handler) data;
                Runnable task = (Runnable) payload;
                // When the task runs on a Timer, run() executes on the timer's thread; posting
                // moves the task onto the handler's looper thread.
                handler.post(task);
                return;
            }
            case 1: {
                List products = (List) data;
                for (int i = 0; i < products.size(); i++) {
                    // Products are matched by exact equality on field c against three fixed ids,
                    // so one product matches at most one branch and unmatched products are
                    // skipped.
                    boolean isMonthly = ((c1.i_2) products.get(i)).c.equals("com.evtenix.monthly");
                    SubscriptionActivity activity = (SubscriptionActivity) payload;
                    if (isMonthly) {
                        c1.i_2 product = activity.monthlyProduct = (app.billing.Product) products.get(i);
                        // The product is stored before this try, so a product missing the nested
                        // price still sets the field while its label keeps its old text.
                        try {
                            activity.monthPrice.setText(((c1.g_2) ((c1.h_2) product.h.get(0)).b.a.get(0)).a);
                        } catch (Exception e) {}
                    }
                    if (((c1.i_2) products.get(i)).c.equals("com.evtenix.6_month")) {
                        c1.i_2 product = activity.sixMonthProduct = (app.billing.Product) products.get(i);
                        try {
                            activity.sixMonthPrice.setText(((c1.g_2) ((c1.h_2) product.h.get(0)).b.a.get(0)).a);
                            Log.d("the price is", ((c1.g_2) ((c1.h_2) activity.sixMonthProduct.h.get(0)).b.a.get(0)).a);
                        } catch (Exception e) {}
                    }
                    if (((c1.i_2) products.get(i)).c.equals("com.evtenix.annually")) {
                        c1.i_2 product = activity.annualProduct = (app.billing.Product) products.get(i);
                        try {
                            activity.yearPrice.setText(((c1.g_2) ((c1.h_2) product.h.get(0)).b.a.get(0)).a);
                        } catch (Exception e) {}
                    }
                }
                return;
            }
            default: {
                // Reached for every mode other than 0 and 1, so a mistyped mode also ends here.
                V4.K_2 loader = (V4.K_2) payload;

                loader.b.remove((String) data);
                loader.a.a();
                return;
            }
        }
    }
}
