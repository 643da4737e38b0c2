// Stand-in for OneSignal internals (not served): the outcome store.
package outcome;

public class OutcomeStore {
    public Object cache;
    
    public OutcomeStore current() {
        return this;
    }
    public outcomes.OutcomeRepository d() {
        return new outcomes.OutcomeRepository();
    }
}
