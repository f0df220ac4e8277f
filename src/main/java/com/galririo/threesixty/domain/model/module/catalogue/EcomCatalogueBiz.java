/*
 * Extends the shared module fields with an e-commerce catalogue's display settings: alignment per
 * view, categories as both a flat list and a tree list, a selected category id, a default layout,
 * and price and cart switches. It is built from an existing BaseModuleBiz, and its own fields
 * start at null, 0 or false.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.AlignInfoBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class EcomCatalogueBiz extends BaseModuleBiz {

    private AlignInfoBiz alignInfo;
    /**
     * categories and categoryTree are two independent lists, and no method here derives one from
     * the other.
     */
    private List<CategoryBiz> categories;
    private List<CategoryBiz> categoryTree;
    /**
     * An int that defaults to 0 until set; it is not checked against the ids in either list.
     */
    private int categoryId;
    private int defaultLayout;
    private boolean enableDisplayPrice;
    private boolean shoppingCartEnabled;

    public EcomCatalogueBiz(BaseModuleBiz module) {
        super(module);
    }

    public AlignInfoBiz getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoBiz alignInfo) {
        this.alignInfo = alignInfo;
    }

    public List<CategoryBiz> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryBiz> categories) {
        this.categories = categories;
    }

    public List<CategoryBiz> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<CategoryBiz> categoryTree) {
        this.categoryTree = categoryTree;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public boolean isEnableDisplayPrice() {
        return enableDisplayPrice;
    }

    public void setEnableDisplayPrice(boolean enableDisplayPrice) {
        this.enableDisplayPrice = enableDisplayPrice;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
