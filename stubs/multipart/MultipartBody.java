// Stand-in for AndroidAsync's MultipartFormDataBody, written around the multipart package's parts and writers.
package multipart;

import app.dispatch.CompletedCallback;
import app.dispatch.FollowingAdapter;
import app.dispatch.StreamPump;

import http.NameValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;

public class MultipartBody {
    public final String boundaryText = "----------------------------" + UUID.randomUUID().toString().replace("-", "");
    /** "\r\n--" + boundary; the writers drop the first two bytes. */
    public final byte[] boundary = ("\r\n--" + boundaryText).getBytes();
    public final ArrayList<Part> parts = new ArrayList<>();
    public Object payload = parts;

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundaryText;
    }

    public void addString(String name, String value) {
        parts.add(new FormPart(name, value));
    }

    public void addFile(String name, File file) {
        PartList params = new PartList();
        params.add(new NameValue("filename", file.getName()));
        FormPart part = new FormPart(name, file.length(), params);
        part.value = file;
        String type = URLConnection.guessContentTypeFromName(file.getName());
        part.headers.set("Content-Type", type == null ? "application/octet-stream" : type);
        parts.add(part);
    }

    /** Each part: boundary line and headers, content, line end; then the closing boundary. */
    public byte[] toByteArray() throws IOException {
        // MultipartFormDataBody writes asynchronously to a DataSink and reports through a
        // callback; this stub gathers the whole body into memory in one pass and throws the first
        // reported error.
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final Exception[] failure = new Exception[1];
        FollowingAdapter sink = new FollowingAdapter() {
            public void write(byte[] bytes) {
                out.write(bytes, 0, bytes.length);
            }

            public void setWriteCallback(StreamPump callback) {
            }

            public void setClosedCallback(CompletedCallback callback) {
            }

            public void close() {
            }
        };
        CompletedCallback done = new CompletedCallback(null, 0) {
            @Override
            public void onCompleted(Exception error) {
                if (error != null && failure[0] == null) {
                    failure[0] = error;
                }
            }
        };
        for (Part part : parts) {
            new PartWriter(this, part, sink, 1).run(done);
            new PartWriter(this, part, sink, 0).run(done);
            new BoundaryWriter(this, sink, 0).run(done);
        }
        new BoundaryWriter(this, sink, 1).run(done);
        if (failure[0] != null) {
            throw failure[0] instanceof IOException ? (IOException) failure[0] : new IOException(failure[0]);
        }
        return out.toByteArray();
    }
}
