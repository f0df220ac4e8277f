/*
 * Records one entry in an order's status history: a numeric status, its display text, seller
 * comments and a timestamp. status and statusDisplay are set separately, so nothing here keeps the
 * text matching the number.
 */
package com.galririo.threesixty.domain.model.user.order;

public class OrderStatusHistoryBiz {

    private int status;
    private String statusDisplay;
    private String sellerComments;
    /**
     * Timestamp kept as text; no date format is parsed or enforced.
     */
    private String timeStamp;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getSellerComments() {
        return sellerComments;
    }

    public void setSellerComments(String sellerComments) {
        this.sellerComments = sellerComments;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
