package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

/**
 * How an option view reports a pick. The objects are the option models themselves (a simple
 * option selection, an attribute value, a bundle selection or a grouped item), and the receiver
 * tells them apart by type.
 */
public interface OptionSelectedCallback {

    void onAddOption(Object object);

    void onRemoveOption(Object object);

    /**
     * A single-choice option moved from objectOld to objectNew.
     */
    void onReplaceOption(Object objectOld, Object objectNew);

    void onNothingSelected(Object object);

    /**
     * A typed or picked value (text, date) of the option target changed.
     */
    void onOptionValueChanged(Object target, Object value);
}
