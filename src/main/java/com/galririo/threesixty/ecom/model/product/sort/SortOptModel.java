/*
 * Holds the chosen sort option together with paging state: current page number, page size, last
 * page number, the list of order options and the selected direction. clone builds a new instance
 * by copying each field through its setter. It hands the order list to cloneOrdersModel, which
 * rebuilds each option as a new object, so the copy can be changed without touching this one.
 */
package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Use this model class to keep the state of the selected sort option
 */

public class SortOptModel implements Serializable {

    private int currentPageNum;
    private int currentPageSize;
    private int lastPageNum;
    private List<OrdersModel> orders;

    private String selectedDirection;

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

    public List<OrdersModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersModel> orders) {
        this.orders = orders;
    }

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    @Override
    public SortOptModel clone() {
        final SortOptModel sortOptModel = new SortOptModel();
        sortOptModel.setSelectedDirection(this.getSelectedDirection());
        sortOptModel.setCurrentPageNum(this.getCurrentPageNum());
        sortOptModel.setCurrentPageSize(this.getCurrentPageSize());
        sortOptModel.setLastPageNum(this.getLastPageNum());
        // The orders are rebuilt, not shared, so toggling selected on a copy's option leaves this
        // instance's options as they were.
        sortOptModel.setOrders(cloneOrdersModel());
        return sortOptModel;
    }

    /**
     * Returns a new list of new OrdersModel objects carrying only selected, key and name. A null
     * or empty source gives null rather than an empty list, so a clone of a model with an empty
     * order list has null orders.
     */
    public List<OrdersModel> cloneOrdersModel() {
        List<OrdersModel> ordersModels = null;
        if (this.getOrders() != null && !this.getOrders().isEmpty()) {
            ordersModels = new ArrayList<>();
            for (OrdersModel item : this.getOrders()) {
                final OrdersModel ordersModel = new OrdersModel();
                ordersModel.setSelected(item.isSelected());
                ordersModel.setKey(item.getKey());
                ordersModel.setName(item.getName());
                ordersModels.add(ordersModel);
            }
        }
        return ordersModels;
    }
}
