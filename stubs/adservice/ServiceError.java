// Stand-in for Google Mobile Ads internals (not served): a service error.
package adservice;

public class ServiceError {
    public final String message;
    public final int code;
    
    public ServiceError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
