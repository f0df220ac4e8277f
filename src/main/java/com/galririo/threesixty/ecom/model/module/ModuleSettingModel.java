/*
 * Keeps one module's catalogue choices together in a single Serializable object. Java
 * serialization of an instance works only if the category, filter, sorting and alignment objects
 * it holds are serializable too. Nothing here checks that these settings agree with each other.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The catalogue settings remembered per module: category, filters, sorting and layout.
 */
public class ModuleSettingModel implements Serializable {

    /**
     * moduleId is a plain String; nothing enforces that it is set or unique.
     */
    private String moduleId;
    private EcomCategoryItemModel categoryItemModel;
    /**
     * The field is declared as ArrayList, not List, so setSelectedFilters needs that concrete
     * type. The list is kept by reference and may be null.
     */
    private ArrayList<LayerNavigationModel> selectedFilters;
    /**
     * defaultLayout is an int code with no range check, and it reads 0 until set.
     */
    private int defaultLayout;
    /**
     * sortingModel and sortOptModel are two separate sort holders of different types. Either, both
     * or neither may be set.
     */
    private SortingModel sortingModel;
    private SortOptModel sortOptModel;
    private AlignInfoModel alignInfo;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public EcomCategoryItemModel getCategoryItemModel() {
        return categoryItemModel;
    }

    public void setCategoryItemModel(EcomCategoryItemModel categoryItemModel) {
        this.categoryItemModel = categoryItemModel;
    }

    public ArrayList<LayerNavigationModel> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(ArrayList<LayerNavigationModel> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public SortingModel getSortingModel() {
        return sortingModel;
    }

    public void setSortingModel(SortingModel sortingModel) {
        this.sortingModel = sortingModel;
    }

    public SortOptModel getSortOptModel() {
        return sortOptModel;
    }

    public void setSortOptModel(SortOptModel sortOptModel) {
        this.sortOptModel = sortOptModel;
    }

    public AlignInfoModel getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.alignInfo = alignInfo;
    }
}
