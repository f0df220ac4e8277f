/*
 * A serializable holder for one product-list result: the products, the filter groups, and the sort
 * options. Its members only store and return references, with no copies or null checks.
 */
package com.galririo.threesixty.ecom.model.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a product list with the filters and sort options the server offers for it.
 */
public class ProductDataListModel implements Serializable {

    /**
     * The product list reference is stored as given and may be null.
     */
    private List<ProductBaseModel> productBaseModelList;
    /**
     * Each entry is one filter group with its own items.
     */
    private List<LayerNavigationModel> layerNavigationModelList;
    /**
     * sortOpt is null until set.
     */
    private SortOptModel sortOpt;

    public List<ProductBaseModel> getProductBaseModelList() {
        return productBaseModelList;
    }

    public void setProductBaseModelList(List<ProductBaseModel> productBaseModelList) {
        this.productBaseModelList = productBaseModelList;
    }

    public List<LayerNavigationModel> getLayerNavigationModelList() {
        return layerNavigationModelList;
    }

    public void setLayerNavigationModelList(List<LayerNavigationModel> layerNavigationModelList) {
        this.layerNavigationModelList = layerNavigationModelList;
    }

    public SortOptModel getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(SortOptModel sortOpt) {
        this.sortOpt = sortOpt;
    }
}
