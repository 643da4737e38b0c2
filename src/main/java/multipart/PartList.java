/*
 * Ordered name/value pairs that FormPart appends to Content-Disposition.
 */
package multipart;

import http.NameValue;

import java.util.ArrayList;

public final class PartList extends ArrayList<NameValue> {

}
