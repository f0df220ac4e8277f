package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.List;

/**
 * Attribute pickers of a configurable product: one per attribute, opened in index order.
 */
public interface ConfigurableProductViewBehavior extends BaseProductDetailsViewBehavior {

    void renderAttributeList(List<AssociatedAttributeModel> data, OptionSelectedCallback callback);

    void renderAttribute(int index, List<AttributeValueModel> data, boolean isEnable);
}
