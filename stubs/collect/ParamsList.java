// Stand-in for an immutable list (not served): a list of purchase-flow params.
package collect;

import java.util.ArrayList;

public class ParamsList extends ArrayList<Object> {
}
