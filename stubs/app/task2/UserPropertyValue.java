// Stand-in for Google Analytics measurement internals (not served): a user property's value.
package app.task2;

public class UserPropertyValue {
    public final Object value;

    public UserPropertyValue(long timestamp, Object value, Object name, Object origin) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
