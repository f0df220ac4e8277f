/*
 * Common base for the dynamic extra fields of a form. Each subclass renders one
 * AdditionalFieldModel and implements the highlight, clear-highlight and focus hooks. This class
 * holds the model, and the AdditionalSelectedCallback that subclasses notify when the field's
 * value changes.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class BaseAdditionalView extends CustomView
        implements BaseAdditionalBehavior {

    /**
     * Stays null until a subclass or caller assigns it, so getAdditionalFieldModel can return
     * null.
     */
    public AdditionalFieldModel mAdditionalFieldModel;

    /**
     * May be null; subclasses check it before reporting a value change.
     */
    public AdditionalSelectedCallback mAdditionalSelectedCallback;

    public BaseAdditionalView(Context context) {
        super(context);
    }

    public BaseAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(AdditionalSelectedCallback callback) {
        this.mAdditionalSelectedCallback = callback;
    }

    public abstract void clearHighlightView();

    public abstract void focusView();

    public abstract void highlightView();

    public AdditionalFieldModel getAdditionalFieldModel() {
        return mAdditionalFieldModel;
    }

}
