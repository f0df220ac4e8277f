/*
 * Carries a product summary for look-book use: an int id, title, type, image, custom label,
 * position, two price descriptor strings and five prices. The prices are boxed Double values, so
 * each can be null when absent. By contrast, the int id and position read 0 when unset. Every
 * member is a plain getter or setter.
 */
package com.galririo.threesixty.domain.model.module.lookbook;

public class LookBookProductBiz {

    /**
     * id is an int, unlike the String id of PhotoCategoryBiz, so an unset id reads as 0.
     */
    private int id;
    private String title;
    private String type;
    private String image;
    private String customLabel;
    private int position;
    /**
     * priceType and priceView are free strings, and nothing here links them to which of the five
     * prices are filled.
     */
    private String priceType;
    private String priceView;
    /**
     * Unboxing a null price into a double, for example through arithmetic or assignment to a
     * primitive, throws NullPointerException, so readers should test each price for null first.
     */
    private Double basePrice;
    private Double finalPrice;
    private Double fromPrice;
    private Double toPrice;
    private Double minimalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }
}
