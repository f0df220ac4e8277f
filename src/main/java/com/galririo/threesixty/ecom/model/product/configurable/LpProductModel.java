package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * A configurable product whose chosen variant (finalProduct) is loaded as a product of its own.
 */
public class LpProductModel extends ConfigurableProductModel {

    private ProductBaseModel finalProduct;

    public ProductBaseModel getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBaseModel finalProduct) {
        this.finalProduct = finalProduct;
    }
}
