package com.galririo.threesixty.data.parser.payment;

import com.galririo.threesixty.data.parser.base.BaseGenericParser;

/**
 * Reads the Braintree client token from the Location the server answers with: the last part of
 * its path, e.g. "/mobileweb/rest/braintree/tokens/abc" gives "abc".
 */
public class BraintreeTokenParser implements BaseGenericParser<String> {

    @Override
    public String parse(String location) throws Exception {
        if (location == null || location.isEmpty()) {
            throw new IllegalArgumentException("no token location");
        }
        String path = location.endsWith("/") ? location.substring(0, location.length() - 1) : location;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
