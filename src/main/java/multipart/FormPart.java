/*
 * Holds one form-data part whose body is a file (kind 0) or a string (kind 1), builds its
 * Content-Disposition header when constructed, and streams the body on write. Writing opens a
 * fresh stream, wires a pump into the output's write and closed callbacks, then starts it; the
 * caller's callback gets completion or the exception from opening.
 */
package multipart;

import app.dispatch.CompletedCallback;
import app.dispatch.FollowingAdapter;
import app.dispatch.StreamPump;

import headermap.HeaderMap;

import http.HeaderParams;
import http.NameValue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FormPart extends Part {

    /**
     * Kind 0 means value is a File, any other kind a String; openStream and toString cast value by
     * this.
     */
    public int kind;
    public Object value;

    public FormPart(String name, long fileLength, PartList parameters) {
        this(name, fileLength, parameters, (byte) 0);
        kind = 0;
    }

    public FormPart(String name, String data) {
        // Length is the string's byte count in the platform charset, matching the bytes openStream
        // later yields; the delegated constructor sets kind 0, so kind 1 must be assigned after
        // it.
        this(name, data.getBytes().length, null);
        kind = 1;
        value = data;
    }

    /**
     * The byte argument only separates this overload from the three-argument one; for name "file"
     * and parameter filename=a.txt the header becomes form-data; name="file"; filename="a.txt".
     */
    public FormPart(String name, long length, PartList parameters, byte ignored) {

        this.length = length;
        headers = new HeaderMap(16);
        StringBuilder contentDisposition = new StringBuilder("form-data; name=\"" + name + "\"");
        if (parameters != null) {
            for (NameValue parameter : parameters) {
                contentDisposition.append("; " + parameter.name + "=\"" + parameter.value + "\"");
            }
        }
        headers.set("Content-Disposition", contentDisposition.toString());
        // contentType holds the parameters parsed back from that header, which toString reads for
        // file parts.
        contentType = HeaderParams.parse(headers.get("Content-Disposition"));
    }

    @Override
    public final void write(FollowingAdapter output, CompletedCallback callback) {

        try {
            InputStream inputStream = openStream();
            CompletedCallback source = new CompletedCallback(callback, 0);
            StreamPump writer = new StreamPump(output, inputStream, source);
            output.setWriteCallback(writer);
            output.setClosedCallback(source);
            writer.start();
        } catch (Exception e) {
            callback.onCompleted(e);
        }
    }

    // kind 0 reads a file, any other kind the string's bytes
    public final InputStream openStream() throws FileNotFoundException {
        switch (kind) {
            case 0: {
                return new FileInputStream((File) value);
            }
            default: {
                return new ByteArrayInputStream(((String) value).getBytes());
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                return contentType.get("name");
            }
            default: {
                return (String) value;
            }
        }
    }
}
