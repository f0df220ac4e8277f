package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;

/**
 * The small price block of a wish list row; a product without a price model shows none.
 */
public class PriceViewBuilder extends SmallPriceViewBuilder {

    public PriceViewBuilder(Context context) {
        super(context);
    }

    public PriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void build(PriceModel priceModel) {
        if (priceModel == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            displayPrice(priceModel);
        }
    }
}
