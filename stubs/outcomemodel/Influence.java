// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package outcomemodel;

public class Influence {
    public String influenceId;
    public Object channel;
}
