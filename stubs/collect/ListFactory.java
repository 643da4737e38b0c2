// Stand-in for an immutable-list factory (not served): makes a list of the first count entries.
package collect;

public class ListFactory {
    public static final ListBuilder builder = new ListBuilder();

    public static ParamsList createList(int count, Object[] entries) {
        ParamsList list = new ParamsList();
        for (int i = 0; i < count; i++) {
            list.add(entries[i]);
        }
        return list;
    }
}
