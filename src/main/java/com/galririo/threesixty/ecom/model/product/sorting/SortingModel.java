/*
 * Carries a sort request as three separate strings with no link between them, so setting sortBy or
 * sortDirection leaves finalSortType as it was; callers must set each value they later read.
 */
package com.galririo.threesixty.ecom.model.product.sorting;

import java.io.Serializable;

public class SortingModel implements Serializable {

    private String sortBy;
    private String sortDirection;
    private String finalSortType;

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
}
