/*
 * Holds the display data of one product, with several prices kept as boxed Double values next to
 * type strings. Every member is a plain getter or setter. No price is derived from another, and
 * nothing checks that the values agree.
 */
package com.galririo.threesixty.ecom.model.lookbook;

import java.io.Serializable;

public class LookBookProductModel implements Serializable {

    /**
     * id and position are primitive ints, so both read 0 when never set, unlike the Double prices.
     */
    private int id;
    private String image;
    private int position;
    private String title;
    private String customLabel;
    /**
     * The prices are Double objects, so each can be null. Unboxing an unset one, as in double p =
     * getBasePrice() on a new instance, throws NullPointerException.
     */
    private Double basePrice;
    private Double finalPrice;
    /**
     * type, priceType and priceView are free strings; this class holds no rule on which values
     * they take or which price fields go with each.
     */
    private String type;
    private String priceType;
    private String priceView;
    /**
     * minimalPrice, toPrice and fromPrice are set independently, so nothing ensures fromPrice is
     * at most toPrice.
     */
    private Double minimalPrice;
    private Double toPrice;
    private Double fromPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }
}
