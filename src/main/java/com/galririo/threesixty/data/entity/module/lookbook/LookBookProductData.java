/*
 * Holds one look-book product as parsed from JSON: its identity, display text, image reference,
 * position and a set of price figures. Each field carries both a Gson @SerializedName and a
 * LoganSquare @JsonField with the same key, so either library reads and writes the same JSON
 * shape. The getters and setters only copy values in and out. No field is checked or derived from
 * another.
 */
package com.galririo.threesixty.data.entity.module.lookbook;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A product shown on a look book page.
 */
@JsonObject
public class LookBookProductData {

    /**
     * A primitive int, so a JSON object without this key leaves it at 0, and 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("customLabel")
    @JsonField(name = "customLabel")
    private String customLabel;

    /**
     * Also a primitive, so a missing position reads as 0; nothing in this class sorts or compares
     * by it.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * The price type and price view are kept as the raw strings received; this class neither
     * checks nor interprets their values.
     */
    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    /**
     * The prices are boxed Double rather than double, so a key absent from the JSON stays null
     * instead of becoming 0.0. Callers must null-check before unboxing, or arithmetic on a missing
     * price throws NullPointerException.
     */
    @SerializedName("basePrice")
    @JsonField(name = "basePrice")
    private Double basePrice;

    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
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
