/*
 * Holds one integer apies value for a favorite-station response, set at construction and
 * replaceable afterwards through its setter.
 */
package com.alretia.data.model.briberex.favorite;

public class GetFavoriteStationRs {
    private int apies;

    public GetFavoriteStationRs(int apies) {
        this.apies = apies;
    }

    public int getApies() {
        return apies;
    }

    public void setApies(int apies) {
        this.apies = apies;
    }
}
