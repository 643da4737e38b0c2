// Stand-in for UMP ConsentRequestParameters / GMS ApiExceptionMapper (not served): kind picks which.
package J3;

public class e_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }
}
