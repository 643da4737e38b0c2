// Stand-in for androidx.webkit's reply proxy (not served).
package app.web;

public class PeerHandle {
}
