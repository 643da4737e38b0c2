package app.pager;

/** A pager state slot (no screen sets one). */
public class StateHolder {
}
