// Stand-in for Material's SideSheet StateSettlingTracker under its obfuscated name (not served).
package J2;

public class m_2 {
    public Object b;
    public boolean c;
    public int d;

    public void a(int state) {
    }
}
