package com.galririo.threesixty.ecom.view.custom.register.additional;

import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

/**
 * An extra sign-up or profile field that draws itself from the field's definition.
 */
public interface BaseAdditionalBehavior {

    void renderAdditional(AdditionalFieldModel additionalFieldModel);
}
