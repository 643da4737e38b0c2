// Stand-in for UMP (not served): the consent form holder; no form is ever loaded.
package Z2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class n_2 {
    public final Executor b = Runnable::run;
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();
}
