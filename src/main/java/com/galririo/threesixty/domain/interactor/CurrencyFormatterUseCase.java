/*
 * Formats prices as currency strings in one app-wide currency code, read once from the app
 * repository and defaulting to US dollars when none is stored. newInstance keeps a single instance
 * in a static field and reset drops it, so callers share that currency until reset is called.
 * Every format method ends in a formatNumberByLocale overload, which picks one of three paths by
 * code: a custom symbol table, a locale that uses the currency, or the US pattern with the
 * currency swapped in. The public methods differ only in how they treat negative and zero amounts
 * and in the plus or minus prefix they add.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CurrencyFormatterUseCase implements CurrencyFormatter {

    private static final String KEY_USD = "USD";
    private static final String KEY_GBP = "GBP";
    private static final String KEY_EUR = "EUR";
    private static final String KEY_SYP = "SYP";
    private static final String KEY_BDT = "BDT";
    private static final String KEY_CNY = "CNY";
    private static final String KEY_AUD = "AUD";
    private static final String KEY_SEK = "SEK";

    private static final String SYMBOL_USD = "$";
    private static final String SYMBOL_GBP = "UK£";
    private static final String SYMBOL_EUR = "€";
    private static final String SYMBOL_BDT = "Tk";
    private static final String SYMBOL_CNY = "CN¥";
    private static final String SYMBOL_AUD = "AU$";
    private static final String SYMBOL_SEK = "kr";

    private static final String FORMAT_OPTION_POSITIVE = "+%s";
    private static final String FORMAT_OPTION_NEGATIVE = "-%s";

    private static CurrencyFormatterUseCase INSTANCE;

    /**
     * Holds the last symbol computed by the constructor or getSymbolCurrency; the format methods
     * do not read it.
     */
    private String mCurrencySymbol = "$";
    /**
     * Overwritten by every format call with the formatter built for that call.
     */
    private NumberFormat mNumberFormat;
    /**
     * Codes whose JDK symbol is replaced with the one stored in this map.
     */
    private Map<String, String> mCurrencyManager;
    private Map<String, String> mSpecialCurrency;
    private String mCurrencyCode;

    private CurrencyFormatterUseCase(AppRepository appRepository) {
        initCurrencyManager();

        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
        // a stored code must be valid.
        mCurrencyCode = appRepository.getAppCurrency();
        if (mCurrencyCode == null) {
            mCurrencyCode = Currency.getInstance(Locale.US).getCurrencyCode();
        }

        Currency currency = Currency.getInstance(mCurrencyCode);
        mCurrencySymbol = currency.getSymbol();
    }

    /**
     * Only the first call reads the repository. Later calls return the existing instance and
     * ignore their argument until reset() clears it.
     */
    public static CurrencyFormatterUseCase newInstance(AppRepository appRepository) {
        if (INSTANCE == null) {
            INSTANCE = new CurrencyFormatterUseCase(appRepository);
        }

        return INSTANCE;
    }

    @Override
    public String formatPrice(double price) {
        return formatNumberByLocale(price);
    }

    @Override
    public String formatPrice(double price, String currencyCode) {
        // A null or empty code falls back to the app currency.
        return (currencyCode != null && !currencyCode.isEmpty()) ?
                formatNumberByLocale(price, currencyCode) : formatPrice(price);
    }

    @Override
    public String formatTotalPrice(double price) {
        // Negative totals show as zero; with US dollars, -4.5 gives "$0".
        return formatNumberByLocale((0d > price) ? 0 : price);
    }

    @Override
    public String formatCartPrice(double price) {
        // The sign is written as a leading minus on the absolute value. With US dollars, -5 gives
        // "-$5", whatever negative pattern the number format would use.
        return (price >= 0) ?
                formatNumberByLocale(price) : String.format(FORMAT_OPTION_NEGATIVE, formatNumberByLocale(Math.abs(price)));
    }

    @Override
    public String formatCartPrice(double price, String currencyCode) {
        // Unlike the two-argument formatPrice, this has no fallback when currencyCode is null or
        // empty.
        return (price >= 0) ?
                formatNumberByLocale(price, currencyCode) :
                String.format(FORMAT_OPTION_NEGATIVE, formatNumberByLocale(Math.abs(price), currencyCode));
    }

    /**
     * Format price of options
     */
    @Override
    public String formatForOption(ProductType productType, double optionPrice) {
        String optionPriceText = null;
        // A product type with no case below leaves the result null.
        switch (productType) {
            case SIMPLE:
            case CONFIGURABLE:
                // Zero gives an empty string. With US dollars, -2 gives "-$2" and 2.5 gives
                // "+$2.50".
                if (0 == optionPrice) {
                    optionPriceText = "";
                } else if (0 > optionPrice) {
                    optionPriceText = String.format(FORMAT_OPTION_NEGATIVE, formatNumberByLocale(Math.abs(optionPrice)));
                } else {
                    optionPriceText = String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(optionPrice));
                }
                break;
            case BUNDLE:
                // Bundle prices always get a plus sign, and a negative is shown as "+" with zero.
                optionPriceText =
                        String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale((0d > optionPrice) ? 0 : optionPrice));
                break;
            case GROUPED:
                // Grouped prices carry no sign and are clamped at zero.
                optionPriceText = formatNumberByLocale((0d > optionPrice) ? 0 : optionPrice);
                break;
        }
        return optionPriceText;
    }

    /**
     * Format price of options (use to show options in ShoppingCart)
     */
    @Override
    public String formatOptionForShoppingCart(ProductType productType, double optionPrice) {
        String optionPriceText = null;
        switch (productType) {
            case SIMPLE:
            case CONFIGURABLE:
                if (0 == optionPrice) {
                    optionPriceText = "";
                } else if (0 > optionPrice) {
                    optionPriceText = String.format(FORMAT_OPTION_NEGATIVE, formatNumberByLocale(Math.abs(optionPrice)));
                } else {
                    optionPriceText = String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(optionPrice));
                }
                break;
            // Unlike formatForOption, bundle prices here carry no plus sign.
            case BUNDLE:
                optionPriceText = formatNumberByLocale((optionPrice < 0d) ? 0 : optionPrice);
                break;
            case GROUPED:
                optionPriceText = formatNumberByLocale((optionPrice < 0d) ? 0 : optionPrice);
                break;
        }
        return optionPriceText;
    }

    @Override
    public String formatOrderOptionPrice(double optionPrice, String currencyCode) {
        // Negatives are clamped to zero before the plus sign is added, so the result never shows a
        // minus.
        return String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(Math.abs((optionPrice < 0d) ? 0 : optionPrice), currencyCode));
    }

    @Override
    public void reset() {
        INSTANCE = null;
    }

    public String getSymbolCurrency() {
        // Codes in the custom table get that table's symbol. Every other code, including SEK, gets
        // the JDK symbol for the default locale.
        if (inSpecified(mCurrencyCode)) {
            mCurrencySymbol = mCurrencyManager.get(mCurrencyCode);
        } else {
            Currency currency = Currency.getInstance(mCurrencyCode);
            mCurrencySymbol = currency.getSymbol();
        }
        return mCurrencySymbol;
    }

    private String formatNumberByLocale(double price) {
        String result;
        // The US pattern supplies grouping and decimals, then its "$" is stripped and the custom
        // symbol is put in front. GBP 1234.5 formats as "$1,234.50", then "1,234.50", then
        // "UK£1,234.50". The price is rounded first, so 9.999 counts as whole and gives "UK£10".
        if (inSpecified(mCurrencyCode)) {
            price = round(price, 2);
            String symbol = mCurrencyManager.get(mCurrencyCode);
            mNumberFormat = getNumberFormat(mCurrencyCode, price);
            result = String.format("%s%s", symbol,
                    mNumberFormat.format(price).replace(mNumberFormat.getCurrency().getSymbol(Locale.US), ""));
        } else if (isSpecial(mCurrencyCode)) {
            // Formats in a locale whose own currency matches, so symbol placement and separators
            // follow that locale.
            mNumberFormat = getSpecialNumberFormat(mCurrencyCode, price);
            result = mNumberFormat.format(round(price, 2));
        } else {
            // The symbol is whatever the US locale shows for this code. The whole-number check
            // here sees the unrounded price, while the rounded price is the one formatted.
            mNumberFormat = getNumberFormat(mCurrencyCode, price);
            Currency currency = Currency.getInstance(mCurrencyCode);
            mNumberFormat.setCurrency(currency);
            result = mNumberFormat.format(round(price, 2));
        }

        return result;
    }

    /**
     * Same three paths as the one-argument overload, driven by the given code instead of the app
     * currency.
     */
    private String formatNumberByLocale(double price, String currencyCode) {
        String result;
        if (inSpecified(currencyCode)) {
            price = round(price, 2);
            String symbol = mCurrencyManager.get(currencyCode);
            mNumberFormat = getNumberFormat(currencyCode, price);
            result = String.format("%s%s", symbol,
                    mNumberFormat.format(price).replace(mNumberFormat.getCurrency().getSymbol(Locale.US), ""));
        } else if (isSpecial(currencyCode)) {
            mNumberFormat = getSpecialNumberFormat(currencyCode, price);
            result = mNumberFormat.format(round(price, 2));
        } else {
            mNumberFormat = getNumberFormat(currencyCode, price);
            Currency currency = Currency.getInstance(currencyCode);
            mNumberFormat.setCurrency(currency);
            result = mNumberFormat.format(round(price, 2));
        }

        return result;
    }

    private void initCurrencyManager() {
        // The null checks keep the tables from being rebuilt; the constructor is the only caller.
        if (mCurrencyManager == null) {
            mCurrencyManager = new HashMap<>();
            mCurrencyManager.put(KEY_GBP, SYMBOL_GBP);
            mCurrencyManager.put(KEY_BDT, SYMBOL_BDT);
            mCurrencyManager.put(KEY_CNY, SYMBOL_CNY);
            mCurrencyManager.put(KEY_AUD, SYMBOL_AUD);
        }

        if (mSpecialCurrency == null) {
            mSpecialCurrency = new HashMap<>();

            mSpecialCurrency.put(KEY_SEK, SYMBOL_SEK);
        }
    }

    private boolean inSpecified(String currencyCode) {
        return (mCurrencyManager != null) && mCurrencyManager.containsKey(currencyCode);
    }

    private boolean isSpecial(String currencyCode) {
        return (mSpecialCurrency != null) && mSpecialCurrency.containsKey(currencyCode);
    }

    /**
     * Scales by 10^places, rounds to the nearest long and scales back. With 2 places, 3.14159
     * becomes 314.159, then 314, then 3.14. Math.round rounds halves up, so -2.125 becomes -212.5,
     * then -212, then -2.12.
     */
    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private NumberFormat getNumberFormat(String currencyCode, double price) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        // Whole prices drop the cents and others keep two, since the US currency format allows at
        // most two fraction digits. So 7.0 shows as "$7" and 7.5 as "$7.50".
        if (price == Math.floor(price) && !Double.isInfinite(price)) {
            numberFormat.setMinimumFractionDigits(0);
        } else {
            numberFormat.setMinimumFractionDigits(2);
        }
        return numberFormat;
    }

    private NumberFormat getSpecialNumberFormat(String currencyCode, double price) {
        Locale currentLocale = Locale.getDefault();
        // Every available locale is checked, and the last one whose currency matches wins. If none
        // matches, the default locale is kept and only its currency is replaced.
        for (Locale availableLocale : NumberFormat.getAvailableLocales()) {
            String code = NumberFormat.getCurrencyInstance(availableLocale)
                    .getCurrency().getCurrencyCode();
            if (code.equals(currencyCode)) {
                currentLocale = availableLocale;
            }
        }

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(currentLocale);
        Currency currency = Currency.getInstance(currencyCode);
        numberFormat.setCurrency(currency);
        // Uses the same whole-number rule as getNumberFormat.
        if (price == Math.floor(price) && !Double.isInfinite(price)) {
            numberFormat.setMinimumFractionDigits(0);
        } else {
            numberFormat.setMinimumFractionDigits(2);
        }
        return numberFormat;
    }
}
