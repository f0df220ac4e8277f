/*
 * Gives product formatters two shared steps. The first walks custom-option selections in place,
 * giving each a display price text from the CurrencyFormatter and, on request, clearing its
 * selected flag. The second checks a locale's language against a fixed set of right-to-left codes.
 * The same list objects are set back on their owners, so callers see the changes on the lists they
 * passed in.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BaseFormatter {

    /**
     * Lowercase language codes compared with Locale.getLanguage(), wrapped as unmodifiable so the
     * shared static set cannot change after class load; both the older and newer codes for Hebrew
     * and Yiddish are listed, so either form matches.
     */
    private static final Set<String> RTL;

    static {
        Set<String> lang = new HashSet<>();

        lang.add("ar");
        lang.add("dv");
        lang.add("fa");
        lang.add("ha");
        lang.add("he");
        lang.add("iw");
        lang.add("ji");
        lang.add("ps");
        lang.add("ur");
        lang.add("yi");

        RTL = Collections.unmodifiableSet(lang);
    }

    /**
     * Formats the product's own custom options, then the final product's if one is set; productBiz
     * must be non-null and the same instance is returned.
     */
    protected ProductBiz formatCustomOption(ProductBiz productBiz,
                                            CurrencyFormatter currencyFormatter,
                                            boolean reset) {
        // Product custom options
        List<SimpleOptionBiz> optionList = productBiz.getProductOptions();
        productBiz.setProductOptions(formatOption(optionList, currencyFormatter, reset));

        // Final product custom options
        if (productBiz.getFinalProduct() != null) {
            List<SimpleOptionBiz> optionList2 = productBiz.getFinalProduct().getProductOptions();
            productBiz.getFinalProduct().setProductOptions(formatOption(optionList2, currencyFormatter, reset));
        }

        return productBiz;
    }

    protected List<SimpleOptionBiz> formatOption(List<SimpleOptionBiz> optionList,
                                                 CurrencyFormatter currencyFormatter, boolean reset) {
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionBiz option : optionList) {
                option.setSelections(formatSelection(option.getSelections(), currencyFormatter, reset));

            }
        }

        return optionList;
    }

    private List<SimpleSelectionBiz> formatSelection(List<SimpleSelectionBiz> selectionList,
                                                     CurrencyFormatter currencyFormatter, boolean reset) {
        if (selectionList != null && !selectionList.isEmpty()) {
            for (SimpleSelectionBiz selection : selectionList) {
                // The display text uses the SIMPLE product type; with reset true the selection is
                // also deselected after its text is set.
                double price = selection.getPrice();

                // Set price
                selection.setPrice(price);

                // Set display price
                selection.setDisplayPrice(currencyFormatter.formatForOption(
                        CurrencyFormatter.ProductType.SIMPLE, price));

                if (reset) {
                    selection.setSelected(false);
                }
            }
        }

        return selectionList;
    }

    /**
     * The locale must be non-null; e.g. a locale with language ar gives true, and one with en
     * gives false.
     */
    public static boolean isRtl(Locale locale) {
        return RTL.contains(locale.getLanguage());
    }

}
