/*
 * Request body that Gson writes with the keys txn_datetime, charge_total and currency. All three
 * are plain strings, so the time and amount go out exactly as the caller formatted them.
 */
package com.alretia.data.model.firstdata;

import com.google.gson.annotations.SerializedName;

public class FirstDataHashRequest {

    @SerializedName("txn_datetime") private String txnDatetime;
    @SerializedName("charge_total") private String chargeTotal;
    private String currency;

    public FirstDataHashRequest() {
    }

    public FirstDataHashRequest(String txnDatetime, String chargeTotal, String currency) {
        this.txnDatetime = txnDatetime;
        this.chargeTotal = chargeTotal;
        this.currency = currency;
    }
}
