// Stand-in for Firebase Messaging's static transport/store holder (not served): a type only.
package l1;

public class f_2 {
}
