// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package sdkcore;

public class InfluenceSource {
    public app.ads.internal.ObjectPair direct;
    public app.ads.internal.ObjectPair indirect;
}
