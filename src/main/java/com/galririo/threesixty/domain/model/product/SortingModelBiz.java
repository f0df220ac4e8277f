/*
 * Mutable record of a sort choice: a field, a direction, a separate final sort-type string and a
 * long timestamp, with no logic linking them.
 */
package com.galririo.threesixty.domain.model.product;

public class SortingModelBiz {

    private String sortBy;
    private String sortDirection;
    /**
     * Set independently of sortBy and sortDirection; nothing here derives it from them.
     */
    private String finalSortType;
    /**
     * A primitive long, so it reads 0 until set; the class does not fix its unit.
     */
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
