// Stand-in (not served): androidx.webkit's message (type 0 text, 1 bytes), also Play Billing's setup result (type 0 = OK).
package app.messages;

public class WebMessage {
    public final int type;
    public final String data;
    public final byte[] bytes;

    public WebMessage(String data) {
        this.type = 0;
        this.data = data;
        this.bytes = null;
    }

    public WebMessage(byte[] bytes) {
        this.type = 1;
        this.data = null;
        this.bytes = bytes;
    }
}
