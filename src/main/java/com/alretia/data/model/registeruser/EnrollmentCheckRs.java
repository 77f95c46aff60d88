/*
 * One page of provider users, read from snake_case JSON. data holds this page's users, and the
 * other fields give the page's place among all pages and the search term behind it.
 */
package com.alretia.data.model.registeruser;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EnrollmentCheckRs {

    /**
     * No default list is assigned, so this is null when the response omits the key.
     */
    private ArrayList<ProviderUser> data;
    @SerializedName("has_next_page")
    private boolean hasNextPage;
    @SerializedName("has_previous_page")
    private boolean hasPreviousPage;
    @SerializedName("next_page_number")
    private int nextPageNumber;
    private int page;
    @SerializedName("previous_page_number")
    private int previousPageNumber;
    private String search;
    private int size;
    private int total;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ProviderUser> getData() {
        return data;
    }

    public int getNextPageNumber() {
        return nextPageNumber;
    }

    public int getPage() {
        return page;
    }

    public int getPreviousPageNumber() {
        return previousPageNumber;
    }

    public String getSearch() {
        return search;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

}
