package com.galririo.threesixty.ecom.utils.localization;

import android.content.Context;

import com.galririo.threesixty.ecom.R;

import java.util.Locale;

/**
 * Translates texts the shop server sends in English into the app's language.
 */
public final class LocalizationUtils {

    private LocalizationUtils() {
    }

    /**
     * Translates the title of a checkout total line (subtotal, shipping, tax, discount, grand
     * total), compared without case and surrounding spaces. Other titles are returned as they are.
     */
    public static String translateCheckOut(Context context, String title) {
        if (title == null) {
            return null;
        }
        int resource = checkoutTitleResource(title);
        return resource != 0 ? context.getString(resource) : title;
    }

    static int checkoutTitleResource(String title) {
        String key = title.trim().toLowerCase(Locale.US);
        switch (key) {
            case "subtotal":
            case "sub total":
                return R.string.checkout_label_subtotal;
            case "shipping":
            case "shipping & handling":
            case "shipping and handling":
                return R.string.model_checkout_title_shipping;
            case "tax":
                return R.string.model_checkout_title_tax;
            case "discount":
                return R.string.model_checkout_title_discount;
            case "grand total":
                return R.string.checkout_label_grand_total;
            default:
                return 0;
        }
    }
}
