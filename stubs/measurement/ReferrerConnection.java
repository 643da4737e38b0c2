// Stand-in for Google Analytics measurement internals (not served): a connection to the install-referrer service.
package measurement;

public class ReferrerConnection {
    public ReferrerClient client;
    public String packageName;
}
