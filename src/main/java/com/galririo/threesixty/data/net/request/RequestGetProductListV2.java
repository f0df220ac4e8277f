/*
 * Holds the request body for the newer product list and search calls. Beside the fields of
 * RequestGetProductList, it adds a type, a customer id and a ticket, and it keeps categoryId as an
 * int. Filters reuse RequestGetProductList.Filter, so both request versions build filter entries
 * the same way. RequestGetProductListV2$$JsonObjectMapper reads and writes every field through the
 * getters and setters below. Gson gets the same names through @SerializedName.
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
 * Body of the second product list and search calls: category, search, sort, page and filters.
 */
@JsonObject
public class RequestGetProductListV2 extends RequestBase2 {

    /**
     * Because this is an int, the mapper always sends it: an unset category goes out as 0, and a
     * JSON string such as "12" is read as 12.
     */
    @SerializedName("categoryId")
    @JsonField(name = "categoryId")
    private int categoryId;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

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
     * pageSize and pageNumber are always written, so a request built without paging sends pageSize
     * 0 and pageNumber 0.
     */
    @SerializedName("pageSize")
    @JsonField(name = "pageSize")
    private int pageSize;

    @SerializedName("pageNumber")
    @JsonField(name = "pageNumber")
    private int pageNumber;

    /**
     * customerId and ticket are left out of the JSON when null, like the other String fields.
     */
    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    /**
     * The map form is written as a JSON object with one value per key. filters2 is the list form
     * and may repeat a key.
     */
    @SerializedName("filters")
    @JsonField(name = "filters")
    private HashMap<String, String> filters;

    @SerializedName("filters2")
    @JsonField(name = "filters2")
    private List<RequestGetProductList.Filter> filters2;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public HashMap<String, String> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
    }

    public List<RequestGetProductList.Filter> getFilters2() {
        return filters2;
    }

    public void setFilters2(List<RequestGetProductList.Filter> filters2) {
        this.filters2 = filters2;
    }

    /**
     * The layered navigation filters, one value per key.
     */
    public void setFiltersData(HashMap<String, String> filters) {
        // Keeps the given map itself, not a copy, so later edits to it change this request.
        this.filters = filters;
    }

    /**
     * The layered navigation filters as name and value pairs.
     */
    public void setFilters2Data(List<NameValuePair> filters2) {
        // Copies each pair into a new Filter in list order. The list must not be null. An empty
        // list leaves filters2 empty rather than null, so the mapper writes "filters2":[] instead
        // of leaving the key out. For example, the pairs (size, M) and (size, L) give two entries
        // with key size.
        List<RequestGetProductList.Filter> filterList = new ArrayList<>();
        for (NameValuePair pair : filters2) {
            filterList.add(new RequestGetProductList.Filter(pair.getName(), pair.getValue()));
        }
        // Replaces any earlier filters2 list.
        this.filters2 = filterList;
    }
}
