/*
 * Formats bundle products for display. Each bundle selection gets an origin name and an origin
 * price text. It also gets a configured origin price, scaled by its default quantity when the
 * option's input type is checkbox or multi, compared case-insensitively. The plain path also
 * formats the product's own custom options and, with reset, clears input quantities and option
 * selections. The shopping-cart path keeps selections, formats the custom options of the product
 * and of any final product, and sets a cart price equal to the unit price plus a configured name
 * and price driven by the input quantity.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;
import java.util.Locale;

public class BundleFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        productBiz.setBundleOptions(formatBundleList(productBiz.getBundleOptions(), currencyFormatter, reset));
        List<SimpleOptionBiz> optionList = productBiz.getProductOptions();
        productBiz.setProductOptions(formatOption(optionList, currencyFormatter, reset));

        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // The shared formatter is called with reset false so existing selections survive, and it
        // also covers a final product's options.
        productBiz = formatCustomOption(productBiz, currencyFormatter, false);
        productBiz.setBundleOptions(formatBundleListForShoppingCart(
                productBiz.getBundleOptions(), currencyFormatter));

        return productBiz;
    }

    private List<BundleOptionBiz> formatBundleList(List<BundleOptionBiz> bundleOptionBizList,
                                                   CurrencyFormatter currencyFormatter, boolean reset) {
        if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
            for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                // The option's input type is passed down because it decides how the origin name
                // and price of each of its selections are built.
                bundleOptionBiz.setSelections(formatBundleSelectionList(
                        bundleOptionBiz.getInputType(),
                        bundleOptionBiz.getSelections(),
                        currencyFormatter, reset));
            }
        }

        return bundleOptionBizList;
    }

    private List<BundleSelectionBiz> formatBundleSelectionList(String type,
                                                               List<BundleSelectionBiz> bundleSelectionBizList,
                                                               CurrencyFormatter currencyFormatter,
                                                               boolean reset) {
        if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                // The default quantity drives only the origin name and origin price; the input
                // quantity is not read on this path.
                int defaultQuantity = bundleSelectionBiz.getDefaultQty();

                /**
                 * Set origin name,
                 * if type is checkbox or multi,
                 * add the quantity to name,
                 * ex: 1 x itemName
                 */
                bundleSelectionBiz.setConfiguredOriginName(
                        formatOriginName(type, defaultQuantity, bundleSelectionBiz.getName()));

                /**
                 * Set origin price,
                 * ex: 10
                 */
                double originPrice = bundleSelectionBiz.getPrice();
                // The origin price text is always the unit price, whatever the input type.
                bundleSelectionBiz.setOriginPriceText(
                        currencyFormatter.formatForOption(
                                CurrencyFormatter.ProductType.BUNDLE, originPrice));

                /**
                 * Set configured origin price,
                 * if type is checkbox or multi,
                 * multiply the price by the quantity,
                 * ex: 1 * $10
                 */
                double configuredOriginPrice = formatOriginPrice(type, defaultQuantity, originPrice);
                // e.g. type checkbox, default quantity 2 and price 10 give a configured origin
                // price of 20; any other type keeps 10.
                bundleSelectionBiz.setConfiguredOriginPrice(configuredOriginPrice);
                bundleSelectionBiz.setConfiguredOriginPriceText(
                        currencyFormatter.formatForOption(
                                CurrencyFormatter.ProductType.BUNDLE, configuredOriginPrice));

                // Reset zeroes only the input quantity; the default quantity and the names are
                // left as computed.
                if (reset) {
                    bundleSelectionBiz.setInputQuantity(0);
                }
            }
        }

        return bundleSelectionBizList;
    }

    private List<BundleOptionBiz> formatBundleListForShoppingCart(List<BundleOptionBiz> bundleOptionBizList,
                                                                  CurrencyFormatter currencyFormatter) {
        if (bundleOptionBizList != null && !bundleOptionBizList.isEmpty()) {
            for (BundleOptionBiz bundleOptionBiz : bundleOptionBizList) {
                bundleOptionBiz.setSelections(formatBundleSelectionListForShoppingCart(
                        bundleOptionBiz.getInputType(), bundleOptionBiz.getSelections(), currencyFormatter));
            }
        }

        return bundleOptionBizList;
    }

    private List<BundleSelectionBiz> formatBundleSelectionListForShoppingCart(String type,
                                                                              List<BundleSelectionBiz> bundleSelectionBizList,
                                                                              CurrencyFormatter currencyFormatter) {
        if (bundleSelectionBizList != null && !bundleSelectionBizList.isEmpty()) {
            for (BundleSelectionBiz bundleSelectionBiz : bundleSelectionBizList) {
                // Repeats the origin name and price steps of the non-cart path, without any reset,
                // then adds cart and configured values computed from the input quantity.
                int defaultQuantity = bundleSelectionBiz.getDefaultQty();

                /**
                 * Set origin name,
                 * if type is checkbox or multi,
                 * add the quantity to name,
                 * ex: 1 x itemName
                 */
                bundleSelectionBiz.setConfiguredOriginName(
                        formatOriginName(type, defaultQuantity, bundleSelectionBiz.getName()));

                /**
                 * Set origin price and configured origin price,
                 * if type is checkbox or multi,
                 * multiply the price by the quantity,
                 * ex: 1 * $10
                 */
                double originPrice = bundleSelectionBiz.getPrice();
                bundleSelectionBiz.setOriginPriceText(
                        currencyFormatter.formatForOption(
                                CurrencyFormatter.ProductType.BUNDLE, originPrice));

                double configuredOriginPrice = formatOriginPrice(type, defaultQuantity, originPrice);
                bundleSelectionBiz.setConfiguredOriginPrice(configuredOriginPrice);
                bundleSelectionBiz.setConfiguredOriginPriceText(
                        currencyFormatter.formatForOption(
                                CurrencyFormatter.ProductType.BUNDLE, configuredOriginPrice));

                /**
                 * Shopping cart price is the origin price
                 */
                bundleSelectionBiz.setConfiguredOriginPriceForShoppingCart(originPrice);
                // The cart price stays the unit price even for checkbox or multi, and its text
                // comes from the cart-specific formatter method.
                bundleSelectionBiz.setConfiguredOriginPriceForShoppingCartText(
                        currencyFormatter.formatOptionForShoppingCart(
                                CurrencyFormatter.ProductType.BUNDLE, originPrice));

                /**
                 * Set configured name
                 * ex: 2 x itemName
                 */
                int inputQuantity = bundleSelectionBiz.getInputQuantity();
                // Unlike the origin name, the configured name is prefixed for every input type;
                // e.g. input quantity 2 and name Item give 2 x Item, and 0 gives 0 x Item.
                bundleSelectionBiz.setConfiguredName(
                        formatConfiguredName(inputQuantity, bundleSelectionBiz.getName()));

                /**
                 * Set configured price
                 * ex: 50 = 5 * $10
                 */
                double configuredPrice = formatConfiguredPrice(inputQuantity, originPrice);
                // The configured price is input quantity times unit price regardless of type, e.g.
                // 5 * 10 = 50, and it is 0 when the input quantity is 0.
                bundleSelectionBiz.setConfiguredPrice(configuredPrice);
                bundleSelectionBiz.setConfiguredPriceText(
                        currencyFormatter.formatForOption(
                                CurrencyFormatter.ProductType.BUNDLE,
                                formatConfiguredPrice(inputQuantity, originPrice)));
            }
        }

        return bundleSelectionBizList;
    }

    /**
     * Will prefix the name with the qty, if type is multi or checkbox.
     */
    private String formatOriginName(String type, int quantity, String name) {
        // Locale.US keeps the quantity in ASCII digits whatever the default locale; a null type
        // matches neither word, since equalsIgnoreCase returns false for null, so the bare name is
        // used.
        String result;

        if ("checkbox".equalsIgnoreCase(type)
                || "multi".equalsIgnoreCase(type)) {
            result = String.format(Locale.US, "%d x %s", quantity, name);

        } else {
            result = name;

        }

        return result;
    }

    /**
     * Will prefix the name with the qty.
     */
    private String formatConfiguredName(int quantity, String name) {
        // Uses the same Locale.US format as the origin name, applied without any type check.
        return String.format(Locale.US, "%d x %s", quantity, name);
    }

    /**
     * Will multiply the qty with price, if type is multi or checkbox.
     */
    private double formatOriginPrice(String type, int quantity, double price) {
        // A null or unrecognised type returns the unit price unchanged, e.g. type radio with price
        // 10 and quantity 3 gives 10.
        double result;

        if ("checkbox".equalsIgnoreCase(type)
                || "multi".equalsIgnoreCase(type)) {
            result = price * quantity;

        } else {
            result = price;

        }

        return result;
    }

    /**
     * Will multiply the qty with price.
     */
    private double formatConfiguredPrice(int quantity, double price) {
        // There is no type check here, and a quantity of 0 gives 0.
        return quantity * price;
    }
}
