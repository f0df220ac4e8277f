/*
 * Holds one catalogue product as mutable fields, each bound to one JSON key for both Gson through
 * @SerializedName and LoganSquare through @JsonField, plus whatever it inherits from BaseData. It
 * groups identity and text, display flags, stock, several price figures with a special-price
 * window, and per-type option lists. Nothing here computes or checks values, so which price, flag
 * or list applies is left to callers. finalProduct nests another instance of this class, so one
 * payload can carry a further product of the same shape.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;
import com.google.gson.annotations.SerializedName;
import com.melridex.common.product.GalriRioProductType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A product as the first catalogue API and the module data send it, with its options, prices and stock.
 */
@JsonObject
public class ProductItemData extends BaseData {

    /**
     * Numeric id as a primitive int, so a missing key reads as 0; externalId below is a separate
     * string key.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    /**
     * Bound to lowercase externalid, unlike the camel-case field name; changing the key means
     * changing both annotations.
     */
    @SerializedName("externalid")
    @JsonField(name = "externalid")
    private String externalId;

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    /**
     * Type as free text; the typed value sits in the product type field further down, and nothing
     * here keeps the two in step.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * title and customLabel are separate strings; the custom label is stored apart from the title
     * and never replaces it here.
     */
    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("customLabel")
    @JsonField(name = "customLabel")
    private String customLabel;

    /**
     * Three texts arrive under three keys, description, shortDescHtml and fulldesc, and each is
     * stored separately as received, with no markup handling.
     */
    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    @SerializedName("shortDescHtml")
    @JsonField(name = "shortDescHtml")
    private String shortDesc;

    /**
     * The key is lowercase fulldesc, while ProductFullData reads its full text from fullDescHtml,
     * so the same payload does not fill both.
     */
    @SerializedName("fulldesc")
    @JsonField(name = "fulldesc")
    private String fullDesciption;

    /**
     * One image string, separate from the gallery below; its form is not checked.
     */
    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    /**
     * Gallery strings in list order.
     */
    @SerializedName("gallery")
    @JsonField(name = "gallery")
    private List<String> gallery;

    /**
     * category holds one string and categories a list of integers; both are stored as sent and
     * never derived from each other.
     */
    @SerializedName("category")
    @JsonField(name = "category")
    private String category;

    @SerializedName("categories")
    @JsonField(name = "categories")
    private List<Integer> categories;

    /**
     * position is a single int defaulting to 0, while positionList maps string keys to positions;
     * a HashMap keeps no order and one entry per key.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("positionList")
    @JsonField(name = "positionList")
    private HashMap<String, Integer> positionList;

    /**
     * productUrl is stored as the text sent, with no URL check.
     */
    @SerializedName("productUrl")
    @JsonField(name = "productUrl")
    private String productUrl;

    @SerializedName("productVersion")
    @JsonField(name = "productVersion")
    private int productVersion;

    /**
     * available and inStock are separate flags, and a payload that omits them leaves both false;
     * productVersion above likewise stays 0 when absent.
     */
    @SerializedName("available")
    @JsonField(name = "available")
    private boolean available;

    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean inStock;

    /**
     * Boxed Integer under lowercase stocklevel, so an absent or null level stays null rather than
     * 0, unlike the int stockLevel of ProductFullData; unboxing it into an int while it is null
     * throws NullPointerException.
     */
    @SerializedName("stocklevel")
    @JsonField(name = "stocklevel")
    private Integer stockLevel;

    /**
     * The enabled and show-label flags for stock and price are independent of each other and of
     * inStock; nothing here enforces a combination.
     */
    @SerializedName("stockEnabled")
    @JsonField(name = "stockEnabled")
    private boolean stockEnabled;

    @SerializedName("showStockLabel")
    @JsonField(name = "showStockLabel")
    private boolean showStockLabel;

    @SerializedName("priceEnabled")
    @JsonField(name = "priceEnabled")
    private boolean priceEnabled;

    /**
     * The only flag initialised to true: an instance built with the constructor starts true and
     * keeps it when the payload has no showPriceLabel key, while the other booleans here stay
     * false.
     */
    @SerializedName("showPriceLabel")
    @JsonField(name = "showPriceLabel")
    private boolean showPriceLabel = true;

    /**
     * shoppingCartEnabled and showReviewTab are plain flags that stay false when absent.
     */
    @SerializedName("shoppingCartEnabled")
    @JsonField(name = "shoppingCartEnabled")
    private boolean shoppingCartEnabled;

    @SerializedName("showReviewTab")
    @JsonField(name = "showReviewTab")
    private boolean showReviewTab;

    /**
     * Carried from the payload; nothing in this class acts on it.
     */
    @SerializedName("requiredProductReload")
    @JsonField(name = "requiredProductReload")
    private boolean requiredProductReload;

    /**
     * priceType and priceView are free text, and no values are checked here.
     */
    @SerializedName("priceType")
    @JsonField(name = "priceType")
    private String priceType;

    @SerializedName("priceView")
    @JsonField(name = "priceView")
    private String priceView;

    @SerializedName("priceTaxLabelIndicator")
    @JsonField(name = "priceTaxLabelIndicator")
    private int priceTaxLabelIndicator;

    /**
     * Prices are boxed Double, so an absent price stays null instead of becoming 0.0; a caller
     * that unboxes, as in double p = getPrice(), throws when the key was missing.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private Double price;

    /**
     * basePrice, finalPrice and minimalPrice are stored as sent; none is computed from price or
     * from the others here.
     */
    @SerializedName("basePrice")
    @JsonField(name = "basePrice")
    private Double basePrice;

    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private Double finalPrice;

    @SerializedName("minimalPrice")
    @JsonField(name = "minimalPrice")
    private Double minimalPrice;

    /**
     * fromPrice and toPrice are kept as two separate values, and nothing checks that fromPrice is
     * not above toPrice.
     */
    @SerializedName("fromPrice")
    @JsonField(name = "fromPrice")
    private Double fromPrice;

    @SerializedName("toPrice")
    @JsonField(name = "toPrice")
    private Double toPrice;

    /**
     * The special price keys use snake_case, unlike the camel-case keys around them.
     */
    @SerializedName("special_price")
    @JsonField(name = "special_price")
    private Double specialPrice;

    /**
     * Start and end of the special price as java.util.Date; nothing here checks that the start
     * precedes the end or that specialPrice is set.
     */
    @SerializedName("special_from_date")
    @JsonField(name = "special_from_date")
    private Date specialFromDate;

    @SerializedName("special_to_date")
    @JsonField(name = "special_to_date")
    private Date specialToDate;

    /**
     * Tier prices as a list, null when the key is absent.
     */
    @SerializedName("tierPrices")
    @JsonField(name = "tierPrices")
    private List<TierPriceData> tierPrices;

    /**
     * The review overview, sticky info and catalogue display are nested objects, each null when
     * its key is absent.
     */
    @SerializedName("review")
    @JsonField(name = "review")
    private OverViewData review;

    @SerializedName("stickyInfo")
    @JsonField(name = "stickyInfo")
    private StickyInfoData stickyInfo;

    @SerializedName("catalogDisplay")
    @JsonField(name = "catalogDisplay")
    private CatalogDisplayData catalogDisplay;

    /**
     * Another ProductItemData nested under finalProduct and read as this same class, so it can
     * itself hold a finalProduct; it is null when the key is absent.
     */
    @SerializedName("finalProduct")
    @JsonField(name = "finalProduct")
    private ProductItemData finalProduct;

    /**
     * Typed product type, read from its own key independently of the type string.
     */
    @SerializedName("galriRioProductType")
    @JsonField(name = "galriRioProductType")
    private GalriRioProductType jMangoProductType;

    /**
     * Simple options, grouped items, bundle options, associated attributes, associated products
     * and configurable attributes are separate fields, each null when its key is absent; nothing
     * here chooses among them by type.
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

    /**
     * associatedAttributes and associatedProducts use types from the configurable package, while
     * configurableAttributes uses a type from scp; they are distinct and are not converted into
     * each other here.
     */
    @SerializedName("associatedAttributes")
    @JsonField(name = "associatedAttributes")
    private List<AssociatedAttributeData> associatedAttributes;

    @SerializedName("associatedProducts")
    @JsonField(name = "associatedProducts")
    private List<AssociatedProductData> associatedProducts;

    @SerializedName("configurableAttributes")
    @JsonField(name = "configurableAttributes")
    private List<ConfigurableAttributeData> configurableAttributes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getFullDesciption() {
        return fullDesciption;
    }

    public void setFullDesciption(String fullDesciption) {
        this.fullDesciption = fullDesciption;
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

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the map itself, so changes made by a caller alter this product.
     */
    public HashMap<String, Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(HashMap<String, Integer> positionList) {
        this.positionList = positionList;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Flags are returned as read; false may mean the payload sent false or omitted the key.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isShowReviewTab() {
        return showReviewTab;
    }

    public void setShowReviewTab(boolean showReviewTab) {
        this.showReviewTab = showReviewTab;
    }

    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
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

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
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

    public Double getSpecialPrice() {
        return specialPrice;
    }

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

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    public OverViewData getReview() {
        return review;
    }

    public void setReview(OverViewData review) {
        this.review = review;
    }

    public StickyInfoData getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoData stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public CatalogDisplayData getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayData catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    /**
     * Null unless the payload carried a finalProduct, so callers reading nested fields must check
     * it first.
     */
    public ProductItemData getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductItemData finalProduct) {
        this.finalProduct = finalProduct;
    }

    /**
     * Accessor names follow the field name, so bean-style tools see the property under that name
     * rather than under the JSON key.
     */
    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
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

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ConfigurableAttributeData> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<ConfigurableAttributeData> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }
}
