/*
 * Extends ModuleModel with catalogue settings: navigation and layout codes, three feature flags, a
 * product type, a list of category strings, a root category tree and alignment info. Its members
 * only store and return values. The boolean flags default to false, the ints to 0 and the object
 * fields to null.
 */
package com.galririo.threesixty.ecom.model.photo;

import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;

public class PhotoCatalogueModel extends ModuleModel {

    /**
     * navigationType is an int code. Its values are not defined in this class.
     */
    private int navigationType;
    /**
     * Each flag is independent and false until set. Nothing here checks the other flags when one
     * is enabled.
     */
    private boolean priceEnabled;
    private boolean shoppingCartEnabled;
    private boolean stockEnabled;
    /**
     * The field and its accessors keep the lowercase j after get and set. Rename them together so
     * the getter and setter still pair up.
     */
    private GalriRioProductType jMangoProductType;
    /**
     * categories is a flat list of strings held apart from rootCategory. Nothing keeps the two in
     * step.
     */
    private List<String> categories;
    private PhotoCategoryModel rootCategory;
    /**
     * defaultLayout is an int code, 0 until set.
     */
    private int defaultLayout;
    private AlignInfoModel alignInfo;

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

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public PhotoCategoryModel getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(PhotoCategoryModel rootCategory) {
        this.rootCategory = rootCategory;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public AlignInfoModel getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.alignInfo = alignInfo;
    }
}
