/*
 * Carries the parameters of a product query as plain mutable fields with no validation or
 * derivation: scope identifiers, a free-text query, paging, sorting, the chosen navigation layers
 * and a type string. The layer list uses the same ProductNavigationLayerBiz type that
 * ProductDataListBiz holds, so one layer shape can appear both in results and in a later filter.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductFilterBiz {

    private String moduleId;
    private String categoryId;
    private String query;
    /**
     * Both paging ints read 0 when unset and accept any value, including negatives; whether
     * numbering starts at 0 or 1 is left to whoever reads them.
     */
    private int pageSize;
    private int pageNumber;
    /**
     * Sort field and direction are free strings, and nothing ties them to a fixed set of values.
     */
    private String sortBy;
    private String sortDirection;
    private List<ProductNavigationLayerBiz> productNavigationLayerBiz;
    private String type;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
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

    public List<ProductNavigationLayerBiz> getProductNavigationLayerBiz() {
        return productNavigationLayerBiz;
    }

    public void setProductNavigationLayerBiz(List<ProductNavigationLayerBiz> productNavigationLayerBiz) {
        this.productNavigationLayerBiz = productNavigationLayerBiz;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
