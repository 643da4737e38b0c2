// Stand-in for Firebase common's registrar (not served): the installer name as given.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name;
    }
}
