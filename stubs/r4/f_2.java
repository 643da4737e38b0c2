// Stand-in for Firebase Messaging's EnhancedIntentService (not served): a plain Service whose started intents go to b(Intent).
package r4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class f_2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            b(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void b(Intent intent);
}
