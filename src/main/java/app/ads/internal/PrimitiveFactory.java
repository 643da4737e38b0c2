/*
 * Builds a primitive object from a handle, or fails with GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(BaseHandle file) throws GeneralSecurityException;
}
