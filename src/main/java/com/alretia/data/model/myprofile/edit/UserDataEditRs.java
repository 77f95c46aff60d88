/*
 * Adds a result flag and a token to the base response; the token comes from the JSON key "Token",
 * and neither field has a setter.
 */
package com.alretia.data.model.myprofile.edit;

import com.alretia.data.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class UserDataEditRs extends BaseResponse {
    private boolean resultado;
    @SerializedName("Token")
    private String token;

    public String getToken() {
        return this.token;
    }

    public boolean isResultado() {
        return this.resultado;
    }
}
