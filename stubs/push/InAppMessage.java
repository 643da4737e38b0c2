// Stand-in for OneSignal internals (not served): an in-app message.
package push;

public class InAppMessage extends V4.T_2 {
    public boolean displayed;
}
