/*
 * Holds one compact product record: id, texts, several optional prices, display and stock flags,
 * tier prices, special-price dates, a review summary, sticky info and stock level. It extends
 * BaseData, and LoganSquare reads and writes it through its companion mapper using the @JsonField
 * names. The @SerializedName annotations give Gson the same names on most fields. Prices are boxed
 * Doubles, so null can mean absent. Flags and counts are primitives that fall back to false or 0
 * unless a field initializer here sets another value.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;

import java.util.Date;
import java.util.List;

/**
 * The mapper's parse creates instances with the no-argument constructor and then fills them only
 * through the setters below, so each mapped field needs a matching setter.
 */
@JsonObject
public class ProductCompactData extends BaseData {

    /**
     * Primitive, so a missing id stays 0, and serialize always writes it.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("customLabel")
    @JsonField(name = "customLabel")
    private String customLabel;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * This and the other Double prices stay null when the key is missing or JSON null, and
     * serialize then leaves them out.
     */
    @SerializedName("basePrice")
    @JsonField(name = "basePrice")
    private Double basePrice;

    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    /**
     * Read through getSaleable as well as isSaleable. Both return this same field.
     */
    @SerializedName("saleable")
    @JsonField(name = "saleable")
    private boolean saleable;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    @SerializedName("showStockLabel")
    @JsonField(name = "showStockLabel")
    private boolean showStockLabel;

    /**
     * Starts as true, so an absent key keeps true. A key present with JSON null is read as false
     * by the mapper.
     */
    @SerializedName("showPriceLabel")
    @JsonField(name = "showPriceLabel")
    private boolean showPriceLabel = true;

    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    /**
     * -1.0 remains only when special_price is absent. An explicit JSON null sets null, so callers
     * can find either -1.0 or null when no special price was sent.
     */
    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double specialPrice = -1.0;

    /**
     * Both special dates are converted by the Date TypeConverter that LoganSquare has registered.
     * They stay null when absent and are then not written.
     */
    @SerializedName("special_from_date")
    @JsonField(name = "special_from_date")
    private Date specialFromDate;

    @SerializedName("special_to_date")
    @JsonField(name = "special_to_date")
    private Date specialToDate;

    @SerializedName("review")
    @JsonField(name = "review")
    private OverViewData review;

    @SerializedName("productUrl")
    @JsonField(name = "productUrl")
    private String productUrl;

    @SerializedName("priceTaxLabelIndicator")
    @JsonField(name = "priceTaxLabelIndicator")
    private int priceTaxLabelIndicator = 0;

    @JsonField(name = "stockLevelInfo")
    private StockLevelData stockLevelInfo;

    @SerializedName("stickyInfo")
    @JsonField(name = "stickyInfo")
    private StickyInfoData stickyInfo;

    @SerializedName("hasRequiredOptions")
    @JsonField(name = "hasRequiredOptions")
    private boolean hasRequiredOptions;

    @JsonField(name = "requiredProductReload")
    private boolean requiredProductReload;

    @SerializedName("available")
    @JsonField(name = "available")
    private boolean available;

    /**
     * Starts as 2 when the key is absent. A key present with JSON null or a non-numeric value is
     * read as 0 by the mapper.
     */
    @JsonField(name = "productVersion")
    private int productVersion = 2;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    /**
     * serialize writes saleable through this getter. isSaleable returns the same field.
     */
    public boolean getSaleable() {
        return saleable;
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

    /**
     * serialize uses this getter and getShowPriceLabel when writing the two label flags. The
     * is-prefixed versions read the same fields.
     */
    public boolean getShowStockLabel() {
        return showStockLabel;
    }

    public boolean getShowPriceLabel() {
        return showPriceLabel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object. The result is null when the JSON value was absent or not an array.
     */
    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    /**
     * Keeps the given reference. The parser passes a new ArrayList, or null for a non-array value.
     */
    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    /**
     * Accepts null, which serialize treats as absent, unlike the initial -1.0, which it writes.
     */
    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Date getSpecialFromDate() {
        return specialFromDate;
    }

    public void setSpecialFromDate(Date specialFromDate) {
        this.specialFromDate = specialFromDate;
    }

    public Date getSpecialToDate() {
        return specialToDate;
    }

    public void setSpecialToDate(Date specialToDate) {
        this.specialToDate = specialToDate;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Null when the key was absent or the nested mapper returned null. serialize then writes no
     * review key.
     */
    public OverViewData getReview() {
        return review;
    }

    public void setReview(OverViewData review) {
        this.review = review;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    /**
     * Parsed and written under the key stockLevelInfo. serialize leaves the key out when this is
     * null.
     */
    public StockLevelData getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelData stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    /**
     * Null when the stickyInfo key is absent or the nested mapper returned null. Callers need to
     * check it before use.
     */
    public StickyInfoData getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoData stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
