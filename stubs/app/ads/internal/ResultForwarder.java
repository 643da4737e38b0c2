// Stand-in for Google Mobile Ads internals (not served): forwards a result to a subscriber.
package app.ads.internal;

public class ResultForwarder {
    public final Subscriber subscriber;
    
    public ResultForwarder(Subscriber subscriber, int kind) {
        this.subscriber = subscriber;
    }
}
