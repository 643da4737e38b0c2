// Stand-in for Material's ShapeAppearanceModel (not served): a type only.
package shape;

public class ShapeModel {
}
