// Stand-in for GMS dynamic (not served): a binder that carries an object.
package app.dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
