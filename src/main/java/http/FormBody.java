/*
 * Passes already encoded form names and values, as two lists, straight to its superclass
 * unchanged.
 */
package http;

import java.util.List;

/**
 * A form-encoded request body made of already encoded names and values.
 */
public class FormBody extends Z5.k_2 {
    public FormBody(List<String> names, List<String> values) {
        super(names, values);
    }
}
