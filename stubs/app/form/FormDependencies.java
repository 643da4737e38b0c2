// Stand-in for UMP's form dependencies (not served).
package app.form;

public class FormDependencies {
    public FormComponent component;
}
