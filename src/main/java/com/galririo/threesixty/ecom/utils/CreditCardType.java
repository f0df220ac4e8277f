package com.galririo.threesixty.ecom.utils;

import io.card.payment.CardType;

/**
 * The card types of the shop platform's card payment form, in the order its card type list shows
 * them; the ordinal is the index of the option in that list (0 is "Please select").
 */
public enum CreditCardType {
    NONE,
    AMERICAN_EXPRESS,
    VISA,
    MASTERCARD,
    DISCOVER,
    JCB,
    MAESTRO,
    DINERS_CLUB;

    /**
     * The index of the scanned card's type in the form's card type list; 0 when the form lists no
     * such type.
     */
    public static int parseIoCardType(CardType cardType) {
        if (cardType == null) {
            return NONE.ordinal();
        }
        switch (cardType) {
            case AMEX:
                return AMERICAN_EXPRESS.ordinal();
            case VISA:
                return VISA.ordinal();
            case MASTERCARD:
                return MASTERCARD.ordinal();
            case DISCOVER:
                return DISCOVER.ordinal();
            case JCB:
                return JCB.ordinal();
            case MAESTRO:
                return MAESTRO.ordinal();
            case DINERSCLUB:
                return DINERS_CLUB.ordinal();
            default:
                return NONE.ordinal();
        }
    }
}
