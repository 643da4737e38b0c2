// Stand-in for Material's Shapeable (not served).
package shape;

public interface ShapeAware {
    void setShapeAppearanceModel(ShapeModel model);
}
