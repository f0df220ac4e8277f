/*
 * Groups per-module display settings: module id, a timestamp, default layout, alignment per view,
 * the selected category, sort option, sorting model and selected product filters. It is a plain
 * mutable holder that does no calculation. Settings are matched to a module only through moduleId,
 * a separate string field rather than a reference to a module object.
 */
package com.galririo.threesixty.domain.model.module;

import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

public class ModuleSettingBiz {

    private String moduleId;
    /**
     * A long with no unit fixed here; it defaults to 0 until set.
     */
    private long timeStamp;
    private int defaultLayout;
    private AlignInfoBiz alignInfo;
    /**
     * Holds a single CategoryBiz, which may itself carry a child tree.
     */
    private CategoryBiz category;
    /**
     * sortOpt and sortingModel are stored independently, and setting one does not update the
     * other.
     */
    private ProductSortOptBiz sortOpt;
    private SortingModelBiz sortingModel;
    /**
     * The list reference is kept as given; null until set.
     */
    private List<ProductNavigationLayerBiz> selectedFilters;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public AlignInfoBiz getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoBiz alignInfo) {
        this.alignInfo = alignInfo;
    }

    public CategoryBiz getCategory() {
        return category;
    }

    public void setCategory(CategoryBiz category) {
        this.category = category;
    }

    public ProductSortOptBiz getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptBiz sortOpt) {
        this.sortOpt = sortOpt;
    }

    public SortingModelBiz getSortingModel() {
        return sortingModel;
    }

    public void setSortingModel(SortingModelBiz sortingModel) {
        this.sortingModel = sortingModel;
    }

    public List<ProductNavigationLayerBiz> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(List<ProductNavigationLayerBiz> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }
}
