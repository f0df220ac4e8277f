package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A variant of a configurable product. Its key list names the attribute values it has, as
 * "attribute_value".
 */
public class AssociatedProductModel implements Serializable, Cloneable {

    private int id;
    private boolean inStock;
    private boolean saleable;
    private double finalPrice;
    private int qty;
    private StockLevelModel stockLevelInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    private TreeMap<String, String> map;
    private List<String> keyList = new ArrayList<>();

    public TreeMap<String, String> getMap() {
        return map;
    }

    /**
     * Sets the attribute to value map of this variant and adds one key "attribute_value" per entry,
     * the form AttributeValueModel keys have.
     */
    public void setMap(TreeMap<String, String> map) {
        this.map = map;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                addKey(entry.getKey() + "_" + entry.getValue());
            }
        }
    }

    public List<String> getKeyList() {
        return keyList;
    }

    /**
     * Adds the keys not yet held, keeping the order.
     */
    public void addKeyList(List<String> keys) {
        if (keys != null) {
            for (String key : keys) {
                addKey(key);
            }
        }
    }

    private void addKey(String key) {
        if (!keyList.contains(key)) {
            keyList.add(key);
        }
    }
}
