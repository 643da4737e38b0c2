// Stand-in for AndroidAsync's multipart response holder (not served on this path).
package app.dispatch;

public class ResponseHolder {
}
