/*
 * The calls that draw the product details price box. Each call receives its prices as ready
 * strings.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import java.util.List;

/**
 * The price box of the product details screen.
 */
public interface ProductPriceViewBehavior {

    void disableDisplayPrice();

    void renderBasePrice(String basePrice);

    /**
     * The base price comes together with the special price, so the view receives both values at
     * once.
     */
    void renderSpecialPrice(String basePrice, String specialPrice);

    void renderTierPrice(List<String> tierPriceList);

    void renderFromToPrice(String fromPrice, String toPrice);

    void renderAsLowAs(String asLowAsPrice);

    void renderPriceAsConfigured(String priceAsConfigured);

    void renderLoginToViewPrice();
}
