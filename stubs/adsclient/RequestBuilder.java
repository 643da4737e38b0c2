// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package adsclient;

public class RequestBuilder {
    public Object delegate;
}
