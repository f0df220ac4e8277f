/*
 * Common base for product price views: subclasses supply their layout through getLayoutId and must
 * implement displayPrice and setGravity.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class ProductPriceView extends CustomView {

    public ProductPriceView(Context context) {
        super(context);
    }

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void displayPrice(PriceModel priceModel);
    /**
     * Redeclared abstract so each price view has to route gravity to its own child boxes.
     */
    @Override
    public abstract void setGravity(int gravity);
}
