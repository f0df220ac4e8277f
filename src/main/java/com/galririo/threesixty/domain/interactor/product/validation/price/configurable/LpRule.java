/*
 * Works out prices for a product: a details-view price built by the inherited simple-price
 * formatter, a sell price for a quantity, and a subtotal of chosen extras. The sell price comes
 * from the final product when the product carries one. Otherwise it comes from the product's own
 * regular, final, special and tier prices, passed through PriceHelper. The subtotal adds the
 * prices of selected associated-attribute values to those of selected custom-option selections.
 * Each of these is summed by a pair of nested helpers that walk a list of groups and then each
 * group's entries.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LpRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz,
                            CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz,
                                   CurrencyFormatter currencyFormatter) {
        // Both productBiz and the PriceBiz returned by the inherited formatter are dereferenced
        // without a null check, so a null product or a null result throws here.
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(), currencyFormatter);

        // Apply config value
        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        // The product's show-price-label flag is passed on only when the formatted price carries a
        // mode; with no mode the price is returned as formatted and the flag is not applied.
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
        // Starts at 0 so that a null product yields a sell price of 0 rather than failing.
        double sellPrice = 0;
        double specialPrice;

        if (productBiz != null) {

            ProductBiz finalProduct = productBiz.getFinalProduct();

            // A final product short-circuits the rest: its final price is returned as it is, with
            // no special-price or tier check and qty ignored, so its PriceBiz must be non-null.
            if (finalProduct != null) {
                sellPrice = finalProduct.getPriceBiz().getFinalPrice();

            } else {
                PriceBiz priceBiz = productBiz.getPriceBiz();

                sellPrice = priceBiz.getPrice();

                // The final price is tried first as the special-price candidate; only when
                // PriceHelper rejects it as a final price does the raw special price take its
                // place.
                specialPrice = priceBiz.getFinalPrice();
                if (!PriceHelper.isValidFinalPrice(specialPrice)) {
                    specialPrice = priceBiz.getSpecialPrice();
                }

                // The candidate replaces the regular price only when PriceHelper accepts it
                // against that price, e.g. regular 20 with an accepted candidate of 15 carries 15
                // forward, while a rejected one keeps 20.
                if (PriceHelper.hasSpecialPrice(specialPrice, sellPrice)) {
                    sellPrice = specialPrice;
                }

                // The quantity matters only at this step: the price settled above and qty are
                // handed with the tier list to PriceHelper, whose result is the returned sell
                // price.
                sellPrice = PriceHelper.findTheBestPrice(
                        sellPrice, qty, priceBiz.getTierPriceList());
            }

        }

        return sellPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        // Stays 0 for a null product or when neither list has entries.
        double subTotal = 0;

        if (productBiz != null) {
            List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();
            List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();

            // Attributes and custom options are added independently, so either source may be null
            // or empty and then contributes 0; e.g. a selected attribute value at 5 plus a
            // selected option selection at 3 gives 8.
            if (attributeList != null && !attributeList.isEmpty()) {
                subTotal += calculateTotalAttribute(attributeList);
            }

            if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
                subTotal += calculateTotalOption(simpleOptionList);
            }
        }

        return subTotal;
    }

    private SCProductBiz findSCSimpleProduct(ProductBiz productBiz) {
        if (productBiz != null) {
            List<SCAttributeBiz> scAttributeList = productBiz.getConfigurableAttributes();
            if (scAttributeList != null && !scAttributeList.isEmpty()) {

                Map<Integer, SCProductBiz> jmSCProductFilterMap = new HashMap<>();
                for (SCAttributeBiz scAttribute : scAttributeList) {
                    List<SCOptionBiz> scOptionList = scAttribute.getOptions();
                    if (scOptionList != null && !scOptionList.isEmpty()) {
                        for (SCOptionBiz scOption : scOptionList) {
                            if (scOption.isSelected()) {
                                List<SCProductBiz> currentSCProductBizList = scOption.getProducts();
                                if (currentSCProductBizList != null && !currentSCProductBizList.isEmpty()) {
                                    if (jmSCProductFilterMap.isEmpty()) {
                                        for (SCProductBiz scProduct : currentSCProductBizList) {
                                            jmSCProductFilterMap.put(scProduct.getId(), scProduct);
                                        }

                                    } else {
                                        Map<Integer, SCProductBiz> currentFilterMap = new HashMap<>();

                                        for (SCProductBiz scProduct : currentSCProductBizList) {
                                            int id = scProduct.getId();
                                            if (jmSCProductFilterMap.containsKey(id)) {
                                                currentFilterMap.put(id, scProduct);
                                            }
                                        }

                                        jmSCProductFilterMap.clear();
                                        jmSCProductFilterMap.putAll(currentFilterMap);
                                    }
                                }
                            }
                        }
                    }
                }

                if (!jmSCProductFilterMap.isEmpty()) {

                    return jmSCProductFilterMap.entrySet().iterator().next().getValue();

                }

            }
        }

        return null;

    }

    /**
     * Adds up, over every associated attribute, the total of its selected values; an attribute
     * whose value list is null adds 0.
     */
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
     * Only values flagged as selected count, so unselected values add nothing whatever their
     * price, and a null or empty list gives 0.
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

    /**
     * Adds up, over every custom option, the total of its selected selections; an option whose
     * selections list is null adds 0.
     */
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
     * Only selections flagged as selected count, so an option with nothing chosen adds 0.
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
