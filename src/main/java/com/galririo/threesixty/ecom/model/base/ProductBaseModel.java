/*
 * Mutable serializable product bean with one getter and setter per field and a shallow clone.
 * Lists, maps and nested models are stored and returned by reference, so a change made through a
 * getter is seen by every holder of the same model. Any subclass inherits `Cloneable` and
 * `Serializable` from it.
 */
package com.galririo.threesixty.ecom.model.base;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.melridex.common.product.GalriRioProductType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A product as the screens show it. The type string tells which subclass holds the options of
 * configurable, grouped, bundle and SCP products.
 */
public class ProductBaseModel implements Serializable, Cloneable {

    /**
     * `id` and `externalId` are separate strings; nothing here links one to the other.
     */
    private String id;
    private String externalId;
    /**
     * Plain text, so an unknown value is not rejected here. The typed `jMangoProductType` field is
     * set independently.
     */
    private String type;
    private String title;
    private String customLabel;
    private String image;
    /**
     * `gallery` is a list of image strings kept apart from `image`; nothing here puts `image` into
     * the gallery.
     */
    private List<String> gallery;
    /**
     * `description`, `shortDesc` and `fullDescription` are three independent strings.
     */
    private String description;
    private String shortDesc;
    private String fullDescription;
    /**
     * `inStock` is a boolean and `stockLevel` a nullable `Integer`. They are not kept in step
     * here.
     */
    private boolean inStock;
    /**
     * Null means no level was set. Unboxing it into an `int` without a check throws
     * `NullPointerException`.
     */
    private Integer stockLevel;
    private PriceModel priceModel;
    /**
     * `category` is a single string while `categories` is a list of integers, and each is set on
     * its own.
     */
    private String category;
    private List<Integer> categories;
    /**
     * These four enable flags, like the three show flags below, default to false until a setter
     * runs.
     */
    private boolean stockEnabled;
    private boolean priceEnabled;
    private boolean shoppingCartEnabled;
    private boolean addFromListEnabled;
    private String moduleId;
    /**
     * Set separately from the `type` string; neither setter updates the other.
     */
    private GalriRioProductType jMangoProductType;
    private CatalogDisplayModel catalogDisplay;
    private boolean showStockLabel;
    private boolean showPriceLabel;
    private boolean showReviewTab;
    /**
     * Both ints default to 0, so an unset value cannot be told from a real 0.
     */
    private int productVersion;
    private int position;
    /**
     * Declared as `HashMap` rather than `Map`, so the stored map is a serializable type. Its
     * values are boxed `Integer`s and may be null.
     */
    private HashMap<String, Integer> positionList;
    /**
     * Every element and nested model must be serializable at runtime, or serializing the product
     * throws `NotSerializableException`.
     */
    private List<SimpleOptionModel> options;
    private String productUrl;
    /**
     * `review`, `stockLevelInfo` and `stickyInfo` stay null until set; no default objects are
     * created here.
     */
    private ReviewItemModel review;
    /**
     * A flag only; nothing in this class triggers a reload.
     */
    private boolean requiredProductReload;
    /**
     * Plain int with 0 as default; its values are not checked here.
     */
    private int priceTaxLabelIndicator;
    /**
     * Stored apart from `options`, so it is not recomputed when the option list changes.
     */
    private boolean hasRequiredOptions;
    private StockLevelModel stockLevelInfo;
    private StickyInfoModel stickyInfo;
    /**
     * `available` and `checked` are plain flags with no logic tied to stock or selection here.
     */
    private boolean available;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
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

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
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

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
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

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public CatalogDisplayModel getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayModel catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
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

    public boolean isShowReviewTab() {
        return showReviewTab;
    }

    public void setShowReviewTab(boolean showReviewTab) {
        this.showReviewTab = showReviewTab;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the map itself. Putting entries into it changes this product and any clone that
     * shares the map.
     */
    public HashMap<String, Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(HashMap<String, Integer> positionList) {
        this.positionList = positionList;
    }

    public List<SimpleOptionModel> getOptions() {
        return options;
    }

    /**
     * Stores the reference given, so the caller's list and this product stay linked.
     */
    public void setOptions(List<SimpleOptionModel> options) {
        this.options = options;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public ReviewItemModel getReview() {
        return review;
    }

    public void setReview(ReviewItemModel review) {
        this.review = review;
    }

    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
    }

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public StickyInfoModel getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoModel stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Shallow copy of the same class: lists and nested models are shared, so a caller that changes
     * the options of the copy sets new lists on it.
     */
    @Override
    public Object clone() {
        // `super.clone()` copies every field value into a new object of the runtime class, so a
        // subclass clone keeps its own fields too. The caller must cast the `Object` result.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A failure is logged as a handled exception and turned into a null result instead of
            // being thrown.
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
