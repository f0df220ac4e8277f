package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.product.validation.price.bundle.BundleRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.ConfigurableRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule2;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.SCRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.grouped.GroupedRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;

/**
 * Picks the price rule of a product type. Types match without regard to case; an unknown or null
 * type is priced as a simple product.
 */
public class PriceRuleBuilder {

    /**
     * The kind of shop the app sells from. Galririo shops send special prices with their period;
     * Magento and Light Speed shops send the final price they computed.
     */
    public enum AppType {
        GALRIRIO,
        MAGENTO,
        LIGHT_SPEED
    }

    /**
     * The app type build(String) uses. The app sets it once it knows its shop.
     */
    public static AppType mAppType = AppType.GALRIRIO;

    public static PriceRule build(String productType) {
        return build(productType, mAppType);
    }

    public static PriceRule build(String productType, AppType appType) {
        if (appType == null) {
            appType = AppType.GALRIRIO;
        }

        if ("configurable_lp".equalsIgnoreCase(productType)) {
            return appType == AppType.LIGHT_SPEED ? new LpRule2() : new LpRule();
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            return new SCRule(appType);
        } else if ("configurable".equalsIgnoreCase(productType)) {
            return new ConfigurableRule(appType);
        } else if ("bundle".equalsIgnoreCase(productType)) {
            return new BundleRule(appType);
        } else if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedRule(appType);
        } else {
            return new SimpleRule(appType);
        }
    }
}
