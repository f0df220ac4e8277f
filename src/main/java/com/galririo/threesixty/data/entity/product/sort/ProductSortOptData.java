/*
 * Bean holding paging numbers, a sort direction, a time stamp and a list of sort choices, mapped
 * by Gson and LoganSquare under the same keys; it stores values without checking them.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging and sort choices of a product list answer.
 */
@JsonObject
public class ProductSortOptData {

    /**
     * No range is enforced among the three page fields; nothing here keeps currentPageNum at or
     * below lastPageNum.
     */
    @SerializedName("currentPageNum")
    @JsonField(name = "currentPageNum")
    private int currentPageNum;

    @SerializedName("currentPageSize")
    @JsonField(name = "currentPageSize")
    private int currentPageSize;

    @SerializedName("lastPageNum")
    @JsonField(name = "lastPageNum")
    private int lastPageNum;

    /**
     * Free text; null when absent, and then left out on serialization by the LoganSquare mapper.
     */
    @SerializedName("selectedDirection")
    @JsonField(name = "selectedDirection")
    private String selectedDirection;

    /**
     * A long, so JSON numbers beyond the int range fit; an absent key leaves 0.
     */
    @SerializedName("timeStamp")
    @JsonField(name = "timeStamp")
    private long timeStamp;

    /**
     * Can be null, empty, or contain null entries when the JSON array held nulls.
     */
    @SerializedName("orders")
    @JsonField(name = "orders")
    private List<ProductOrderData> orders;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getCurrentPageSize() {
        return currentPageSize;
    }

    public void setCurrentPageSize(int currentPageSize) {
        this.currentPageSize = currentPageSize;
    }

    public int getLastPageNum() {
        return lastPageNum;
    }

    public void setLastPageNum(int lastPageNum) {
        this.lastPageNum = lastPageNum;
    }

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<ProductOrderData> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderData> orders) {
        this.orders = orders;
    }
}
