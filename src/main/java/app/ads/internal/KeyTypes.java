/*
 * Static key setup done when the class loads: a binding from RemoteAeadKey to AeadPrimitive, a
 * KeyTypeManager for the KMS AEAD key type URL with REMOTE material, and a parameters serializer,
 * with KeyRegistry initialized before the manager is created.
 */
package app.ads.internal;

public abstract class KeyTypes {
     public static final KeyTypeManager kmsAeadKeyManager;
     public static final ParametersSerializer parameterSerializer;
     public static final PrimitiveBinding gcmKeyManager;

     static {
          Class<RemoteAeadKey> keyClass = RemoteAeadKey.class;
          Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
          Functions function = new Functions(15);
          gcmKeyManager = new PrimitiveBinding(keyClass, primitiveClass, function);
          MaterialType materialType = MaterialType.REMOTE;
          KeyRegistry.initialize();
          kmsAeadKeyManager = new KeyTypeManager("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, materialType);
          parameterSerializer = new ParametersSerializer(5);
     }
}
