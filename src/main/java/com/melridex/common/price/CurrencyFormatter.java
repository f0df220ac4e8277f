/*
 * Declares formatting calls for single prices, totals, cart lines and option prices. Only the
 * option methods take a product type, and the other overloads may take a currency code.
 */
package com.melridex.common.price;

/**
 * Formats prices as the app's currency, or as the currency code given.
 */
public interface CurrencyFormatter {

    /**
     * The kinds of product that the option-price methods format for.
     */
    enum ProductType {
        SIMPLE,
        CONFIGURABLE,
        BUNDLE,
        GROUPED
    }

    String formatPrice(double price);

    String formatPrice(double price, String currencyCode);

    String formatTotalPrice(double price);

    String formatCartPrice(double price);

    String formatCartPrice(double price, String currencyCode);

    String formatForOption(ProductType productType, double optionPrice);

    String formatOptionForShoppingCart(ProductType productType, double optionPrice);

    String formatOrderOptionPrice(double optionPrice, String currencyCode);

    String getSymbolCurrency();

    void reset();
}
