package app.pager;

/** A pager slot (no screen sets one). */
public class PagerHolder {
}
