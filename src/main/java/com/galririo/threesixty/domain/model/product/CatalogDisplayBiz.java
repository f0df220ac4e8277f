/*
 * Holds two ProductAttributeBiz values, one under details and one under list. Each is set and read
 * directly and is null until set.
 */
package com.galririo.threesixty.domain.model.product;

public class CatalogDisplayBiz {

    private ProductAttributeBiz details;
    private ProductAttributeBiz list;

    public ProductAttributeBiz getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeBiz details) {
        this.details = details;
    }

    public ProductAttributeBiz getList() {
        return list;
    }

    public void setList(ProductAttributeBiz list) {
        this.list = list;
    }
}
