/*
 * Sets display prices on a configurable product's option data. The base class first formats custom
 * options. Then every associated attribute's values and every configurable attribute's options get
 * a display price from CurrencyFormatter.formatForOption with ProductType.CONFIGURABLE. Lists are
 * changed in place, and the same instances are handed back to the product's setters. resetAll also
 * deselects associated attribute values. Null or empty lists pass through unchanged.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class ConfigurableFormatter extends BaseFormatter implements ProductFormatter {

    public ConfigurableFormatter() {

    }

    /**
     * The attribute lists are read from, and written back to, the product that formatCustomOption
     * returns rather than the argument.
     */
    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
            boolean resetAll) {
        ProductBiz configurable = formatCustomOption(productBiz, currencyFormatter, resetAll);
        configurable.setAssociatedAttributes(formatAssociatedAttributeList(
                configurable.getAssociatedAttributes(),
                currencyFormatter,
                resetAll
        ));
        configurable.setConfigurableAttributes(formatConfigurableAttribute(
                configurable.getConfigurableAttributes(),
                currencyFormatter,
                resetAll
        ));
        return configurable;
    }

    /**
     * Custom options are formatted here without reset. The result then goes through format with
     * resetAll false, so no selection is cleared on the way to the cart.
     */
    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter) {
        ProductBiz custom = formatCustomOption(productBiz, currencyFormatter, false);
        return format(custom, currencyFormatter, false);
    }

    private List<AssociatedAttributeBiz> formatAssociatedAttributeList(
            List<AssociatedAttributeBiz> associatedAttributeList,
            CurrencyFormatter currencyFormatter,
            boolean resetAll) {

        // Null and empty lists are returned as given, so the setter in format stores the same
        // value back.
        if (associatedAttributeList == null || associatedAttributeList.isEmpty()) return associatedAttributeList;

        for (AssociatedAttributeBiz associatedAttribute : associatedAttributeList) {
            associatedAttribute.setValueList(formatAttributeValueList(
                    associatedAttribute.getValueList(),
                    currencyFormatter,
                    resetAll
            ));
        }

        return associatedAttributeList;
    }

    /**
     * Each value's display price comes from its own price. With resetAll the value is also
     * deselected, which is how format clears associated attribute choices.
     */
    private List<AttributeValueBiz> formatAttributeValueList(
            List<AttributeValueBiz> associatedAttributeList,
            CurrencyFormatter currencyFormatter, boolean resetAll) {
        if (associatedAttributeList == null || associatedAttributeList.isEmpty()) return associatedAttributeList;

        for (AttributeValueBiz attributeValue : associatedAttributeList) {
            attributeValue.setDisplayPrice(
                    currencyFormatter.formatForOption(
                            CurrencyFormatter.ProductType.CONFIGURABLE,
                            attributeValue.getPrice()
                    )
            );
            if (resetAll) {
                attributeValue.setSelected(false);
            }
        }
        return associatedAttributeList;
    }

    private List<SCAttributeBiz> formatConfigurableAttribute(
            List<SCAttributeBiz> configurableAttributes,
            CurrencyFormatter currencyFormatter, boolean resetAll) {

        if (configurableAttributes == null || configurableAttributes.isEmpty()) return configurableAttributes;

        for (SCAttributeBiz configurableAttribute : configurableAttributes) {
            configurableAttribute.setOptions(formatConfigurableOption(
                    configurableAttribute.getOptions(),
                    currencyFormatter,
                    resetAll
            ));
        }

        return configurableAttributes;
    }

    /**
     * Only display prices are set here; option selection is left as it is whatever resetAll holds.
     */
    private List<SCOptionBiz> formatConfigurableOption(
            List<SCOptionBiz> configurableOptions, CurrencyFormatter currencyFormatter,
            boolean resetAll) {

        if (configurableOptions == null || configurableOptions.isEmpty()) return configurableOptions;

        for (SCOptionBiz option : configurableOptions) {
            option.setDisplayPrice(
                    currencyFormatter.formatForOption(
                            CurrencyFormatter.ProductType.CONFIGURABLE,
                            option.getPrice()
                    )
            );
        }

        return configurableOptions;
    }
}
