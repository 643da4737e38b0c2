/*
 * Plain mutable record of one item's position, offset, scale, selection and value.
 */
package app.pager;

public final class ItemInfo {
    public float offset;
    public int position;
    public float scale;
    public boolean selected;
    public Object value;
}
