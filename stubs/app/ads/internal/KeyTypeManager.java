// Stand-in for Google Mobile Ads internals (not served): a key type's manager (crypto).
package app.ads.internal;

public class KeyTypeManager {
    public final String typeUrl;
    public final Class primitiveClass;
    public final MaterialType materialType;

    public KeyTypeManager(String typeUrl, Class primitiveClass, MaterialType materialType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.materialType = materialType;
    }
}
