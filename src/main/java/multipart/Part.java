/*
 * Base part holding headers, body length and parsed header parameters; its write does nothing and
 * never calls the callback.
 */
package multipart;

import app.dispatch.CompletedCallback;
import app.dispatch.FollowingAdapter;

import headermap.HeaderMap;

import http.HeaderParams;

public class Part {

    public HeaderMap headers;
    public long length;
    public HeaderParams contentType;

    public void write(FollowingAdapter writer, CompletedCallback callback) {

    }
}
