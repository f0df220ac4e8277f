/*
 * Describes one simple product behind a configurable one: its id, qty, inStock and saleable flags,
 * finalPrice, and a TreeMap of string pairs under the map key. Each field is bound to the same
 * JSON key for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

/**
 * A simple product behind a configurable product of the first API, with the attribute values it stands for.
 */
@JsonObject
public class AssociatedProductData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean inStock;

    @SerializedName("saleable")
    @JsonField(name = "saleable")
    private boolean saleable;

    /**
     * A double read with getValueAsDouble, so a missing or non-numeric price gives 0.0.
     */
    @SerializedName("finalPrice")
    @JsonField(name = "finalPrice")
    private double finalPrice;

    /**
     * Typed as TreeMap rather than Map, so keys stay in natural String order and callers must pass
     * a TreeMap to setMap. It may hold null values, and it is itself null when the key is missing
     * or is not an object.
     */
    @SerializedName("map")
    @JsonField(name = "map")
    private TreeMap<String, String> map;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public TreeMap<String, String> getMap() {
        return map;
    }

    public void setMap(TreeMap<String, String> map) {
        this.map = map;
    }
}
