// Stand-in for UMP (not served): the consent-info-update success listener.
package app.consent;

public interface FormRequestListener {
    void buildForm();
}
