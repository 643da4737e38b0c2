// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package adviews;

public class AdLoadRequest {
    public Object request;
}
