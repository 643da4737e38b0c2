package app.dispatch;

/** An adapter slot (no screen sets one). */
public class ItemAdapter {
}
