// Stand-in for androidx.lifecycle DefaultLifecycleObserver (not served): b create, d start, c resume, e pause, f stop, g destroy.
package m0;

/**
 * Methods are abstract here, while DefaultLifecycleObserver gives each one an empty default body.
 */
public interface d {
    void b(r_2 source);

    void c(r_2 source);

    void d(r_2 source);

    void e(r_2 source);

    void f(r_2 source);

    void g(r_2 source);
}
