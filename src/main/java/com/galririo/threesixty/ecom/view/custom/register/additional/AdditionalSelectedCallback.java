package com.galririo.threesixty.ecom.view.custom.register.additional;

import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

/**
 * Hears the values of the extra fields of a form, keyed by their field.
 */
public interface AdditionalSelectedCallback {

    /**
     * The field now has this value (a String).
     */
    void onOptionValueChanged(AdditionalFieldModel target, Object select);

    /**
     * The field has no value any more.
     */
    void onRemoveOptionValue(AdditionalFieldModel target);
}
