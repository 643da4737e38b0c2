// Stand-in for androidx.transition's TransitionNotification under its obfuscated name (not served).
package I0;

public interface n_2 {
    void h(m_2 listener, o_2 transition);
}
