/*
 * Short order summary that can be passed between Android components as a Parcelable. writeToParcel
 * writes its six fields, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.alretia.data.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderShort implements Parcelable {

    public static final Creator<OrderShort> CREATOR = new Creator<OrderShort>() {
        @Override
        public OrderShort createFromParcel(Parcel in) {
            return new OrderShort(in);
        }

        @Override
        public OrderShort[] newArray(int size) {
            return new OrderShort[size];
        }
    };
    private String date;
    /**
     * isNew starts false for both public constructors; the four-argument constructor also leaves
     * rewardPoints at 0.
     */
    private boolean isNew = false;
    private int rewardPoints;
    private int id;
    private String name;
    private String iconUrl;

    public OrderShort() {
    }

    public OrderShort(int id, String name, String iconUrl, String date) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.date = date;
    }

    /**
     * Reads must match writeToParcel exactly: id, name, iconUrl, date, rewardPoints, then isNew as
     * one byte. A new field has to be added at the same place in both methods, or every later
     * value is read from the wrong slot.
     */
    protected OrderShort(Parcel in) {
        id = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
        date = in.readString();
        rewardPoints = in.readInt();
        isNew = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(date);
        dest.writeInt(rewardPoints);
        // The boolean travels as a byte: true writes 1 and false writes 0, and the reader treats
        // any nonzero byte as true.
        dest.writeByte((byte) (isNew ? 1 : 0));
    }
}
