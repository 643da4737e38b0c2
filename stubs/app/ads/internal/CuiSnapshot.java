// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class CuiSnapshot {
    public Object eventType;
    public Object succeeded;
    public Object startTime;
    public Object errorCategory;
    public Object errorCode;
    public Object adFormat;
    public Object requestId;
    public Object sessionId;
    public Object adapterName;
    public Object adUnitId;
    public Object networkType;
    public Object mediationGroup;
    public Object placementId;
    public Object responseId;
    public Object latencyMillis;
}
