// Stand-in for GMS common.internal ClientSettings (not served); the same name is a GMA request queue.
package K2;

import java.util.Map;
import java.util.Set;

public class h_2 {
    public Object z;
    public Object B;

    public h_2(Object account, Set scopes, Map optionalApis, String realClientPackageName, String realClientClassName, k3.a_2 signInOptions) {
        this.z = optionalApis;
    }

    public void s(Object item) {
    }
}
