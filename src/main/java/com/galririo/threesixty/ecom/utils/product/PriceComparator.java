package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.util.Comparator;

/**
 * Orders products by the price they sell for (final price). A product without price counts as 0.
 */
public class PriceComparator implements Comparator<ProductBaseModel> {

    private final boolean mLowToHigh;

    /**
     * @param lowToHigh true for the cheapest first, false for the dearest first
     */
    public PriceComparator(boolean lowToHigh) {
        mLowToHigh = lowToHigh;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        int result = Double.compare(priceOf(first), priceOf(second));
        return mLowToHigh ? result : -result;
    }

    private static double priceOf(ProductBaseModel product) {
        PriceModel price = product == null ? null : product.getPriceModel();
        return price == null ? 0 : price.getFinalPrice();
    }
}
