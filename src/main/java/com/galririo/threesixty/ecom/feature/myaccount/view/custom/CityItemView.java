/*
 * Abstract base for a custom view row that subclasses fill from one string through display; the
 * three constructors only pass their arguments on to CustomView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One text row of an address's city, state and postcode block.
 */
public abstract class CityItemView extends CustomView {

    public CityItemView(Context context) {
        super(context);
    }

    public CityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each subclass decides how the single string is laid out; this class does no formatting.
     */
    public abstract void display(String cityState);
}
