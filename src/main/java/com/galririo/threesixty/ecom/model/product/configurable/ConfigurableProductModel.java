/*
 * Extends ProductBaseModel with two lists: the attributes to choose and the variant products.
 * LpProductModel extends this class. Each AssociatedProductModel builds its keyList from its
 * attribute map as keys of the form "attribute_value".
 */
package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.List;

/**
 * A product with variants: the attributes to choose (colour, size, ...) and the variant products.
 */
public class ConfigurableProductModel extends ProductBaseModel {

    /**
     * The attribute list is null until set and is not copied.
     */
    private List<AssociatedAttributeModel> associatedAttributes;
    /**
     * Nothing here checks that the variants' keys match the attributes above.
     */
    private List<AssociatedProductModel> associatedProducts;

    public List<AssociatedAttributeModel> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeModel> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductModel> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductModel> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }
}
