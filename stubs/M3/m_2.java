// Stand-in for Material/GMA internals (not served): only the members its callers use.
package M3;

public class m_2 {
    public m_2(T2.Qv p0, byte[] p1) {
    }
    public Object b;
    public void e() {
    }
}
