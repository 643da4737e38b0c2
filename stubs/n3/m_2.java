// Stand-in for GMS Tasks Task (not served): only the members its callers use.
package n3;

public class m_2 {
    public boolean j() {
        return false;
    }

    public <T> T h() {
        return null;
    }

    /** getException. */
    public Exception g() {
        return null;
    }

    public m_2 k(Object executor, Object continuation) {
        return this;
    }
}
