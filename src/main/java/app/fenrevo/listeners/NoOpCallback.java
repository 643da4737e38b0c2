/*
 * Supplies a callback whose single method a() does nothing.
 */
package app.fenrevo.listeners;

public final class NoOpCallback implements Q3.a_2 {

    @Override
    public final void a() {
    }
}
