// Stand-in for androidx.activity's activity-result contract (not served): tells which result a screen registers for.
package result;

public class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
