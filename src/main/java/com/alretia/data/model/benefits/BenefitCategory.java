package com.alretia.data.model.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for category for benefits. This entity is also used on subcategories
 */
public class BenefitCategory implements Parcelable {

    private String id;
    private String name;
    private String icon;
    /**
     * The JSON key is "default", which is a Java keyword, hence the rename.
     */
    @SerializedName("default") private boolean isDefaultCategory;
    /**
     * Selection state starts false on new instances but is carried through parceling.
     */
    private boolean isSelected = false;
    private ArrayList<BenefitCategory> subcategories;

    /**
     * Empty constructor
     */
    public BenefitCategory() {
    }

    /**
     * Recreates a category from a Parcel.
     * @param in Parcel
     */
    protected BenefitCategory(Parcel in) {
        // Read order must match writeToParcel exactly: id, name, icon, isSelected,
        // isDefaultCategory, subcategories.
        id = in.readString();
        name = in.readString();
        icon = in.readString();
        // Any nonzero byte reads as true.
        isSelected = in.readByte() != 0;
        isDefaultCategory = in.readByte() != 0;
        // Nested categories are rebuilt recursively through CREATOR. A null list written by
        // writeTypedList comes back as null, not empty.
        subcategories = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<BenefitCategory> CREATOR = new Creator<BenefitCategory>() {
        @Override
        public BenefitCategory createFromParcel(Parcel in) {
            return new BenefitCategory(in);
        }

        @Override
        public BenefitCategory[] newArray(int size) {
            return new BenefitCategory[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are parceled, so no content flags are reported.
        return 0;
    }

    /**
     * Icon of category
     */
    public String getIcon() {
        return icon;
    }

    /**
     * ID of category
     */
    public String getId() {
        return id;
    }

    /**
     * Name of category
     */
    public String getName() {
        return name;
    }

    /**
     * List of subcategories
     */
    public ArrayList<BenefitCategory> getSubcategories() {
        return subcategories;
    }

    /**
     * Checking if this category is the default one
     */
    public boolean isDefaultCategory() {
        return isDefaultCategory;
    }

    /**
     * Returning if this category is selected or not
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setting if this category is default or not
     */
    public void setDefaultCategory(boolean defaultCategory) {
        isDefaultCategory = defaultCategory;
    }

    /**
     * Setting icon of this category
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Setting ID of this category
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setting name of this category
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setting if this category is selected or not
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Setting subcategories for this category
     */
    public void setSubcategories(ArrayList<BenefitCategory> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * Toggle the selected value of a category
     */
    public void toggleSelected() {
        isSelected = !isSelected;
    }

    /**
     * Writing Parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
        // isSelected goes before isDefaultCategory. Swapping the order on only one side would swap
        // the two flags on read.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDefaultCategory ? 1 : 0));
        // Each nested category writes itself the same way, so the whole subcategory tree is
        // parceled.
        dest.writeTypedList(subcategories);
    }
}
