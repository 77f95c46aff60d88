/*
 * Holds response metadata: an API version, a request time kept as unparsed text, and a result
 * count. BaseResponse maps this class to the meta key.
 */
package com.alretia.data.model.base;

/**
 * Metadata information from response
 */
public class MetaData {

    private String apiVersion;
    private String requestTime;
    /**
     * This is a primitive int, so a reply that omits the count leaves 0, the same as a real count
     * of zero.
     */
    private int    results;

    public String getApiVersion() {
        return apiVersion;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public int getResults() {
        return results;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setResults(int results) {
        this.results = results;
    }
}
