package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

/**
 * The product attribute shown on the product page (details) and in the product list (list).
 */
public class CatalogDisplayModel implements Serializable {

    private ProductAttributeModel details;
    private ProductAttributeModel list;

    public ProductAttributeModel getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeModel details) {
        this.details = details;
    }

    public ProductAttributeModel getList() {
        return list;
    }

    public void setList(ProductAttributeModel list) {
        this.list = list;
    }
}
