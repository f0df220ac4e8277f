/*
 * Adds paging to the RequestBase2 body: two int fields that the mapper sends as "pageSize" and
 * "pageNumber" next to the inherited keys.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the shop's wish list call: a page of it.
 */
@JsonObject
public class RequestGetMagentoWishList extends RequestBase2 {

    /**
     * Primitive ints default to 0 and are always written, so an unset page size is sent as 0
     * rather than omitted.
     */
    @SerializedName("pageSize")
    @JsonField(name = "pageSize")
    private int pageSize;

    @SerializedName("pageNumber")
    @JsonField(name = "pageNumber")
    private int pageNumber;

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
}
