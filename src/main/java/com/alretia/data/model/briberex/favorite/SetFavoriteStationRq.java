/*
 * Builds the request that marks a station as a favorite, carrying a token, an email and an integer
 * apies value; createRequest turns a Stations object into this form.
 */
package com.alretia.data.model.briberex.favorite;

import com.alretia.data.model.briberex.Stations;

public class SetFavoriteStationRq {
    private int apies;
    private String email;
    private String token;

    /**
     * The argument order is token, email, apies, which is not the order the fields are declared
     * in.
     */
    public SetFavoriteStationRq(String token, String email, int apies) {
        this.token = token;
        this.email = email;
        this.apies = apies;
    }

    /**
     * Parses the station's apies string as a base-10 int, so "42" becomes 42; a null, empty or
     * non-numeric value throws NumberFormatException and no request is built.
     */
    public static SetFavoriteStationRq createRequest(String token, String email, Stations station) {
        return new SetFavoriteStationRq(token, email, Integer.parseInt(station.getApies()));
    }

    public int getApies() {
        return apies;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public void setApies(int apies) {
        this.apies = apies;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
