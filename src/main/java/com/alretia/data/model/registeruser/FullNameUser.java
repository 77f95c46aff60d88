/*
 * A name option made of an id and a full name that can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.alretia.data.model.registeruser;

import android.os.Parcel;
import android.os.Parcelable;

public class FullNameUser implements Parcelable {
    private String nameId;
    private String fullName;

    protected FullNameUser(Parcel in) {
        // Reads in the exact order writeToParcel writes, nameId then fullName. Swapping either
        // side would mix up the two values.
        nameId = in.readString();
        fullName = in.readString();
    }

    public FullNameUser() {

    }

    public static final Creator<FullNameUser> CREATOR = new Creator<FullNameUser>() {
        @Override
        public FullNameUser createFromParcel(Parcel in) {
            return new FullNameUser(in);
        }

        @Override
        public FullNameUser[] newArray(int size) {
            return new FullNameUser[size];
        }
    };

    public String getFullName() {
        return fullName;
    }

    public String getNameId() {
        return nameId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nameId);
        parcel.writeString(fullName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
