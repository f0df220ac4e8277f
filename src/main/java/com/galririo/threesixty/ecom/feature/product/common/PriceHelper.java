/*
 * Turns product price data into display strings through an injected CurrencyFormatter, adding an
 * extra amount to base, special and tier prices before formatting. Both tier-list methods walk the
 * model's tier list and hand each entry to one private formatter. That formatter fills a resource
 * format string with the quantity, the formatted tier price and a saving percent, which is either
 * taken from the tier data or computed against a reference price. A separate static lookup maps
 * five currency codes to display symbols and builds its map on first use.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.content.Context;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceHelper {

    private static final String SYMBOL_USD = "$";
    private static final String SYMBOL_AUD = "AU$";
    private static final String SYMBOL_GBP = "UK£";
    private static final String SYMBOL_EUR = "€";
    private static final String SYMBOL_CNY = "CN¥";

    private static final String KEY_USD = "USD";
    private static final String KEY_AUD = "AUD";
    private static final String KEY_GBP = "GBP";
    private static final String KEY_EUR = "EUR";
    private static final String KEY_CNY = "CNY";

    private static PriceHelper INSTANCE;

    /**
     * Symbol lookup shared by every caller of the static method; it is filled on the first call to
     * initCurrencyManager and then kept for as long as the class is loaded.
     */
    private static Map<String, String> sCurrencyManager;
    private String formatString;
    private CurrencyFormatter mCurrencyFormatter;

    private PriceHelper(Context context, CurrencyFormatter currencyFormatter) {
        // The string is read once here; formatTierPrice passes it three string arguments in this
        // order: quantity, formatted tier price and whole-number saving percent.
        formatString = context.getResources().getString(R.string.product_price_tie_price_format);
        mCurrencyFormatter = currencyFormatter;
    }

    public static PriceHelper newInstance(Context context, CurrencyFormatter currencyFormatter) {
        return new PriceHelper(context, currencyFormatter);
    }

    /**
     * Null gives an empty string. Otherwise the code is upper-cased and replaced by its symbol
     * when mapped, so "gbp" gives "UK£" while an unmapped "jpy" comes back as "JPY".
     */
    public static String getDisplayCurrencySymbol(String currency) {
        initCurrencyManager();

        String mCurrencySymbol = "";
        if (currency != null) {
            mCurrencySymbol = currency.toUpperCase();
            if (sCurrencyManager.containsKey(mCurrencySymbol)) {
                mCurrencySymbol = sCurrencyManager.get(mCurrencySymbol);
            }
        }

        return mCurrencySymbol;
    }

    private static void initCurrencyManager() {
        if (sCurrencyManager == null) {
            sCurrencyManager = new HashMap<>();

            sCurrencyManager.put(KEY_USD, SYMBOL_USD);
            sCurrencyManager.put(KEY_AUD, SYMBOL_AUD);
            sCurrencyManager.put(KEY_GBP, SYMBOL_GBP);
            sCurrencyManager.put(KEY_EUR, SYMBOL_EUR);
            sCurrencyManager.put(KEY_CNY, SYMBOL_CNY);
        }
    }

    public String formatSCPPrice(double price) {
        return mCurrencyFormatter.formatTotalPrice(price);
    }

    /**
     * Adds the two amounts first, so the formatter rounds only the total.
     */
    public String formatSCPPrice(double price, double additionalPrice) {
        return mCurrencyFormatter.formatTotalPrice(price + additionalPrice);
    }

    public String formatBasePrice(PriceModel priceModel, double additionalPrice) {
        double basePrice = priceModel.getPrice();

        return mCurrencyFormatter.formatTotalPrice(basePrice + additionalPrice);
    }

    public String formatSpecialPrice(PriceModel priceModel, double additionalPrice) {
        double specialPrice = priceModel.getSpecialPrice();

        return mCurrencyFormatter.formatTotalPrice(specialPrice + additionalPrice);
    }

    /**
     * Savings are measured against the sell price plus the extra amount, and the extra is also
     * added to each tier price; a null or empty tier list returns an empty list, never null.
     */
    public List<String> formatTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<TierPriceModel> tierPriceModelList = priceModel.getTierPriceList();

        double bestPrice = priceModel.getSellPrice() + additionalPrice;
        double realTierPrice;
        String savedPercent;

        List<String> rs = new ArrayList<>();

        if (tierPriceModelList != null && !tierPriceModelList.isEmpty()) {
            for (TierPriceModel tierPriceModel : tierPriceModelList) {
                realTierPrice = tierPriceModel.getPrice() + additionalPrice;
                savedPercent = tierPriceModel.getSavePercentage();

                rs.add(formatTierPrice(bestPrice, tierPriceModel.getQty(), savedPercent, realTierPrice));
            }
        }

        return rs;
    }

    private String formatTierPrice(double bestPrice, int quantity, String savedPercent, double tiePrice) {
        double percentInDouble = 0;
        // A null or non-numeric percent throws here; the exception is swallowed and leaves 0,
        // which sends control to the computed branch below.
        try {
            percentInDouble = Double.parseDouble(savedPercent);
        } catch (Exception e) {
            // Fall back to the computed percentage below
        }

        int percent;
        // A supplied percent is used only when it is non-empty and above zero, and it is cut to an
        // int, so "12.7" shows 12. Otherwise the saving is computed: reference 30 and tier 20 give
        // 100 - 66.666... = 33.333..., truncated to 33.33, then rounded up to 34.
        if (TextUtils.isEmpty(savedPercent) || !isValidPercent(percentInDouble)) {
            percent = (int) Math.ceil(truncateToTwoDigits(100.00 - ((tiePrice / bestPrice) * 100.00)));
        } else {
            percent = (int) percentInDouble;
        }

        return String.format(formatString, String.valueOf(quantity),
                mCurrencyFormatter.formatTotalPrice(tiePrice), String.valueOf(percent));
    }

    private boolean isValidPercent(double percent) {
        return percent > 0.0;
    }

    /**
     * Keeps two decimals before the ceiling step, so 20.0000001 becomes 20.00 and ceils to 20
     * rather than 21.
     */
    private double truncateToTwoDigits(double d) {
        return Math.floor(d * 100) / 100;
    }

    /**
     * Formats the final price alone; no extra amount is added here.
     */
    public String formatFinalPrice(PriceModel priceModel) {
        double finalPrice = priceModel.getFinalPrice();

        return mCurrencyFormatter.formatTotalPrice(finalPrice);
    }

    /**
     * Works like formatTierPriceList, except that savings are measured against the final price
     * plus the extra amount.
     */
    public List<String> formatFinalTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<TierPriceModel> tierPriceModelList = priceModel.getTierPriceList();

        double bestPrice = priceModel.getFinalPrice() + additionalPrice;
        double realTierPrice;
        String savedPercent;

        List<String> rs = new ArrayList<>();

        if (tierPriceModelList != null && !tierPriceModelList.isEmpty()) {
            for (TierPriceModel tierPriceModel : tierPriceModelList) {
                realTierPrice = tierPriceModel.getPrice() + additionalPrice;
                savedPercent = tierPriceModel.getSavePercentage();

                rs.add(formatTierPrice(bestPrice, tierPriceModel.getQty(), savedPercent, realTierPrice));
            }
        }

        return rs;
    }
}
