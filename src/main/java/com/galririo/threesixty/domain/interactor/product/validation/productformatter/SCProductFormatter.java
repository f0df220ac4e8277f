/*
 * Prepares a configurable product of the SC kind for display. Custom options are formatted by the
 * base class. The code then walks each configurable attribute, each of its options and each
 * inventory product under an option. Each inventory product is passed to the price rule
 * PriceRuleBuilder gives for the "simple" type. resetAll only reaches the custom option step, and
 * null lists or entries at any level are skipped. Lists are changed in place and the same
 * instances are set back on their owners.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class SCProductFormatter extends BaseFormatter implements ProductFormatter {

    public SCProductFormatter() {

    }

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
            boolean resetAll) {
        ProductBiz custom = formatCustomOption(productBiz, currencyFormatter, resetAll);
        // Format configurable attributes
        custom.setConfigurableAttributes(formatAttributeList(
                currencyFormatter,
                custom.getConfigurableAttributes()
        ));

        return custom;
    }

    /**
     * Differs from format only in passing resetAll false to the custom option step; the attribute
     * walk is the same.
     */
    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter) {
        // Custom options are formatted without resetting their selection
        ProductBiz custom = formatCustomOption(productBiz, currencyFormatter, false);
        // Format configurable attributes
        custom.setConfigurableAttributes(formatAttributeList(
                currencyFormatter,
                custom.getConfigurableAttributes()
        ));

        return custom;
    }

    /**
     * The list is returned as the same instance, so the setter in the callers writes the same list
     * back. Null or empty input is returned untouched.
     */
    private List<SCAttributeBiz> formatAttributeList(CurrencyFormatter currencyFormatter,
            List<SCAttributeBiz> attributeList) {

        if (attributeList == null || attributeList.isEmpty()) return attributeList;

        for (SCAttributeBiz attribute : attributeList) {
            formatAttribute(currencyFormatter, attribute);
        }

        return attributeList;
    }

    private SCAttributeBiz formatAttribute(CurrencyFormatter currencyFormatter,
            SCAttributeBiz attribute) {
        if (attribute == null) return attribute;

        attribute.setOptions(formatOptionList(currencyFormatter, attribute.getOptions()));
        return attribute;
    }

    private List<SCOptionBiz> formatOptionList(CurrencyFormatter currencyFormatter,
            List<SCOptionBiz> optionList) {
        if (optionList == null || optionList.isEmpty()) return optionList;

        for (SCOptionBiz option : optionList) {
            formatOption(currencyFormatter, option);
        }
        return optionList;
    }

    /**
     * A null option is skipped. Otherwise its product list is replaced with the result of
     * formatSCProduct, which is that same list.
     */
    private SCOptionBiz formatOption(CurrencyFormatter currencyFormatter, SCOptionBiz option) {
        if (option == null) return option;

        option.setProducts(formatSCProduct(currencyFormatter, option.getProducts()));
        return option;
    }

    /**
     * Format Product (Inventory) models
     */
    private List<SCProductBiz> formatSCProduct(CurrencyFormatter currencyFormatter,
            List<SCProductBiz> productList) {

        if (productList == null || productList.isEmpty()) return productList;

        // The returned product is ignored; each entry is handled in place by the single-product
        // overload.
        for (SCProductBiz product : productList) {
            formatSCProduct(currencyFormatter, product);
        }
        return productList;
    }

    /**
     * Format Product (Inventory) model
     */
    private SCProductBiz formatSCProduct(CurrencyFormatter currencyFormatter,
            SCProductBiz productBiz) {

        if (productBiz != null) {
            // Each inventory product is analyzed by the rule PriceRuleBuilder returns for
            // "simple", with the builder called once per product; null products are skipped.
            PriceRuleBuilder.build("simple").analyzeDetails(productBiz, currencyFormatter);
        }

        return productBiz;
    }
}
