// Stand-in for Google Mobile Ads (not served): the init-complete listener handed to the settings manager.
package T2;

public class cn {
    public final Object a;
    public final int b;

    public cn(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
