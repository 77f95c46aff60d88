/*
 * Describes a card brand as received through Gson: processor codes, audit fields, display colours
 * and image, CVV rules and supported gateways. As a Parcelable it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together
 * field for field. No setters exist, so fields are filled only by deserialization or unparcelling.
 */
package com.alretia.data.model.cardbrands;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardBrand implements Parcelable {

    /**
     * The framework calls this to rebuild instances from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<CardBrand> CREATOR = new Parcelable.Creator<CardBrand>() {
        @Override
        public CardBrand createFromParcel(Parcel source) {
            return new CardBrand(source);
        }

        @Override
        public CardBrand[] newArray(int size) {
            return new CardBrand[size];
        }
    };
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("cod_mercado_pago")
    private String codMercadoPago;
    @SerializedName("cod_decidir")
    private String codDecidir;
    @SerializedName("cod_first_data")
    private String codFirstData;
    @SerializedName("id")
    private Integer id;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("created_user")
    private String createdUser;
    @SerializedName("created_user_rol")
    private String createdUserRol;
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("updated_user")
    private String updatedUser;
    @SerializedName("updated_user_rol")
    private String updatedUserRol;
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("image")
    private String image;
    @SerializedName("start_color")
    private String startColor;
    @SerializedName("end_color")
    private String endColor;
    @SerializedName("cvv_card_location")
    private String cvvCardLocation;
    @SerializedName("cvv_length")
    private int cvvLength;
    @SerializedName("gateways")
    private List<String> gateways;
    @SerializedName("short_name")
    private String shortName;

    /**
     * Reads exactly the sequence writeToParcel wrote; adding, removing or reordering a field on
     * one side only shifts every later read and corrupts the object.
     */
    protected CardBrand(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.codMercadoPago = in.readString();
        this.codDecidir = in.readString();
        this.codFirstData = in.readString();
        // A leading flag byte records whether id was present: 0 means null, any other value means
        // an int follows, so a null Integer survives the round trip.
        if (in.readByte() == 0) {
            id = null;
        } else {
            this.id = in.readInt();
        }
        this.createdDate = in.readString();
        this.createdUser = in.readString();
        this.createdUserRol = in.readString();
        this.updatedDate = in.readString();
        this.updatedUser = in.readString();
        this.updatedUserRol = in.readString();
        // The byte is 0 for null, 1 for true and 2 for false; for example 2 gives tmpEnabled == 1
        // as false, so enabled becomes Boolean.FALSE rather than null.
        byte tmpEnabled = in.readByte();
        this.enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
        this.image = in.readString();
        this.startColor = in.readString();
        this.endColor = in.readString();
        this.cvvCardLocation = in.readString();
        // cvvLength is a primitive int, so a value missing from the JSON arrives here as 0.
        this.cvvLength = in.readInt();
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // gateways list stays null instead of becoming empty.
        this.gateways = in.createStringArrayList();
        this.shortName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCodDecidir() {
        return codDecidir;
    }

    public String getCodFirstData() {
        return codFirstData;
    }

    public String getCodMercadoPago() {
        return codMercadoPago;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getCreatedUserRol() {
        return createdUserRol;
    }

    public String getCvvCardLocation() {
        return cvvCardLocation;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getEndColor() {
        return endColor;
    }

    public List<String> getGateways() {
        return gateways;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public String getUpdatedUserRol() {
        return updatedUserRol;
    }

    /**
     * Returns only the brand name, so lists or spinners that call toString show the name, and null
     * if name was never set.
     */
    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.codMercadoPago);
        dest.writeString(this.codDecidir);
        dest.writeString(this.codFirstData);
        // A Parcel cannot hold a null int directly, so the presence flag read back in the
        // constructor is written before the value.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.createdDate);
        dest.writeString(this.createdUser);
        dest.writeString(this.createdUserRol);
        dest.writeString(this.updatedDate);
        dest.writeString(this.updatedUser);
        dest.writeString(this.updatedUserRol);
        // Maps null to 0, true to 1 and false to 2, matching the decoding in the constructor.
        dest.writeByte((byte) (this.enabled == null ? 0 : this.enabled ? 1 : 2));
        dest.writeString(this.image);
        dest.writeString(this.startColor);
        dest.writeString(this.endColor);
        dest.writeString(this.cvvCardLocation);
        dest.writeInt(this.cvvLength);
        // writeStringList keeps a null list distinguishable from an empty one after unparcelling.
        dest.writeStringList(this.gateways);
        dest.writeString(this.shortName);
    }
}
