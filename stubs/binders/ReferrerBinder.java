// Stand-in for an ads SDK dependency (not served): the install-referrer binder.
package binders;

import android.os.IInterface;

public interface ReferrerBinder extends IInterface {
}
