/*
 * Extends ModuleModel with a category id, two lists of EcomCategoryItemModel and the per-layout
 * alignment codes.
 */
package com.galririo.threesixty.ecom.model.module;

import java.util.List;

public class EcomCategoryModel extends ModuleModel {

    private int categoryId;
    /**
     * categories and categoryTree are set separately, so a flat list and a nested tree can sit
     * side by side; nothing here keeps them in step.
     */
    private List<EcomCategoryItemModel> categories;
    private List<EcomCategoryItemModel> categoryTree;
    /**
     * Null until set, and then no alignment codes are available from this module.
     */
    private AlignInfoModel alignInfo;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<EcomCategoryItemModel> getCategories() {
        return categories;
    }

    public void setCategories(List<EcomCategoryItemModel> categories) {
        this.categories = categories;
    }

    public List<EcomCategoryItemModel> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<EcomCategoryItemModel> categoryTree) {
        this.categoryTree = categoryTree;
    }

    public AlignInfoModel getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.alignInfo = alignInfo;
    }
}
