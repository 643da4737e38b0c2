// Stand-in for an immutable-list builder (not served): the shared builder instance the billing code reads.
package collect;

public class ListBuilder {
}
