/*
 * Kilometers reply: it inherits meta and errors from BaseResponse and reads the data key into
 * MyKilometers.
 */
package com.alretia.data.model.mypoints;

import com.alretia.data.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class KilometersRs extends BaseResponse {

    @SerializedName("data")
    private MyKilometers myKilometers;

    /**
     * This returns null when the reply has no data key.
     */
    public MyKilometers getMyKilometers() {
        return myKilometers;
    }

    public void setMyKilometers(MyKilometers myKilometers) {
        this.myKilometers = myKilometers;
    }

    public static class MyKilometers {
        /**
         * This starts at -1, so a data object with no kilometers key keeps -1, which is distinct
         * from a real 0.
         */
        private long kilometers = -1;

        public long getKilometers() {
            return kilometers;
        }

        public void setKilometers(long kilometers) {
            this.kilometers = kilometers;
        }
    }

}
