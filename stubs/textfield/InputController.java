// Stand-in for Material's text-field end-icon controller (not served).
package textfield;

public class InputController {
    public void toggleVisibility() {
    }
}
