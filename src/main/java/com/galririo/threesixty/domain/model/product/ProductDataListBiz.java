/*
 * Mutable holder that groups a list of ProductBiz results with the navigation layers and sort
 * option that go with them. Callers fill it through the setters and read it back through the
 * getters; nothing is computed or checked.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

public class ProductDataListBiz {

    /**
     * Each field starts null until its setter runs, and the setter keeps the caller's reference
     * rather than a copy, so later changes to that list show through the getter.
     */
    private List<ProductBiz> products;
    private List<ProductNavigationLayerBiz> navigationLayers;
    private ProductSortOptBiz sortOpt;

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }

    public List<ProductNavigationLayerBiz> getNavigationLayers() {
        return navigationLayers;
    }

    public void setNavigationLayers(List<ProductNavigationLayerBiz> navigationLayers) {
        this.navigationLayers = navigationLayers;
    }

    public ProductSortOptBiz getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptBiz sortOpt) {
        this.sortOpt = sortOpt;
    }
}
