/*
 * Fixed set of view identifiers, with Magento and Galririo variants of order screens, two
 * payment-processing entries, and a separate NONE constant.
 */
package com.galririo.threesixty.ecom.events.common;

public enum BackedViews {
    ORDER_LIST,
    MY_ACCOUNT,
    CHECK_OUT,

    MAGENTO_ORDER_DETAILS,
    MAGENTO_VIEW_ORDERED_PRODUCT,

    GALRIRIO_ORDER_DETAILS,
    GALRIRIO_VIEW_ORDERED_PRODUCT,

    MAGENTO_PROCESSING_PAYMENT,
    ADYEN_PROCESSING_PAYMENT,

    SELECT_ADDRESS,
    NONE
}
