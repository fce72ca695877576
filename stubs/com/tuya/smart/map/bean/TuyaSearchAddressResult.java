// Stand-in for the vendor map module: one address-search result or history record.
package com.tuya.smart.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TuyaSearchAddressResult implements Parcelable {
    private final String name;
    private final String address;
    private final double latitude;
    private final double longitude;

    public TuyaSearchAddressResult(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<TuyaSearchAddressResult> CREATOR = new Creator<TuyaSearchAddressResult>() {
        @Override
        public TuyaSearchAddressResult createFromParcel(Parcel in) {
            return new TuyaSearchAddressResult(in.readString(), in.readString(), in.readDouble(), in.readDouble());
        }

        @Override
        public TuyaSearchAddressResult[] newArray(int size) {
            return new TuyaSearchAddressResult[size];
        }
    };
}
