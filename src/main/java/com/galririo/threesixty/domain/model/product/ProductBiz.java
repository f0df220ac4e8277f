/*
 * Mutable product record with identity and text fields, image and category lists, ordering values,
 * a GalriRioProductType, pricing as both a PriceBiz and loose boxed prices with special-price
 * dates, display and stock flags, review and sticky info, and option lists typed from the simple,
 * bundle, grouped, configurable and scp packages. Each accessor stores or returns one field as
 * given and derives nothing. The overlapping price fields, stock fields and option lists therefore
 * agree only when the code that fills them keeps them consistent. priceEnabled is the only field
 * given a non-default starting value.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.tag.StickyInfoBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductBiz {

    /**
     * id, moduleId and externalId are separate strings, and nothing here relates them, so a lookup
     * must use whichever one the source set.
     */
    private String id;
    private String moduleId;
    private String externalId;
    /**
     * A plain string kept apart from jMangoProductType. Setting one does not update the other, so
     * the two can disagree.
     */
    private String type;
    private String title;
    /**
     * description, shortDesc and fullDescription are three independent strings, and none is filled
     * from another.
     */
    private String description;
    private String shortDesc;
    private String fullDescription;
    private String image;
    /**
     * Stored by reference and may be null. image is a separate string and need not appear in this
     * list.
     */
    private List<String> gallery;
    /**
     * category holds one string while categories holds a list of Integers, and setting either
     * leaves the other untouched.
     */
    private String category;
    private List<Integer> categories;
    private String customLabel;
    private String productUrl;
    /**
     * A primitive int, so an unset version reads as 0.
     */
    private int productVersion;
    /**
     * Kept independent of positionList: neither is derived from the other.
     */
    private int position;
    /**
     * Declared as a concrete HashMap, so setPositionList accepts only a HashMap or a subclass. get
     * on a missing key returns null, and unboxing that into an int throws NullPointerException.
     */
    private HashMap<String,Integer> positionList;
    /**
     * The accessors are spelled getjMangoProductType and setjMangoProductType, and code that binds
     * properties by name must use that exact casing.
     */
    private GalriRioProductType jMangoProductType;
    /**
     * Sits beside the loose price fields below. Nothing copies values between them, so readers
     * must know which one the source filled.
     */
    private PriceBiz priceBiz;
    private String priceType;
    private String priceView;
    /**
     * fromPrice through specialPrice are boxed Doubles and may be null, and unboxing one never set
     * throws NullPointerException. Nothing checks that fromPrice is at most toPrice.
     */
    private Double fromPrice;
    private Double toPrice;
    private Double minimalPrice;
    private Double specialPrice;
    /**
     * Both special-price dates are mutable Date objects stored and returned by reference, so
     * changing one taken from a getter changes this product. Nothing here checks the dates against
     * each other or against specialPrice.
     */
    private Date specialFromDate;
    private Date specialToDate;
    /**
     * A primitive int that starts at 0. This class gives its values no meaning.
     */
    private int priceTaxLabelIndicator;
    /**
     * The shop's products (Magento, LightSpeed) come without a price flag and always show their
     * price; the app's own catalogue products get theirs set from the catalogue's settings.
     */
    private boolean priceEnabled = true;
    private boolean showPriceLabel;
    /**
     * Every boolean from here through showReviewTab starts false, so each of these getters returns
     * false until its setter is called.
     */
    private boolean shoppingCartEnabled;
    private boolean addFromListEnabled;
    private boolean stockEnabled;
    private boolean showStockLabel;
    /**
     * available and inStock are separate flags with no link to stockLevel. If that is what was
     * set, a product can report inStock false with a positive stockLevel.
     */
    private boolean available;
    private boolean inStock;
    /**
     * A boxed Integer, so null can mark an unset level apart from 0, and unboxing null into an int
     * throws NullPointerException. stockLevelInfo is a separate StockLevelBiz not derived from
     * this value.
     */
    private Integer stockLevel;
    private StockLevelBiz stockLevelInfo;
    /**
     * The accessors are isHasRequiredOptions and setHasRequiredOptions, and name-based binding
     * must use that spelling.
     */
    private boolean hasRequiredOptions;
    private boolean requiredProductReload;
    private boolean showReviewTab;
    private ReviewItemBiz review;
    private StickyInfoBiz stickyInfo;
    private CatalogDisplayBiz catalogDisplay;
    /**
     * Another ProductBiz held by reference. Nothing stops it pointing back at this object, so code
     * that follows finalProduct recursively must guard against cycles.
     */
    private ProductBiz finalProduct;
    /**
     * The six option and item lists are each held by reference and may be null. Nothing here ties
     * a list to type or jMangoProductType, so a product may carry several of them at once.
     */
    private List<SimpleOptionBiz> productOptions;
    private List<BundleOptionBiz> bundleOptions;
    private List<GroupedItemBiz> groupedItems;
    private List<SCAttributeBiz> configurableAttributes;
    private List<AssociatedAttributeBiz> associatedAttributes;
    private List<AssociatedProductBiz> associatedProducts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored map itself, so puts made through it change this product's positions.
     */
    public HashMap<String,Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(HashMap<String,Integer> positionList) {
        this.positionList = positionList;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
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

    /**
     * Returns the stored Date itself. Copy it before changing it if this product must stay as it
     * is.
     */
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

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    /**
     * Returns true for any instance on which setPriceEnabled was never called, unlike the other
     * boolean getters here, which start false.
     */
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

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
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

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
    }

    public boolean isShowReviewTab() {
        return showReviewTab;
    }

    public void setShowReviewTab(boolean showReviewTab) {
        this.showReviewTab = showReviewTab;
    }

    public ReviewItemBiz getReview() {
        return review;
    }

    public void setReview(ReviewItemBiz review) {
        this.review = review;
    }

    public StickyInfoBiz getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoBiz stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public CatalogDisplayBiz getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayBiz catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    /**
     * Returns null until setFinalProduct is called. The result is the same object that was set,
     * not a copy.
     */
    public ProductBiz getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBiz finalProduct) {
        this.finalProduct = finalProduct;
    }

    public List<SimpleOptionBiz> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(List<SimpleOptionBiz> productOptions) {
        this.productOptions = productOptions;
    }

    public List<BundleOptionBiz> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionBiz> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<GroupedItemBiz> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemBiz> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<SCAttributeBiz> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<SCAttributeBiz> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    public List<AssociatedAttributeBiz> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeBiz> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductBiz> getAssociatedProducts() {
        return associatedProducts;
    }

    /**
     * Replaces the whole list reference. Later changes to the passed list show through
     * getAssociatedProducts.
     */
    public void setAssociatedProducts(List<AssociatedProductBiz> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }
}
