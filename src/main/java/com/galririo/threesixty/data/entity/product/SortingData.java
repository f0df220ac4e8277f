/*
 * Records how a list was sorted as three strings, sortBy, sortDirection and finalSortType, plus a
 * long timeStamp. Each is bound to the JSON key of the same name for both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The sorting a list was shown with, and when it was chosen.
 */
@JsonObject
public class SortingData {

    /**
     * Stays null when the key is missing; the mapper then omits it on output.
     */
    @SerializedName("sortBy")
    @JsonField(name = "sortBy")
    private String sortBy;

    @SerializedName("sortDirection")
    @JsonField(name = "sortDirection")
    private String sortDirection;

    @SerializedName("finalSortType")
    @JsonField(name = "finalSortType")
    private String finalSortType;

    /**
     * It is a long, read with getValueAsLong and written as a JSON number, so the full 64-bit
     * range survives a round trip. When the key is missing it stays 0.
     */
    @SerializedName("timeStamp")
    @JsonField(name = "timeStamp")
    private long timeStamp;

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

    public String getFinalSortType() {
        return finalSortType;
    }

    public void setFinalSortType(String finalSortType) {
        this.finalSortType = finalSortType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
