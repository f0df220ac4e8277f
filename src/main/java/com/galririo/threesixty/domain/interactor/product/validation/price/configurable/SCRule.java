/*
 * Prices a simple configurable product from the simple products its attribute options point at.
 * For lists, analyze gathers every product under every option and shows the lowest final price as
 * starting-at when the prices differ, and falls back to the simple-product price otherwise. For
 * the cart, calculateSellPrice narrows the selected options to one product with
 * findSelectedProduct and uses its final price; until one product remains it falls back to
 * SimpleRule.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple configurable product: the chosen options point at one simple product, whose final
 * price is the price. Until all options are chosen the list shows the lowest price of the simple
 * products as "starting at" when their prices differ.
 */
public class SCRule extends SimpleRule {

    public SCRule(PriceRuleBuilder.AppType appType) {
        super(appType);
    }

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // A product listed under several options is added once per option; the repeats do not
        // change the lowest or highest price.
        List<SCProductBiz> products = allProducts(productBiz);
        if (products.isEmpty()) {
            return super.analyze(productBiz, currencyFormatter);
        }

        // Example: final prices 10, 12 and 10 give min 10 and max 12, so the list shows starting
        // at 10; prices 10 and 10 give min equal to max and the plain simple-product price.
        double min = Double.MAX_VALUE;
        double max = 0;
        for (SCProductBiz product : products) {
            min = Math.min(min, product.getFinalPrice());
            max = Math.max(max, product.getFinalPrice());
        }
        if (min == max) {
            return super.analyze(productBiz, currencyFormatter);
        }
        return analyzeMinimalPrice(productBiz.getPriceBiz(), PriceBizMode.STARTING_AT, min,
                currencyFormatter);
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        SCProductBiz selected = findSelectedProduct(productBiz);
        if (selected != null) {
            // The selected product's final price is returned as is, for any quantity; the parent's
            // tier and special prices are not applied here.
            return selected.getFinalPrice();
        }
        return super.calculateSellPrice(productBiz, qty);
    }

    /**
     * The simple product that every selected option leads to, or null while the selected
     * options do not narrow the choice down to a single product.
     */
    protected SCProductBiz findSelectedProduct(ProductBiz productBiz) {
        if (productBiz == null || productBiz.getConfigurableAttributes() == null) {
            return null;
        }

        // null means no selected option has been met yet, so the first one's products become the
        // candidates; each later selected option keeps only candidates whose id it also lists.
        // Example: red leads to products 1 and 2, size M to 2 and 3, leaving product 2.
        List<SCProductBiz> candidates = null;
        for (SCAttributeBiz attribute : productBiz.getConfigurableAttributes()) {
            if (attribute.getOptions() == null) {
                continue;
            }
            for (SCOptionBiz option : attribute.getOptions()) {
                if (!option.isSelected() || option.getProducts() == null) {
                    continue;
                }
                if (candidates == null) {
                    candidates = new ArrayList<>(option.getProducts());
                } else {
                    List<SCProductBiz> kept = new ArrayList<>();
                    for (SCProductBiz candidate : candidates) {
                        for (SCProductBiz product : option.getProducts()) {
                            if (product.getId() == candidate.getId()) {
                                kept.add(candidate);
                                break;
                            }
                        }
                    }
                    candidates = kept;
                }
            }
        }
        // Zero candidates (selected options that share no product) or several (attributes still
        // unchosen) both give null.
        return (candidates == null || candidates.size() != 1) ? null : candidates.get(0);
    }

    private List<SCProductBiz> allProducts(ProductBiz productBiz) {
        List<SCProductBiz> products = new ArrayList<>();
        if (productBiz.getConfigurableAttributes() != null) {
            for (SCAttributeBiz attribute : productBiz.getConfigurableAttributes()) {
                if (attribute.getOptions() == null) {
                    continue;
                }
                for (SCOptionBiz option : attribute.getOptions()) {
                    if (option.getProducts() != null) {
                        products.addAll(option.getProducts());
                    }
                }
            }
        }
        return products;
    }
}
