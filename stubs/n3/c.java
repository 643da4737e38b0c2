// Stand-in for GMS Tasks' OnCompleteListener (not served).
package n3;

public interface c {
    void j(m_2 task);
}
