/*
 * Envelope around a payload of any BaseRs2 subtype, adding a numeric code and a time_response
 * value that Gson maps by name; only code can be set afterwards.
 */
package com.alretia.data.model.base;

import com.google.gson.annotations.SerializedName;

public class GenericRs<T extends BaseRs2> {
    private int code;
    @SerializedName("time_response")
    private int timeResponse;

    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getTimeResponse() {
        return timeResponse;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
