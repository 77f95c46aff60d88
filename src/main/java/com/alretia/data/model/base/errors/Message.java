/*
 * Read-only user-facing error text, a title and a message under the user_title and user_message
 * keys, plus a category, code and id; with no setters, values come only from deserialization.
 */
package com.alretia.data.model.base.errors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

    private String category;
    private int code;
    private int id;
    @SerializedName("user_message")
    private String userMessage;
    @SerializedName("user_title")
    private String userTitle;

    public String getCategory() {
        return category;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getUserTitle() {
        return userTitle;
    }
}
