/*
 * Represents one department with its own id, its name and the id of its province, and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the three strings, and
 * CREATOR rebuilds an object from them through the protected Parcel constructor.
 */
package com.alretia.data.model.myprofile.edit;

import android.os.Parcel;
import android.os.Parcelable;

public class Department implements Parcelable {

    /**
     * Android looks up this public static field by name to unparcel Department objects and arrays.
     */
    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        public Department createFromParcel(Parcel parcel) {
            return new Department(parcel);
        }

        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
    private String departmentId;
    private String departmentName;
    private String provinceId;

    /**
     * Reads in the same order that writeToParcel writes: province id, department id, then name.
     * Changing one order without the other silently swaps values between fields.
     */
    protected Department(Parcel parcel) {
        this.provinceId = parcel.readString();
        this.departmentId = parcel.readString();
        this.departmentName = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Returns only the name, so any string rendering of a Department shows it, or null when no
     * name is set.
     */
    public String toString() {
        return this.departmentName;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.provinceId);
        parcel.writeString(this.departmentId);
        parcel.writeString(this.departmentName);
    }
}
