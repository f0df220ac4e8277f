/*
 * Works out prices for a product: a details-view price built by the inherited simple-price
 * formatter, a sell price for a quantity, and a subtotal of chosen extras. The sell price is
 * always derived from the product's own PriceBiz through PriceHelper, even when a final product is
 * set. The subtotal adds selected associated-attribute values taken from the product to selected
 * custom-option selections. Those selections are read from the final product's options when one
 * exists, and from the product's own options otherwise.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

public class LpRule2 extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz,
                            CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz,
                                   CurrencyFormatter currencyFormatter) {
        // A null product or a null formatted PriceBiz throws here, as neither is checked.
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(), currencyFormatter);

        // Apply config value
        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        // The show-price-label flag reaches the result only when the result has a mode.
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz,
                                    CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        // A null product returns 0; a non-null product must have a non-null PriceBiz.
        double sellPrice = 0;
        double specialPrice;

        if (productBiz != null) {
            PriceBiz priceBiz = productBiz.getPriceBiz();

            sellPrice = priceBiz.getPrice();

            // The final price is preferred as the special-price candidate, falling back to the raw
            // special price when PriceHelper rejects it.
            specialPrice = priceBiz.getFinalPrice();
            if (!PriceHelper.isValidFinalPrice(specialPrice)) {
                specialPrice = priceBiz.getSpecialPrice();
            }

            // The candidate displaces the regular price only if PriceHelper accepts it, e.g.
            // regular 20 with an accepted 15 leaves 15 to go into tier selection.
            if (PriceHelper.hasSpecialPrice(specialPrice, sellPrice)) {
                sellPrice = specialPrice;
            }

            // qty is used only here, where PriceHelper chooses the returned price from the settled
            // price and the tier list.
            sellPrice = PriceHelper.findTheBestPrice(
                    sellPrice, qty, priceBiz.getTierPriceList());

        }

        return sellPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        double subTotal = 0;

        if (productBiz != null) {
            List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();
            List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();

            // A final product's custom options replace the product's own outright, even when the
            // final product's list is null or empty, in which case options add 0; associated
            // attributes still come from the product itself.
            ProductBiz finalProduct = productBiz.getFinalProduct();
            if (finalProduct != null) {
                simpleOptionList = finalProduct.getProductOptions();
            }

            // Each source is added only when it has entries, e.g. a selected attribute value at 5
            // plus a selected selection at 3 gives 8.
            if (attributeList != null && !attributeList.isEmpty()) {
                subTotal += calculateTotalAttribute(attributeList);
            }

            if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
                subTotal += calculateTotalOption(simpleOptionList);
            }
        }

        return subTotal;
    }

    private double calculateTotalAttribute(List<AssociatedAttributeBiz> attributeList) {
        double total = 0;
        if (attributeList != null && !attributeList.isEmpty()) {
            for (AssociatedAttributeBiz attribute : attributeList) {
                List<AttributeValueBiz> attributeValueList = attribute.getValueList();
                total += calculateTotalAttributeValue(attributeValueList);
            }
        }

        return total;
    }

    /**
     * Sums the price of each selected value; unselected values and a null list add 0.
     */
    private double calculateTotalAttributeValue(List<AttributeValueBiz> attributeValueList) {
        double total = 0;

        if (attributeValueList != null && !attributeValueList.isEmpty()) {
            for (AttributeValueBiz value : attributeValueList) {
                if (value.isSelected()) {
                    total += value.getPrice();
                }
            }
        }

        return total;
    }

    private double calculateTotalOption(List<SimpleOptionBiz> optionList) {
        double total = 0;
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : optionList) {
                List<SimpleSelectionBiz> selectionList = simpleOptionBiz.getSelections();
                total += calculateTotalSelection(selectionList);
            }
        }
        return total;
    }

    /**
     * Sums the price of each selected selection; a null or empty list gives 0.
     */
    private double calculateTotalSelection(List<SimpleSelectionBiz> selectionList) {
        double total = 0;
        if (selectionList != null && !selectionList.isEmpty()) {
            for (SimpleSelectionBiz simpleSelectionBiz : selectionList) {
                if (simpleSelectionBiz.isSelected()) {
                    total += simpleSelectionBiz.getPrice();
                }
            }
        }
        return total;
    }

}
