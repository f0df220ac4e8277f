/*
 * Pairs one category, keyed by an int id and a name, with the module it belongs to, given by id,
 * name and type strings. All five fields are set and read through plain accessors with no checks.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

public class SuggestedCategoryBiz {

    /**
     * categoryId is an int while moduleId is a String, so an unset categoryId reads as 0 rather
     * than null.
     */
    private int categoryId;
    private String categoryName;
    private String moduleId;
    private String moduleName;
    private String moduleType;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
