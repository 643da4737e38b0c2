// Stand-in for UMP's ConsentForm (not served).
package app.form;

public class Form {
}
