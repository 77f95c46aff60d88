package com.alretia.data.model.payment.store;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StorePaymentIntentionRq implements Serializable {

    @SerializedName("fuel_station_id")
    private int fuelStationId;
    @SerializedName("qr_provider")
    private String qrProvider;
    private String network;
    @SerializedName("point_of_sale")
    private long pointSale;
    @SerializedName("sale_type")
    private String saleType;
    @SerializedName("fuel_pump")
    private String fuelPump;
    @SerializedName("fuel_dispenser")
    private String fuelDispenser;
    @SerializedName("fuel_station_internal_id")
    private String fuelStationInternalId;

    /**
     *
     * @param fuelStationId Es el ID de la EDS local.
     * @param qrProvider Proveedor del QR
     * @param network Network del QR
     * @param pointSale Punto de venta del QR
     * @param saleType Sale type del QR
     * @param fuelPump Numero de surtidor
     * @param fuelDispenser Identificacion del dispenser
     * @param fuelStationInternalId Identificacion interna de la EDS
     */
    public StorePaymentIntentionRq(int fuelStationId, String qrProvider, String network, long pointSale, String saleType, String fuelPump, String fuelDispenser, String fuelStationInternalId) {
        // Fields are set only here and there are no getters or setters, so an instance is fixed
        // once built. Several arguments are adjacent Strings, so swapping fuelPump and
        // fuelDispenser compiles silently.
        this.fuelStationId = fuelStationId;
        this.qrProvider = qrProvider;
        this.network = network;
        this.pointSale = pointSale;
        this.saleType = saleType;
        this.fuelPump = fuelPump;
        this.fuelDispenser = fuelDispenser;
        this.fuelStationInternalId = fuelStationInternalId;
    }
}
