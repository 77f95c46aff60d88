/*
 * Holds what was read from one scanned document: the raw text, which only the constructor sets,
 * several named string fields with getters and setters, and a map of further values by name. It is
 * Serializable, so each of its fields, including the map and its entries, must stay serializable
 * for it to pass through serialization.
 */
package com.drareza.vuonboardingsdk.document.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A document read from its barcode: the raw value as scanned, the fields the parser took from it
 * and any further values it found, by name.
 */
public class Document implements Serializable {

    private String rawValue;
    private String type;
    private String number;
    private String names;
    private String lastNames;
    private String gender;
    private String birthdate;
    private String order;
    /**
     * getData returns this map itself, so callers can change it directly. addData with a key that
     * is already present replaces the earlier value.
     */
    private HashMap<String, String> data = new HashMap<>();

    /**
     * This leaves rawValue null, and with no setter for it such a document has no raw value.
     */
    public Document() {
    }

    public Document(String rawValue) {
        this.rawValue = rawValue;
    }

    public void addData(String key, String value) {
        data.put(key, value);
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getLastNames() {
        return lastNames;
    }

    public void setLastNames(String lastNames) {
        this.lastNames = lastNames;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
