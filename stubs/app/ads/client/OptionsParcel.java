// Stand-in for Google Mobile Ads internals (not served): ad options as a parcel value.
package app.ads.client;

import android.os.Parcel;

import app.ads.internal.AdParcel;

public class OptionsParcel extends AdParcel {
    public static final Creator<OptionsParcel> CREATOR = new Creator<OptionsParcel>() {
        @Override
        public OptionsParcel createFromParcel(Parcel source) {
            return new OptionsParcel();
        }

        @Override
        public OptionsParcel[] newArray(int size) {
            return new OptionsParcel[size];
        }
    };
}
