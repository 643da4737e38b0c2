// Stand-in for GMS cloudmessaging (not served): only the members its callers use.
package G2;

public class b_2 {
    public n3.m_2 a(android.os.Bundle p0) {
        return null;
    }
}
