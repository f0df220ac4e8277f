/*
 * Holds one selected value of an order item option, together with its qty, price and display
 * price. All four are strings, so any caller doing arithmetic must first parse qty and price. A
 * null or non-numeric string will fail that parse.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2.item;

public class MagentoItemOptionV2Biz {

    private String value;
    private String qty;
    private String price;
    private String displayPrice;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
