/*
 * Extends ProductCompactData with the detail fields of a product, each bound to one JSON key for
 * both Gson and LoganSquare. The option, grouped item, bundle option and configurable attribute
 * lists are independent fields. Nothing in this class ties any of them to the product's kind, so
 * each may be null.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product as the second product API sends its details: the compact fields plus descriptions, gallery and options.
 */
@JsonObject
public class ProductFullData extends ProductCompactData {

    /**
     * A list of integers under categories sits next to the single string under category; the two
     * are stored apart and never reconciled here.
     */
    @SerializedName("categories")
    @JsonField(name = "categories")
    private List<Integer> categories;

    @SerializedName("category")
    @JsonField(name = "category")
    private String category;

    /**
     * Bound to key shortDescHtml; the text is stored as received, with no stripping or escaping of
     * markup.
     */
    @SerializedName("shortDescHtml")
    @JsonField(name = "shortDescHtml")
    private String shortDesc;

    /**
     * Bound to fullDescHtml and stored as received, like shortDesc.
     */
    @SerializedName("fullDescHtml")
    @JsonField(name = "fullDescHtml")
    private String fullDesc;

    /**
     * Gallery entries are kept as plain strings, in list order.
     */
    @SerializedName("gallery")
    @JsonField(name = "gallery")
    private List<String> gallery;

    /**
     * Primitive int: an absent key leaves 0, so a missing stock level cannot be told apart from a
     * stock of zero.
     */
    @SerializedName("stockLevel")
    @JsonField(name = "stockLevel")
    private int stockLevel;

    /**
     * Primitive boolean, false unless the payload sends true.
     */
    @SerializedName("showReviewTab")
    @JsonField(name = "showReviewTab")
    private boolean showReviewTab;

    /**
     * Lists typed from other product packages; each is null when its key is absent.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<SimpleOptionData> options;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<GroupedItemData> groupedItems;

    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<BundleOptionData> bundleOptions;

    @SerializedName("configurableAttributes")
    @JsonField(name = "configurableAttributes")
    private List<ConfigurableAttributeData> configurableAttributes;

    /**
     * Getters return the stored list itself, so changes made through them alter this object.
     */
    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getFullDesc() {
        return fullDesc;
    }

    public void setFullDesc(String fullDesc) {
        this.fullDesc = fullDesc;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public boolean isShowReviewTab() {
        return showReviewTab;
    }

    public void setShowReviewTab(boolean showReviewTab) {
        this.showReviewTab = showReviewTab;
    }

    public List<SimpleOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionData> options) {
        this.options = options;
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

    public List<ConfigurableAttributeData> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<ConfigurableAttributeData> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }
}
