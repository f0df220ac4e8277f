/*
 * Describes one navigation layer as a key and a title plus a list of nested JmLayerItem entries,
 * each holding a label, a value and a count. Both classes are plain mutable holders. The nested
 * class is static and needs no outer instance, so items can be built on their own and attached
 * through setItems.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class ProductNavigationLayerBiz {

    private String key;
    private String title;
    private List<JmLayerItem> items;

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

    public List<JmLayerItem> getItems() {
        return items;
    }

    public void setItems(List<JmLayerItem> items) {
        this.items = items;
    }

    public static class JmLayerItem {

        private String label;
        private String value;
        /**
         * Reads 0 when never set, and no check stops a negative count.
         */
        private int count;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
