// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package handlers;

public class MessageHandler {
    public void handle(Object p0) {
    }
}
