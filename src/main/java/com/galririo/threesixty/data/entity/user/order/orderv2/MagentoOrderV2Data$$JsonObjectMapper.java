/*
 * Converts order JSON objects to and from order data objects with Jackson's streaming parser and
 * generator, handing nested addresses, line items and price totals to the LoganSquare mappers held
 * in static fields. parse walks the object one field at a time and passes each value to
 * parseField, which matches the key and calls the matching setter, ignoring keys it does not know.
 * serialize writes every non-null property back under the same keys and adds the enclosing braces
 * only when asked to.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoOrderV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderV2Data> {
    /**
     * The three nested mappers are looked up once when the class loads and are shared by every
     * call; addressMapper serves both the billing and the shipping address.
     */
    private static final JsonMapper<MagentoOrderItemV2Data> itemMapper = LoganSquare.mapperFor(MagentoOrderItemV2Data.class);
    private static final JsonMapper<MagentoOrderAddressV2Data> addressMapper = LoganSquare.mapperFor(MagentoOrderAddressV2Data.class);
    private static final JsonMapper<MagentoOrderPriceV2Data> priceMapper = LoganSquare.mapperFor(MagentoOrderPriceV2Data.class);

    @Override
    public MagentoOrderV2Data parse(JsonParser jsonParser) throws IOException {
        MagentoOrderV2Data instance = new MagentoOrderV2Data();
        // A freshly created parser has no current token, so it is moved forward once; a parser
        // already sitting on an object start, as for a nested field or an array element, is used
        // as it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or a string, is stepped over and
        // yields null, so the caller's setter receives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass lands on a field name, and the following nextToken moves to that field's value
        // before parseField reads it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(instance, fieldName, jsonParser);

            // After parseField, this steps past any object or array value that was not read, such
            // as an unknown key or a non-array items value, so the next nextToken reaches the next
            // field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MagentoOrderV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("billingAddress".equals(fieldName)) {
            instance.setBillingAddress(addressMapper.parse(jsonParser));
        } else if ("couponCode".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null, an object or an array, and gives
            // the text of a number, so a couponCode of 42 is stored as "42".
            instance.setCouponCode(jsonParser.getValueAsString(null));
        } else if ("createdAt".equals(fieldName)) {
            instance.setCreatedAt(jsonParser.getValueAsString(null));
        } else if ("currencyCode".equals(fieldName)) {
            instance.setCurrencyCode(jsonParser.getValueAsString(null));
        } else if ("grandTotal".equals(fieldName)) {
            instance.setGrandTotal(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("items".equals(fieldName)) {
            // Any value other than an array, JSON null included, sets items to null instead of
            // keeping an earlier value.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<MagentoOrderItemV2Data> list = new ArrayList<MagentoOrderItemV2Data>();
                // Each nextToken places the parser on the start of one element, and whatever
                // itemMapper.parse returns is appended, null included, until the closing bracket
                // is reached.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    MagentoOrderItemV2Data item = itemMapper.parse(jsonParser);
                    list.add(item);
                }
                instance.setItems(list);
            } else {
                instance.setItems(null);
            }
        } else if ("paymentTitle".equals(fieldName)) {
            instance.setPaymentTitle(jsonParser.getValueAsString(null));
        } else if ("shippingAddress".equals(fieldName)) {
            instance.setShippingAddress(addressMapper.parse(jsonParser));
        } else if ("shippingAmount".equals(fieldName)) {
            // A JSON null becomes a null Double, while any other token goes through
            // getValueAsDouble, so the string "5.00" gives 5.0 and a non-numeric value gives 0.0.
            instance.setShippingAmount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("shippingDescription".equals(fieldName)) {
            instance.setShippingDescription(jsonParser.getValueAsString(null));
        } else if ("shippingTitle".equals(fieldName)) {
            instance.setShippingTitle(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("totals".equals(fieldName)) {
            // Uses the same array handling as items: a non-array value clears totals, and each
            // element is parsed by priceMapper.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<MagentoOrderPriceV2Data> list = new ArrayList<MagentoOrderPriceV2Data>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    MagentoOrderPriceV2Data price = priceMapper.parse(jsonParser);
                    list.add(price);
                }
                instance.setTotals(list);
            } else {
                instance.setTotals(null);
            }
        }
    }

    @Override
    public void serialize(MagentoOrderV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null; parse leaves an absent
        // key null as well, so a round trip keeps them null.
        if (object.getBillingAddress() != null) {
            jsonGenerator.writeFieldName("billingAddress");
            addressMapper.serialize(object.getBillingAddress(), jsonGenerator, true);
        }
        if (object.getCouponCode() != null) {
            jsonGenerator.writeStringField("couponCode", object.getCouponCode());
        }
        if (object.getCreatedAt() != null) {
            jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
        }
        if (object.getCurrencyCode() != null) {
            jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
        }
        if (object.getGrandTotal() != null) {
            jsonGenerator.writeStringField("grandTotal", object.getGrandTotal());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        // An empty list still writes "items": [], and null elements are dropped, so the list [a,
        // null, b] is written as two objects.
        List<MagentoOrderItemV2Data> lists = object.getItems();
        if (lists != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (MagentoOrderItemV2Data item : lists) {
                if (item != null) {
                    itemMapper.serialize(item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getPaymentTitle() != null) {
            jsonGenerator.writeStringField("paymentTitle", object.getPaymentTitle());
        }
        if (object.getShippingAddress() != null) {
            jsonGenerator.writeFieldName("shippingAddress");
            addressMapper.serialize(object.getShippingAddress(), jsonGenerator, true);
        }
        if (object.getShippingAmount() != null) {
            // shippingAmount is written as a JSON number, while grandTotal is written as a JSON
            // string.
            jsonGenerator.writeNumberField("shippingAmount", object.getShippingAmount().doubleValue());
        }
        if (object.getShippingDescription() != null) {
            jsonGenerator.writeStringField("shippingDescription", object.getShippingDescription());
        }
        if (object.getShippingTitle() != null) {
            jsonGenerator.writeStringField("shippingTitle", object.getShippingTitle());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        List<MagentoOrderPriceV2Data> prices = object.getTotals();
        // Follows the same rules as items: an empty list gives "totals": [], and null entries are
        // skipped.
        if (prices != null) {
            jsonGenerator.writeFieldName("totals");
            jsonGenerator.writeStartArray();
            for (MagentoOrderPriceV2Data price : prices) {
                if (price != null) {
                    priceMapper.serialize(price, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
