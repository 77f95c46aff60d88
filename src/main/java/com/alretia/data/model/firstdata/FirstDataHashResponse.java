/*
 * Gson reads this reply as a data object, which holds a hash and a store name, plus a numeric
 * time_response.
 */
package com.alretia.data.model.firstdata;

import com.google.gson.annotations.SerializedName;

public class FirstDataHashResponse {

    @SerializedName("data") private Data data;
    @SerializedName("time_response") private int timeResponse;

    public class Data {
        @SerializedName("hash") private String hash;
        @SerializedName("store_name") private String storeName;

        public String getHash() {
            return hash;
        }

        public String getStoreName() {
            return storeName;
        }
    }

    public Data getData() {
        return data;
    }

    /**
     * This boxes the primitive field, so the result is never null, and a missing time_response
     * reads as 0.
     */
    public Integer getTimeResponse() {
        return timeResponse;
    }
}
