/*
 * Has a single method, and each implementer decides how Home is opened.
 */
package app.home;

/**
 * Opens the home screen once the screen before it is done.
 */
public interface HomeNavigator {
    void openHome();
}
