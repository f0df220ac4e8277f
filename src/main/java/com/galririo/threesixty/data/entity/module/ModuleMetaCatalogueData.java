/*
 * Holds catalogue module settings: a view type string, category names as plain strings, a root
 * category, cart and price display switches, navigation and layout codes, a stock display switch
 * and the alignment values in AlignInfoData. It is a plain holder without logic.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaCatalogueData implements GalriRioType {

    private AlignInfoData alignInfo;

    private String viewtype;

    /**
     * These are plain strings, unlike the CategoryData list in ModuleMetaEcomCatalogueData, so no
     * level parsing applies to them.
     */
    private List<String> categories;

    /**
     * Both switches start false here, whereas ModuleMetaEcomCatalogueData starts its matching
     * switches as true.
     */
    private boolean shoppingcartenabled;

    private boolean enabledisplayprice;

    /**
     * The underscore in this name is kept in its accessors, getRoot_category and setRoot_category.
     */
    private ModuleMetaCategoryData root_category;

    /**
     * An int code whose values this class does not define; it is 0 until set.
     */
    private int navigationtype;

    private int defaultLayout;

    private boolean displayStockEnabled;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public boolean isShoppingcartenabled() {
        return shoppingcartenabled;
    }

    public void setShoppingcartenabled(boolean shoppingcartenabled) {
        this.shoppingcartenabled = shoppingcartenabled;
    }

    public boolean isEnabledisplayprice() {
        return enabledisplayprice;
    }

    public void setEnabledisplayprice(boolean enabledisplayprice) {
        this.enabledisplayprice = enabledisplayprice;
    }

    public ModuleMetaCategoryData getRoot_category() {
        return root_category;
    }

    public void setRoot_category(ModuleMetaCategoryData root_category) {
        this.root_category = root_category;
    }

    public int getNavigationtype() {
        return navigationtype;
    }

    public void setNavigationtype(int navigationtype) {
        this.navigationtype = navigationtype;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public boolean isDisplayStockEnabled() {
        return displayStockEnabled;
    }

    public void setDisplayStockEnabled(boolean displayStockEnabled) {
        this.displayStockEnabled = displayStockEnabled;
    }

    public AlignInfoData getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoData alignInfo) {
        this.alignInfo = alignInfo;
    }
}
