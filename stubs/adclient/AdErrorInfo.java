// Stand-in for Google Mobile Ads internals (not served): an ad error's code and message.
package adclient;

public class AdErrorInfo {
    public int code;
    public String message;
}
