/*
 * Paged list of CProvince items read by Gson, with the current page, page size, sort, search text,
 * totals and previous/next page numbers. Only data has a setter, so the other fields come only
 * from JSON.
 */
package com.alretia.data.model.myprofile.edit;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CProvinceRs {

    @SerializedName("has_next_page") private boolean hasNextPage;
    @SerializedName("has_previous_page") private boolean hasPreviousPage;
    /**
     * This is an int, so a missing next_page_number reads as 0. Check isHasNextPage before
     * requesting the next page with it.
     */
    @SerializedName("next_page_number") private int nextPageNumber;
    private int page;
    /**
     * Likewise, this is 0 when absent, so pair it with isHasPreviousPage.
     */
    @SerializedName("previous_page_number") private int previousPageNumber;
    private String search;
    private int size;
    private String sort;
    @SerializedName("total_pages") private int totalPages;
    /**
     * No annotation is given, so the key is total. It counts items across all pages, while
     * total_pages counts pages.
     */
    private int total;
    /**
     * This is null, not an empty list, when the reply has no data key.
     */
    private ArrayList<CProvince> data;

    public ArrayList<CProvince> getData() {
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

    public String getSort() {
        return sort;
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

    public void setData(ArrayList<CProvince> data) {
        this.data = data;
    }
}
