/*
 * Maps product-type values to and from strings for LoganSquare JSON handling, with null passing
 * through in both directions.
 */
package com.melridex.common.product;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class GalriRioProductTypeConverter extends StringBasedTypeConverter<GalriRioProductType> {

    @Override
    public GalriRioProductType getFromString(String input) {
        // Both null and empty input give null; any other text is passed to valueOf unchanged.
        return (input != null && !input.isEmpty()) ? GalriRioProductType.valueOf(input) : null;
    }

    @Override
    public String convertToString(GalriRioProductType object) {
        // A null value is written as null instead of text.
        return (object != null) ? object.toString() : null;
    }

}
