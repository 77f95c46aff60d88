/*
 * One notification record, filled by Gson from JSON or built through one of three constructors.
 * Each constructor sets only some fields and leaves the rest null, zero or false.
 */
package com.alretia.data.model.notifications;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Gson reads imageUrl from the icon_notification_url key. It is a separate field from iconUrl,
     * which only the four-argument constructor and setIconUrl write.
     */
    @SerializedName("icon_notification_url")
    private String imageUrl;
    /**
     * No setter or constructor here writes genericData, so its value comes only from the
     * generic_data JSON key.
     */
    @SerializedName("generic_data")
    private String genericData;
    private boolean readStatus;
    private long id;
    private String message;
    private String date;
    private String place;
    private String category;
    private String title;
    private String iconUrl;
    private String headerName;


    /**
     * Sets only headerName; message, date, readStatus, id and the other fields keep their
     * defaults.
     */
    public Notification(String headerName) {
        this.headerName = headerName;
    }

    /**
     * Sets only readStatus; every string field stays null and id stays 0.
     */
    public Notification(boolean readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Fills message, date, iconUrl and readStatus; id, title, category, place, imageUrl and
     * headerName keep their defaults.
     */
    public Notification(String message, String date, String iconUrl,
                        boolean readStatus) {
        this.message = message;
        this.date = date;
        this.iconUrl = iconUrl;
        this.readStatus = readStatus;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getGenericData() {
        return genericData;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getPlace() {
        return place;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
