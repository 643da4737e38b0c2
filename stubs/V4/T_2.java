// Stand-in for an obfuscated SDK-internal class (OneSignal/measurement/billing) (not served): only the members its callers use.
package V4;

public class T_2 {
    public Object a;
}
