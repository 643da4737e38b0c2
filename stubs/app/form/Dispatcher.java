// Stand-in for UMP's form dispatcher (not served).
package app.form;

public class Dispatcher {
    public Dispatcher(CachedProvider holderProvider, DataFactory dataFactory) {
    }
}
