/*
 * Gson target for getSearchUrl. Gson fills the private fields by their exact names, so renaming a
 * field breaks parsing.
 */
package com.dorrito.wnwifi.bean;

public class SearchBean {
    private String searchUrl;
    private String searchHotUrl;
    private String mohuSerch;

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getSearchHotUrl() {
        return searchHotUrl;
    }

    public String getMohuSerch() {
        return mohuSerch;
    }
}
