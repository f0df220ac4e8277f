/*
 * Holds one item of a grouped product, adding identity, display, pricing and tier-price fields to
 * the stock-level data it inherits. The generated mapper fills the fields marked with JsonField
 * through their setters when parsing and reads them back through the getters when serializing.
 * Fields without that annotation are never touched by the mapper and change only through their
 * setters.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.ProductStockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.util.List;

@JsonObject
public class GroupedItemData extends ProductStockLevelData {
    @JsonField(name = "image")
    private String image;
    @JsonField(name = "showImage")
    private boolean showImage;
    /**
     * Not annotated, so it is neither parsed nor serialized; it stays 0 until setInputQuantity is
     * called.
     */
    private int inputQuantity;
    @JsonField(name = "productId")
    private int productId;
    @JsonField(name = "sku")
    private String sku;
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "priceType")
    private String priceType;
    /**
     * Kept as text, so the mapper stores whatever getValueAsString returns, such as "1" for the
     * JSON number 1.
     */
    @JsonField(name = "defaultQty")
    private String defaultQty;
    @JsonField(name = "saleable")
    private boolean saleable;
    @JsonField(name = "available")
    private boolean available;
    @JsonField(name = "position")
    private int position;

    /**
     * Prices are boxed Doubles, so a missing or JSON-null price stays null and is left out on
     * output. The int and boolean fields instead default to 0 and false and are always written.
     */
    @JsonField(name = "basePrice")
    private Double basePrice;

    @JsonField(name = "finalPrice")
    private Double finalPrice;


    @JsonField(name = "price")
    private Double price;

    @JsonField(name = "priceView")
    private String priceView;

    /**
     * Null when the JSON value was not an array; the getter returns this same list instance.
     */
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPriceList;

    /**
     * Like inputQuantity, not part of the JSON form; it keeps 0 until setSortingIndex is called.
     */
    private int sortingIndex;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the same flag as isShowImage; the mapper's serialize reads this getter.
     */
    public boolean getShowImage() {
        return showImage;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String defaultQty) {
        this.defaultQty = defaultQty;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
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

    public List<TierPriceData> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceData> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
