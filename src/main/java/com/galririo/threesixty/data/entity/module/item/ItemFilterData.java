/*
 * Holds the parameters of one product list request as plain mutable fields with getters and
 * setters; nothing here checks or combines them, so callers decide which are set and how they are
 * sent.
 */
package com.galririo.threesixty.data.entity.module.item;

import org.apache.http.NameValuePair;

import java.util.HashMap;
import java.util.List;

/**
 * What a product list asks for: module, category, search text, page, sort and layered navigation filters.
 */
public class ItemFilterData {

    private String moduleId;

    private String categoryId;

    private String query;

    private String type;

    /**
     * Primitive, so an unset page number reads as 0 rather than null; the same holds for pageSize.
     */
    private int pageNumber;

    private int pageSize;

    private String sortBy;

    private String sortDirection;

    /**
     * Keyed filters: a HashMap keeps one value per name, so putting the same name twice replaces
     * the earlier value.
     */
    private HashMap<String, String> filters;

    /**
     * Filters as name/value pairs in a list, which, unlike filters, can hold the same name more
     * than once and keeps insertion order.
     */
    private List<NameValuePair> filters2;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public HashMap<String, String> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
    }

    public List<NameValuePair> getFilters2() {
        return filters2;
    }

    public void setFilters2(List<NameValuePair> filters2) {
        this.filters2 = filters2;
    }
}
