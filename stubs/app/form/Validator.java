// Stand-in for UMP's form validator (not served).
package app.form;

public class Validator {
}
