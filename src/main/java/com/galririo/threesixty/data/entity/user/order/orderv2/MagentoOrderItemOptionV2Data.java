/*
 * Holds one product option from an order: label, type, and a single value with its quantity and
 * price as strings, plus an optional list of MagentoItemOptionV2Data entries under optionValues.
 * Gson and LoganSquare annotations give each field the same JSON key.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An option of a product of a shop order.
 */
@JsonObject
public class MagentoOrderItemOptionV2Data {

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    /**
     * qty and price are text, not numbers, so callers must parse them before computing; unlike the
     * amounts in MagentoOrderItemV2Data, a missing key here leaves null rather than 0.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private String qty;

    @SerializedName("price")
    @JsonField(name = "price")
    private String price;

    /**
     * Null when the key is absent or its value is not an array; the LoganSquare parse may put null
     * entries in the list for JSON null elements.
     */
    @SerializedName("optionValues")
    @JsonField(name = "optionValues")
    private List<MagentoItemOptionV2Data> optionValues;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<MagentoItemOptionV2Data> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<MagentoItemOptionV2Data> optionValues) {
        this.optionValues = optionValues;
    }
}
