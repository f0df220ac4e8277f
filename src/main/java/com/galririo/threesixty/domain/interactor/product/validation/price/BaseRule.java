package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.Date;
import java.util.List;

/**
 * The price steps the rules of all product types share. The analyze methods change the given
 * PriceBiz in place: they set its sell price, its display mode and its display texts.
 */
public abstract class BaseRule implements PriceRule {

    @Override
    public PriceBiz analyzeDetails(SCProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(), currencyFormatter);
        productBiz.setPriceBiz(priceBiz);
        return priceBiz;
    }

    /**
     * Regular price, or the special (final) price below it: mode SPECIAL or BASE, plus TIER when
     * tier prices exist. A null PriceBiz gives an empty one with mode BASE.
     */
    protected PriceBiz analyzeSimplePriceForDetails(PriceBiz priceBiz,
                                                    CurrencyFormatter currencyFormatter) {
        return analyzeSimplePrice(priceBiz, true, currencyFormatter);
    }

    /**
     * As analyzeSimplePriceForDetails; with specialActive false the special price is left out.
     */
    protected PriceBiz analyzeSimplePrice(PriceBiz priceBiz, boolean specialActive,
                                          CurrencyFormatter currencyFormatter) {
        if (priceBiz == null) {
            priceBiz = new PriceBiz();
        }

        double price = priceBiz.getPrice();
        double specialPrice = specialActive ? findSpecialPrice(priceBiz) : 0;
        boolean special = PriceHelper.hasSpecialPrice(specialPrice, price);
        double sellPrice = special ? specialPrice : price;

        List<?> tiers = priceBiz.getTierPriceList();
        boolean tier = tiers != null && !tiers.isEmpty();

        priceBiz.setSellPrice(sellPrice);
        priceBiz.setDisplayPrice(currencyFormatter.formatTotalPrice(price));
        priceBiz.setDisplayFinalPrice(currencyFormatter.formatTotalPrice(sellPrice));
        if (special) {
            priceBiz.setSpecialPrice(specialPrice);
            priceBiz.setDisplaySpecialPrice(currencyFormatter.formatTotalPrice(specialPrice));
        }
        if (tier) {
            double lowest = PriceHelper.findLowestTierPrice(sellPrice, priceBiz.getTierPriceList());
            priceBiz.setDisplayMinimalPrice(currencyFormatter.formatTotalPrice(lowest));
        }
        priceBiz.setPriceBizMode(new PriceBizMode(special ? PriceBizMode.SPECIAL : PriceBizMode.BASE, tier));
        return priceBiz;
    }

    /**
     * Shows one price as "starting at" (STARTING_AT) or "as low as" (AS_LOW_AS).
     */
    protected PriceBiz analyzeMinimalPrice(PriceBiz priceBiz, int mode, double minimalPrice,
                                           CurrencyFormatter currencyFormatter) {
        if (priceBiz == null) {
            priceBiz = new PriceBiz();
        }
        priceBiz.setMinimalPrice(minimalPrice);
        priceBiz.setSellPrice(minimalPrice);
        priceBiz.setDisplayPrice(currencyFormatter.formatTotalPrice(priceBiz.getPrice()));
        priceBiz.setDisplayMinimalPrice(currencyFormatter.formatTotalPrice(minimalPrice));
        priceBiz.setDisplayFinalPrice(currencyFormatter.formatTotalPrice(minimalPrice));
        priceBiz.setPriceBizMode(new PriceBizMode(mode));
        return priceBiz;
    }

    /**
     * Shows a price range (FROM_TO).
     */
    protected PriceBiz analyzeFromTo(PriceBiz priceBiz, double fromPrice, double toPrice,
                                     CurrencyFormatter currencyFormatter) {
        if (priceBiz == null) {
            priceBiz = new PriceBiz();
        }
        priceBiz.setFromPrice(fromPrice);
        priceBiz.setToPrice(toPrice);
        priceBiz.setSellPrice(fromPrice);
        priceBiz.setDisplayFromPrice(currencyFormatter.formatTotalPrice(fromPrice));
        priceBiz.setDisplayToPrice(currencyFormatter.formatTotalPrice(toPrice));
        priceBiz.setDisplayFinalPrice(currencyFormatter.formatTotalPrice(fromPrice));
        priceBiz.setPriceBizMode(new PriceBizMode(PriceBizMode.FROM_TO));
        return priceBiz;
    }

    /**
     * The candidate below the regular price: the shop's final price when it sent one, else the
     * special price.
     */
    protected double findSpecialPrice(PriceBiz priceBiz) {
        double specialPrice = priceBiz.getFinalPrice();
        if (!PriceHelper.isValidFinalPrice(specialPrice)) {
            specialPrice = priceBiz.getSpecialPrice();
        }
        return specialPrice;
    }

    /**
     * Regular price, lowered by a special price and then by the tier prices the quantity reaches.
     */
    protected double calculateSimpleSellPrice(PriceBiz priceBiz, boolean specialActive, int qty) {
        if (priceBiz == null) {
            return 0;
        }
        double sellPrice = priceBiz.getPrice();
        double specialPrice = specialActive ? findSpecialPrice(priceBiz) : 0;
        if (PriceHelper.hasSpecialPrice(specialPrice, sellPrice)) {
            sellPrice = specialPrice;
        }
        return PriceHelper.findTheBestPrice(sellPrice, qty, priceBiz.getTierPriceList());
    }

    /**
     * Whether the product's special price period (if it has one) includes now.
     */
    protected boolean isSpecialPriceActive(ProductBiz productBiz) {
        return PriceHelper.isInSpecialPeriod(productBiz.getSpecialFromDate(),
                productBiz.getSpecialToDate(), new Date());
    }

    /**
     * Sum of the prices of the selected selections of the custom options.
     */
    protected double calculateOptionPrice(List<SimpleOptionBiz> options) {
        double total = 0;
        if (options != null) {
            for (SimpleOptionBiz option : options) {
                List<SimpleSelectionBiz> selections = option.getSelections();
                if (selections == null) {
                    continue;
                }
                for (SimpleSelectionBiz selection : selections) {
                    if (selection.isSelected()) {
                        total += selection.getPrice();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Sum of the prices of the selected values of the associated attributes.
     */
    protected double calculateAttributePrice(List<AssociatedAttributeBiz> attributes) {
        double total = 0;
        if (attributes != null) {
            for (AssociatedAttributeBiz attribute : attributes) {
                List<AttributeValueBiz> values = attribute.getValueList();
                if (values == null) {
                    continue;
                }
                for (AttributeValueBiz value : values) {
                    if (value.isSelected()) {
                        total += value.getPrice();
                    }
                }
            }
        }
        return total;
    }
}
