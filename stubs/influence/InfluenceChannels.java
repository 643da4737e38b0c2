// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package influence;

public class InfluenceChannels {
    public static String nameOf(Object channel) {
        return String.valueOf(channel);
    }
}
