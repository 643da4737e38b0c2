/*
 * add and put both pass the pair to k in V4.v0_2; build then wraps the collected names and values
 * lists in a FormBody.
 */
package forms;

import http.FormBody;

/**
 * Collects form fields (encoded as they are added) and builds a FormBody.
 */
public class FormBuilder extends V4.v0_2 {
    public FormBuilder(int kind) {
        super(kind);
    }

    public void add(String name, String value) {
        k(name, value);
    }

    public void put(String name, String value) {
        k(name, value);
    }

    public FormBody build() {
        return new FormBody(names, values);
    }
}
