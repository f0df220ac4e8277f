package com.galririo.threesixty.domain.interactor.product.validation.price.bundle;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

/**
 * A bundle: a bundle with a fixed price costs its own price plus its chosen selections; a bundle
 * with a dynamic price costs only its chosen selections (each at its price times its quantity).
 * Lists show the price range the bundle can cost, or its lowest price.
 */
public class BundleRule extends SimpleRule {

    public BundleRule(PriceRuleBuilder.AppType appType) {
        super(appType);
    }

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = productBiz.getPriceBiz();
        double from = priceBiz == null ? 0 : priceBiz.getFromPrice();
        double to = priceBiz == null ? 0 : priceBiz.getToPrice();
        if (from <= 0 && productBiz.getFromPrice() != null) {
            from = productBiz.getFromPrice();
        }
        if (to <= 0 && productBiz.getToPrice() != null) {
            to = productBiz.getToPrice();
        }

        if (from > 0 && to > from) {
            return analyzeFromTo(priceBiz, from, to, currencyFormatter);
        } else if (from > 0) {
            return analyzeMinimalPrice(priceBiz, PriceBizMode.STARTING_AT, from, currencyFormatter);
        }
        return super.analyze(productBiz, currencyFormatter);
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        if (productBiz == null || isDynamicPrice(productBiz)) {
            return 0;
        }
        return super.calculateSellPrice(productBiz, qty);
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        if (productBiz == null) {
            return 0;
        }
        double total = calculateOptionPrice(productBiz.getProductOptions());
        if (productBiz.getBundleOptions() != null) {
            for (BundleOptionBiz option : productBiz.getBundleOptions()) {
                if (option.getSelections() == null) {
                    continue;
                }
                for (BundleSelectionBiz selection : option.getSelections()) {
                    if (selection.getInputQuantity() > 0) {
                        total += selection.getPrice() * selection.getInputQuantity();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Magento writes the price type as "0" (dynamic) or "1" (fixed); others name it.
     */
    private boolean isDynamicPrice(ProductBiz productBiz) {
        String priceType = productBiz.getPriceType();
        return "dynamic".equalsIgnoreCase(priceType) || "0".equals(priceType);
    }
}
