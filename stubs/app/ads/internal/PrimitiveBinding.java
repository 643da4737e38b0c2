// Stand-in for Google Mobile Ads internals (not served): binds a key class to its primitive (crypto).
package app.ads.internal;

public class PrimitiveBinding {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Functions constructor;

    public PrimitiveBinding(Class keyClass, Class primitiveClass, Functions constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
