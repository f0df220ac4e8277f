package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.List;

/**
 * One attribute picker of a simple configurable (SCP) product, in list or colour swatch form.
 */
public interface SCAttributeViewBehavior {

    void setData(SCAttributeModel scAttributeModel);

    void renderTitle(String title);

    void renderData(List<SCOptionModel> optionValueList);

    void renderDefaultOptions();
}
