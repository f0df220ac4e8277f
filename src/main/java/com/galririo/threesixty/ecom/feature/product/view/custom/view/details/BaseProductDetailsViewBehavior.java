package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.List;

/**
 * The part of the product details screen that depends on the product type: its options and the
 * highlighting of a missing one.
 */
public interface BaseProductDetailsViewBehavior {

    void renderSettings(boolean stockEnabled, boolean priceEnabled);

    void renderQuantity(int quantity);

    int getQuantity();

    void renderOptions(List<SimpleOptionModel> productOptionList, OptionSelectedCallback callback);

    void clearHighlightView();

    /**
     * Marks the view of the given option model and returns the vertical position to scroll to,
     * or 0 when there is none.
     */
    int highlightErrorView(Object object);
}
