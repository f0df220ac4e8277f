/*
 * Extends the shared details view contract with the attribute pickers of an SCP product.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.List;

/**
 * Attribute pickers of a simple configurable (SCP) product.
 */
public interface SCProductViewBehavior extends BaseProductDetailsViewBehavior {

    void renderSCAttributeList(List<SCAttributeModel> data, OptionSelectedCallback callback);

    /**
     * Addresses a picker by linkId rather than by list index, unlike
     * ConfigurableProductViewBehavior.renderAttribute.
     */
    void renderSCAttribute(int linkId, List<SCOptionModel> attributeValueList, boolean enabled);
}
