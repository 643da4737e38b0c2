// Stand-in for Material internals (not served): only the members its callers use.
package app.picker;

public class DatePickerView {
}
