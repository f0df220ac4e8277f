/*
 * Holds one catalogue product as exchanged with the server: identifiers, texts, image references,
 * category ids, stock, position data, several price figures, and the nested lists for tier prices,
 * options, associated attributes and products, grouped items and bundle options. Every field
 * carries the same key for Gson's @SerializedName and LoganSquare's @JsonField, so both libraries
 * read and write identical JSON. ProductDataServerData$$JsonObjectMapper builds and reads
 * instances only through the public getters and setters. The setters store the references they are
 * given, so a list or map passed in or returned is shared with the caller.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * A product item of a catalogue module as the server stores it.
 */
@JsonObject
public class ProductDataServerData {

    @SerializedName("_id")
    @JsonField(name = "_id")
    private String _id;

    @SerializedName("externalid")
    @JsonField(name = "externalid")
    private String externalid;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    @SerializedName("fulldesc")
    @JsonField(name = "fulldesc")
    private String fulldesc;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    /**
     * Image references as strings. The list may hold null entries after parsing, and these are
     * dropped again when it is written.
     */
    @SerializedName("gallery")
    @JsonField(name = "gallery")
    private List<String> gallery;

    /**
     * Boxed integers, so a JSON null element can be kept as a null entry.
     */
    @SerializedName("categories")
    @JsonField(name = "categories")
    private List<Integer> categories;

    /**
     * Primitive, so a missing key or JSON null leaves 0. It is always written, so a missing stock
     * level cannot be told from zero.
     */
    @SerializedName("stocklevel")
    @JsonField(name = "stocklevel")
    private int stocklevel;

    /**
     * Stored on its own; nothing here derives it from stocklevel, so the two values can disagree.
     */
    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean inStock;

    /**
     * A single position as a string, kept apart from the per-key integer positions in
     * positionList; the two are read and written independently.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private String position;

    /**
     * Declared as HashMap rather than Map, so the getter and setter expose the concrete type.
     * Parsing always creates a new HashMap and keeps a null for each key whose JSON value is null.
     */
    @SerializedName("positionList")
    @JsonField(name = "positionList")
    private HashMap<String, Integer> positionList;

    /**
     * Boxed Double, so null can mean no price was given, as opposed to 0.0. The same holds for
     * special_price, fromPrice, toPrice and minimalPrice, and each is written only when non-null.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private Double price;

    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double special_price;

    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    /**
     * Each nested list is null when its key is absent or its value is not an array. It may hold
     * null entries for elements that were not objects.
     */
    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    @SerializedName("options")
    @JsonField(name = "options")
    private List<SimpleOptionData> options;

    @SerializedName("associatedAttributes")
    @JsonField(name = "associatedAttributes")
    private List<AssociatedAttributeData> associatedAttributes;

    @SerializedName("associatedProducts")
    @JsonField(name = "associatedProducts")
    private List<AssociatedProductData> associatedProducts;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<GroupedItemData> groupedItems;

    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<BundleOptionData> bundleOptions;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getExternalid() {
        return externalid;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFulldesc() {
        return fulldesc;
    }

    public void setFulldesc(String fulldesc) {
        this.fulldesc = fulldesc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getGallery() {
        return gallery;
    }

    /**
     * Stores the given list itself; setting null makes serialize leave the "gallery" key out.
     */
    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public int getStocklevel() {
        return stocklevel;
    }

    public void setStocklevel(int stocklevel) {
        this.stocklevel = stocklevel;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns the live map, so a caller that changes it changes what the mapper writes next.
     */
    public HashMap<String, Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(HashMap<String, Integer> positionList) {
        this.positionList = positionList;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(Double special_price) {
        this.special_price = special_price;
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

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public List<SimpleOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionData> options) {
        this.options = options;
    }

    public List<AssociatedAttributeData> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeData> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductData> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductData> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public List<GroupedItemData> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemData> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<BundleOptionData> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionData> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }
}
