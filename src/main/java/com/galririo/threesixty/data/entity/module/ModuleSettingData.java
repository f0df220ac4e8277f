/*
 * Groups a module id with its category, chosen filters, sorting, alignment and a time stamp, all
 * bound to JSON keys that match the field names for Gson and LoganSquare alike. The object does no
 * checking: every field may be null except timeStamp, which starts at 0.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.SortingData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The settings a catalogue module was last shown with: category, filters, sorting and layout.
 */
@JsonObject
public class ModuleSettingData {

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    @SerializedName("categoryData")
    @JsonField(name = "categoryData")
    private CategoryData categoryData;

    /**
     * Null means no array was read, and an empty list means an array with no entries. The list may
     * contain null elements, and the setter stores the caller's list itself rather than a copy.
     */
    @SerializedName("selectedFilters")
    @JsonField(name = "selectedFilters")
    private List<LayerNavigationData> selectedFilters;

    @SerializedName("sortingData")
    @JsonField(name = "sortingData")
    private SortingData sortingData;

    @SerializedName("alignInfo")
    @JsonField(name = "alignInfo")
    private AlignInfoData alignInfo;

    /**
     * A long that defaults to 0. Nothing here fixes its unit.
     */
    @SerializedName("timeStamp")
    @JsonField(name = "timeStamp")
    private long timeStamp;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public CategoryData getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(CategoryData categoryData) {
        this.categoryData = categoryData;
    }

    public List<LayerNavigationData> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(List<LayerNavigationData> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public SortingData getSortingData() {
        return sortingData;
    }

    public void setSortingData(SortingData sortingData) {
        this.sortingData = sortingData;
    }

    public AlignInfoData getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoData alignInfo) {
        this.alignInfo = alignInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
