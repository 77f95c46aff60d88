/*
 * Wraps the Redemption list that Gson reads from the JSON key data; getData returns null when that
 * key is absent.
 */
package com.alretia.data.model.payment.benefits;

import java.io.Serializable;
import java.util.ArrayList;

public class RedemptionRs implements Serializable{

    private ArrayList<Redemption> data;

    public RedemptionRs() {
    }

    public ArrayList<Redemption> getData() {
        return data;
    }
}
