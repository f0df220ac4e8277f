/*
 * Holds the paging and sort state of a product list: current page number and size, last page
 * number, selected direction, a timestamp and the ProductOrderBiz choices. Only accessors are
 * present.
 */
package com.galririo.threesixty.domain.model.product.sort;

import java.util.List;

public class ProductSortOptBiz {

    /**
     * The page ints default to 0 and are not checked against each other, so currentPageNum can
     * exceed lastPageNum.
     */
    private int currentPageNum;
    private int currentPageSize;
    private int lastPageNum;
    private String selectedDirection;
    /**
     * timeStamp is a long with no unit fixed here.
     */
    private long timeStamp;
    private List<ProductOrderBiz> orders;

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

    public List<ProductOrderBiz> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderBiz> orders) {
        this.orders = orders;
    }
}
