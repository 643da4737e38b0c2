// Stand-in for androidx.collection's ArrayMap under a renamed package: thin over the served class.
package app.collection;

public class ArrayMap extends androidx.collection.ArrayMap<Object, Object> {
}
