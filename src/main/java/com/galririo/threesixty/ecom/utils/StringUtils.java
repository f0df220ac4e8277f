package com.galririo.threesixty.ecom.utils;

/**
 * Text helpers of the cart, address and account screens.
 */
public final class StringUtils {

    /**
     * The badge text shown instead of a cart count above 99.
     */
    public static final String MAX_SHOPPING_CART_COUNT = "99+";

    private StringUtils() {
    }

    /**
     * The country's name in the device language for an ISO code; "" for a missing code, the code
     * itself when no name is known.
     */
    public static String getCountryName(String countryId) {
        return GUIUtils.getFullCountryName(countryId);
    }

    /**
     * The cart badge text for a count above 99.
     */
    public static String makeShoppingCartCount() {
        return MAX_SHOPPING_CART_COUNT;
    }

    /**
     * PayPal gives the user id as a URL ending in the id, e.g.
     * ".../identity/user/ABC123" gives "ABC123". A value without "/" is returned as it is; null
     * gives null.
     */
    public static String parsePaypalIdFromURI(String uri) {
        if (uri == null) {
            return null;
        }
        String value = uri.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        int slash = value.lastIndexOf('/');
        return slash >= 0 ? value.substring(slash + 1) : value;
    }
}
