/*
 * Collects a native ad's images across a binder boundary: the source is refreshed, each returned
 * item that is an IBinder is turned into a NativeAdImage, and each image is wrapped for the
 * caller. Both kinds follow the same steps and differ only in how the binder is converted and in
 * the wrapper used, ImageAdapter for kind 1 and WrappedImage otherwise.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class NativeImageList {
    public final ArrayList images;

    public NativeImageList(NativeAdSource source, int kind) {
        switch (kind) {
            case 1:
                this.images = new ArrayList();
                // A failed refresh is only logged, and listing the images still goes ahead.
                try {
                    source.refresh();
                } catch (RemoteException e) {
                    client.AdLogger.error("", e);
                }
                try {
                    for (Object item : source.getImages()) {
                        // Items that are not binders are skipped; kind 1 converts each binder
                        // through NativeAdImageStub.asInterface.
                        NativeAdImage image = item instanceof IBinder ? NativeAdImageStub.asInterface((IBinder) item) : null;
                        if (image != null) {
                            this.images.add(new ImageAdapter(image));
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException while listing stops adding images but keeps those already
                    // collected.
                    client.AdLogger.error("", e);
                }
                return;
            default:
                this.images = new ArrayList();
                try {
                    source.refresh();
                } catch (RemoteException e) {
                    client.AdLogger.error("", e);
                }
                try {
                    for (Object item : source.getImages()) {
                        NativeAdImage image = null;
                        if (item instanceof IBinder) {
                            IBinder binder = (IBinder) item;
                            if (binder != null) {
                                // An in-process implementation found by queryLocalInterface is
                                // used directly; otherwise a NativeAdImageProxy forwards calls
                                // over the binder.
                                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                                if (local instanceof NativeAdImage) {
                                    image = (NativeAdImage) local;
                                } else {
                                    image = new NativeAdImageProxy(binder);
                                }
                            }
                        }
                        if (image != null) {
                            this.images.add(new WrappedImage(image));
                        }
                    }
                } catch (RemoteException e) {
                    client.AdLogger.error("", e);
                }
                return;
        }
    }
}
