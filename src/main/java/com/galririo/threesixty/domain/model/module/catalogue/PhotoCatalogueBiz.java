/*
 * Extends the shared module fields with a photo catalogue's settings and content. These are
 * alignment per view, category names as strings, layout and navigation ints, price, cart and stock
 * switches, a product type, the products themselves and a root PhotoCategoryBiz. It only stores
 * values: none of the flags filter productBizs, and the category strings are not linked to
 * rootCategory. It is created from an existing BaseModuleBiz, whose base fields are copied, while
 * the fields declared here start at null, 0 or false.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.AlignInfoBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;

public class PhotoCatalogueBiz extends BaseModuleBiz {

    private AlignInfoBiz alignInfo;
    /**
     * Unlike in EcomCatalogueBiz, categories here are plain strings, not CategoryBiz nodes.
     */
    private List<String> categories;
    private int defaultLayout;
    /**
     * An int with no values defined here; it defaults to 0.
     */
    private int navigationType;
    private boolean priceEnabled;
    private boolean shoppingCartEnabled;
    private boolean stockEnabled;
    /**
     * Null until set. The accessors keep the field's lowercase first letter in their names:
     * getjMangoProductType and setjMangoProductType.
     */
    private GalriRioProductType jMangoProductType;
    /**
     * The product list is kept by reference; null until set.
     */
    private List<ProductBiz> productBizs;
    private PhotoCategoryBiz rootCategory;

    public PhotoCatalogueBiz(BaseModuleBiz module) {
        super(module);
    }

    public AlignInfoBiz getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoBiz alignInfo) {
        this.alignInfo = alignInfo;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public int getNavigationType() {
        return navigationType;
    }

    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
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

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public List<ProductBiz> getProductBizs() {
        return productBizs;
    }

    public void setProductBizs(List<ProductBiz> productBizs) {
        this.productBizs = productBizs;
    }

    public PhotoCategoryBiz getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(PhotoCategoryBiz rootCategory) {
        this.rootCategory = rootCategory;
    }
}
