package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.List;

/**
 * One attribute picker of a configurable product, in list or colour swatch form.
 */
public interface AttributeViewBehavior {

    void setData(AssociatedAttributeModel attributeModel);

    void renderTitle(String title);

    /**
     * The values still possible after the earlier attributes; null empties the picker.
     */
    void renderData(List<AttributeValueModel> values);

    /**
     * Reports the value marked selected, if any, as picked.
     */
    void renderDefaultOptions();
}
