/*
 * Carries a store's apies, name and address between Android components as a Parcelable, where
 * writeToParcel writes the three strings and CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.alretia.data.model.orders.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStore implements Parcelable {

    private String apies;
    private String name;
    private String address;

    /**
     * Reads must follow the order writeToParcel writes: apies, then name, then address. Otherwise
     * each value lands in the wrong field.
     */
    protected OrderStore(Parcel in) {
        apies = in.readString();
        name = in.readString();
        address = in.readString();
    }

    public static final Creator<OrderStore> CREATOR = new Creator<OrderStore>() {
        @Override
        public OrderStore createFromParcel(Parcel in) {
            return new OrderStore(in);
        }

        @Override
        public OrderStore[] newArray(int size) {
            return new OrderStore[size];
        }
    };

    public String getAddress() {
        return address;
    }

    /**
     * A null apies reads as the string "0", but the field itself stays null and is parcelled as
     * null.
     */
    public String getApies() {
        return apies != null ? apies : "0";
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apies);
        dest.writeString(name);
        dest.writeString(address);
    }
}
