/*
 * Holds one price line of an order as a code, a title, a position and an amount. The amount is
 * kept both as a number and as display text, with plain getters and setters and no logic.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;

public class MagentoOrderPriceV2Model implements Serializable {

    private String code;
    private String title;
    /**
     * Defaults to 0 when never set; nothing in this class orders lines by it.
     */
    private int position;
    /**
     * Primitive double, so a missing amount reads as 0.0, unlike the nullable grand total of the
     * order list row.
     */
    private double price;
    private String displayPrice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
