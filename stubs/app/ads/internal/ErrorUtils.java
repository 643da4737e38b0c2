// Stand-in for Google Mobile Ads internals (not served): error helpers.
package app.ads.internal;

public class ErrorUtils {
    public static adclient.AdErrorInfo toErrorInfo(Throwable error) {
        adclient.AdErrorInfo info = new adclient.AdErrorInfo();
        info.code = 0;
        info.message = error.getMessage();
        return info;
    }
    
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
