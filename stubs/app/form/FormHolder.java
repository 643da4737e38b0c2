// Stand-in for UMP's form holder (not served).
package app.form;

public class FormHolder {
    public Form form;

    public FormHolder() {
    }

    public FormHolder(Form form) {
        this.form = form;
    }
}
