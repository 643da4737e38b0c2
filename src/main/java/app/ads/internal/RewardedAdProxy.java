/*
 * Turns RewardedAdInterface calls into binder transactions on a remote object. Each method fills a
 * parcel from obtainParcel and sends it under a fixed transaction code. Only getResponseInfo reads
 * a reply, and it recycles that reply itself.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.client.AdRequest;
import app.ads.client.ResponseInfo;
import app.dynamic.ObjectWrapper;

public final class RewardedAdProxy extends BinderProxyBase implements RewardedAdInterface {
    public RewardedAdProxy(IBinder iBinder) {
        // The descriptor string names the remote interface expected on the other side.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }

    @Override
    public final void setActivity(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, objectWrapper);
        // These codes must match the remote side's numbering: setActivity 5, setListener 2, loadAd
        // 1, getResponseInfo 12, loadAdSecure 14.
        transact(obtainParcel, 5);
    }

    @Override
    public final void setListener(RewardedAdListener rewardedAdListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, rewardedAdListener);
        transact(obtainParcel, 2);
    }

    @Override
    public final void loadAd(AdRequest adRequest, RewardedLoadListener rewardedLoadListener) {
        Parcel obtainParcel = obtainParcel();
        // The request is written before the listener, and the receiver must read them in that same
        // order.
        ParcelUtils.writeParcelable(obtainParcel, adRequest);
        ParcelUtils.writeInterface(obtainParcel, rewardedLoadListener);
        transact(obtainParcel, 1);
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        Parcel reply = transactAndRead(obtainParcel(), 12);
        ResponseInfo responseInfo = ResponseInfoFactory.asInterface(reply.readStrongBinder());
        // The reply parcel is owned here and is recycled once its binder has been read.
        reply.recycle();
        return responseInfo;
    }

    @Override
    public final void loadAdSecure(AdRequest adRequest, RewardedLoadListener rewardedLoadListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adRequest);
        ParcelUtils.writeInterface(obtainParcel, rewardedLoadListener);
        // This writes the same arguments as loadAd but under code 14.
        transact(obtainParcel, 14);
    }
}
