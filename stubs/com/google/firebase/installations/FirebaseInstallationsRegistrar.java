// Stand-in for Firebase installations' registrar (not served): no installations component.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    /**
     * Null here, where Firebase builds an installations instance.
     */
    public static Object a(T2.Od container) {
        return null;
    }
}
