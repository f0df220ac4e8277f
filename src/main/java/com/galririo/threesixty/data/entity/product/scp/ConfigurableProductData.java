/*
 * Holds one variant record of a configurable product for both Gson and LoganSquare. Every field
 * carries the same key in @SerializedName and @JsonField, so the two libraries read and write
 * identical JSON. The class has no logic: parsers or setters put values in, and the getters hand
 * them back unchanged. Prices are boxed Double while counts and flags are primitives, which
 * decides how a missing key shows up.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A simple product behind a configurable option: its id, sku, stock and prices.
 */
@JsonObject
public class ConfigurableProductData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("sku")
    @JsonField(name = "sku")
    private String sku;

    /**
     * A key absent from the JSON leaves this at 0 and the two flags below at false, so a missing
     * value cannot be told apart from a real zero or false.
     */
    @SerializedName("stock")
    @JsonField(name = "stock")
    private int stock;

    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean inStock;

    @SerializedName("saleable")
    @JsonField(name = "saleable")
    private boolean saleable;

    /**
     * The prices are boxed, so an absent or null price stays null rather than 0.0; unboxing any of
     * these getters needs a null check first.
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

    /**
     * The wire key is snake case, unlike its neighbours. The Java field can be renamed, but both
     * annotations must keep this key or the value is no longer read.
     */
    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double specialPrice;

    /**
     * Null when the key is absent; the list object given by the parser or setter is stored and
     * returned as is.
     */
    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    /**
     * Nested object with its own mapping; null when the key is absent.
     */
    @SerializedName("stockLevelInfo")
    @JsonField(name = "stockLevelInfo")
    private StockLevelData stockLevelInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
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

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public StockLevelData getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelData stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }
}
