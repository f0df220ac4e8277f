/*
 * Holds the request body for a product list query: category, search text, sort field and
 * direction, page size and number, and two forms of filters. Every field carries both a Gson
 * @SerializedName and a LoganSquare @JsonField with the same name, so either library uses the same
 * JSON keys. Filters can be given as a key to value map or as a list of key and value objects. The
 * nested Filter type is also used by RequestGetProductListV2 for its list form.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import org.apache.http.NameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Body of the first product list call: category, search, sort, page and filters.
 */
@JsonObject
public class RequestGetProductList extends RequestBase2 {

    /**
     * categoryId is kept as a String here, while RequestGetProductListV2 holds it as an int.
     */
    @SerializedName("categoryId")
    @JsonField(name = "categoryId")
    private String categoryId;

    @SerializedName("query")
    @JsonField(name = "query")
    private String query;

    @SerializedName("sortBy")
    @JsonField(name = "sortBy")
    private String sortBy;

    @SerializedName("sortDirection")
    @JsonField(name = "sortDirection")
    private String sortDirection;

    /**
     * pageSize and pageNumber are primitives, so when never set they hold 0 rather than null.
     */
    @SerializedName("pageSize")
    @JsonField(name = "pageSize")
    private int pageSize;

    @SerializedName("pageNumber")
    @JsonField(name = "pageNumber")
    private int pageNumber;

    /**
     * In the map form, each key has one value, so one attribute cannot carry two values this way.
     * The filters2 list may repeat a key.
     */
    @SerializedName("filters")
    @JsonField(name = "filters")
    private HashMap<String, String> filters;

    @SerializedName("filters2")
    @JsonField(name = "filters2")
    private List<Filter> filters2;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public HashMap<String, String> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
    }

    public List<Filter> getFilters2() {
        return filters2;
    }

    public void setFilters2(List<Filter> filters2) {
        this.filters2 = filters2;
    }

    /**
     * The layered navigation filters, one value per key.
     */
    public void setFiltersData(HashMap<String, String> filters) {
        // Stores the caller's map itself, not a copy, so later edits to that map change this
        // request.
        this.filters = filters;
    }

    /**
     * The layered navigation filters as name and value pairs.
     */
    public void setFilters2Data(List<NameValuePair> filters2) {
        // Converts each NameValuePair into a Filter in list order. The argument must not be null
        // because it is iterated. An empty list gives an empty filters2 rather than null. For
        // example, the pairs (color, red) and (color, blue) give two Filter entries that are both
        // keyed color.
        List<Filter> filterList = new ArrayList<>();
        for (NameValuePair pair : filters2) {
            filterList.add(new Filter(pair.getName(), pair.getValue()));
        }
        // Replaces any earlier filters2 list instead of appending to it.
        this.filters2 = filterList;
    }

    /**
     * A layered navigation filter: the attribute and the value chosen.
     */
    @JsonObject
    public static class Filter {

        @SerializedName("key")
        @JsonField(name = "key")
        private String key;

        @SerializedName("value")
        @JsonField(name = "value")
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The empty constructor lets a Filter be created first and then filled through its
         * setters.
         */
        public Filter() {
        }

        /**
         * Builds a filled entry in one step, as setFilters2Data does for each pair.
         */
        public Filter(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
