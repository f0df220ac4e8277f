/*
 * A serializable bean for one product-list filter: a key, a title and the items to pick. A nested
 * LayerItemModel holds each item.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;
import java.util.List;

/**
 * A filter of the product list (layered navigation): its attribute key, title and the values to
 * pick.
 */
public class LayerNavigationModel implements Serializable {

    private String key;
    private String title;
    private List<LayerItemModel> items;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LayerItemModel> getItems() {
        return items;
    }

    public void setItems(List<LayerItemModel> items) {
        this.items = items;
    }

    /**
     * A single filter value: the value the caller stores, the label to show, and a stored count.
     */
    public static class LayerItemModel implements Serializable {

        /**
         * value and label are separate strings and may differ.
         */
        private String value;
        private String label;
        /**
         * count is stored as given; it is not counted here.
         */
        private int count;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
