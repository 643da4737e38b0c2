// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

/**
 * Every setter here ignores its arguments and does nothing, and newBuilder always returns null, so
 * calls through this class build or store no event.
 */
public class CuiEvent {
    public static <T> T newBuilder() {
        return null;
    }
    public static void setAndroidPlatform(Object p0) {
    }
    public static void setOsVersion(Object p0, Object p1) {
    }
    public static void setApiLevel(Object p0, int p1) {
    }
    public static void setAdapterVersion(Object p0, Object p1) {
    }
    public static void setRecentEvents(Object p0, Object p1) {
    }
    public static void setEventType(CuiEvent event, Object value) {
    }
    public static void setSucceeded(CuiEvent event, Object value) {
    }
    public static void setStartTime(CuiEvent event, Object value) {
    }
    public static void setAppId(CuiEvent event, Object value) {
    }
    public static void setErrorCategory(CuiEvent event, Object value) {
    }
    public static void setErrorCode(CuiEvent event, Object value) {
    }
    public static void setPackageVersion(CuiEvent event, Object value) {
    }
    public static void setAdFormat(CuiEvent event, Object value) {
    }
    public static void setRequestId(CuiEvent event, Object value) {
    }
    public static void setSessionId(CuiEvent event, Object value) {
    }
    public static void setAdapterName(CuiEvent event, Object value) {
    }
    public static void setAdUnitId(CuiEvent event, Object value) {
    }
    public static void setNetworkType(CuiEvent event, Object value) {
    }
    public static void setMediationGroup(CuiEvent event, Object value) {
    }
    public static void setPlacementId(CuiEvent event, Object value) {
    }
    public static void setResponseId(CuiEvent event, Object value) {
    }
    public static void setLatencyMillis(CuiEvent event, Object value) {
    }
    public static void setSdkVersion(CuiEvent event, Object value) {
    }
}
