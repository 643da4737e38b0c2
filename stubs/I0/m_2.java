// Stand-in for androidx.transition's TransitionListener under its obfuscated name (not served).
package I0;

public interface m_2 {
    void a(o_2 transition);

    void b();

    void d();

    void e(o_2 transition);

    void f(o_2 transition);
}
