// Stand-in for UMP's consent-status check (not served): ready, no form to show.
package app.form;

public class ReadyCheck {
    public boolean isReady() {
        return true;
    }
}
