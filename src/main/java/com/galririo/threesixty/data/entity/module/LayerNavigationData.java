/*
 * Holds one filter of a product list, its key and title, plus a list of LayerItemEntity values,
 * each with a label, value and product count; both classes map the same JSON keys through Gson and
 * LoganSquare annotations.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A layered navigation filter of a product list (e.g. price, colour) with its values.
 */
@JsonObject
public class LayerNavigationData {

    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Null when the input had no items array; parsed lists may hold null entries for elements that
     * were not objects.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private List<LayerItemEntity> items;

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

    public List<LayerItemEntity> getItems() {
        return items;
    }

    /**
     * Keeps the passed list itself, so later changes to it are seen through getItems.
     */
    public void setItems(List<LayerItemEntity> items) {
        this.items = items;
    }

    /**
     * One value of a filter and how many products have it.
     */
    @JsonObject
    public static class LayerItemEntity {

        @SerializedName("label")
        @JsonField(name = "label")
        private String label;

        @SerializedName("value")
        @JsonField(name = "value")
        private String value;

        /**
         * Defaults to 0 when absent; nothing rules out negative counts.
         */
        @SerializedName("count")
        @JsonField(name = "count")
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
