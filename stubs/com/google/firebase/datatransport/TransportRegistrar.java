// Stand-in for Firebase's datatransport registrar (not served): no transport factory.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /**
     * Firebase returns a TransportFactory here; this stub returns null.
     */
    public static Object a(T2.Od container) {
        return null;
    }

    public static Object b(T2.Od container) {
        return null;
    }

    public static Object c(T2.Od container) {
        return null;
    }
}
