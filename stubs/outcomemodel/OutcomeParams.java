// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package outcomemodel;

public class OutcomeParams {
    public String outcomeId;
    public sdkcore.InfluenceSource source;
}
