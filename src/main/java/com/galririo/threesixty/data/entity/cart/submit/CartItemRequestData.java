/*
 * Holds one cart line for a request body: the two ints itemId and quantity, plus five lists of
 * option types declared here as nested classes. Every field carries both a Gson @SerializedName
 * and a LoganSquare @JsonField with the same key, so either library maps the same JSON names. The
 * nested types are static, so their JsonObjectMapper classes can create them with new
 * CartItemRequestData.ProductOption() and the like without an enclosing CartItemRequestData, then
 * fill them through the setters and read them through the getters.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cart line sent to the shop: product id, quantity and the chosen options of each kind.
 */
@JsonObject
public class CartItemRequestData {

    /**
     * An int, so it reads 0 until set and can never be null.
     */
    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private int itemId;

    /**
     * Not checked here; zero or negative values are stored as given.
     */
    @SerializedName("quantity")
    @JsonField(name = "quantity")
    private int quantity;

    /**
     * Lists stay null until a setter is called, and the getters hand back the stored list itself,
     * so a caller changing it changes this object.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<ProductOption> options;

    @SerializedName("attributes")
    @JsonField(name = "attributes")
    private List<NameValuePair> attributes;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<CartProductItem> groupedItems;

    /**
     * bundleOptions and bundleOptionQties are separate lists, and nothing here links them except
     * the optionId string each entry holds.
     */
    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<BundleOption> bundleOptions;

    @SerializedName("bundleOptionQties")
    @JsonField(name = "bundleOptionQties")
    private List<BundleOptionQty> bundleOptionQties;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductOption> getOptions() {
        return options;
    }

    public void setOptions(List<ProductOption> options) {
        this.options = options;
    }

    public List<NameValuePair> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<NameValuePair> attributes) {
        this.attributes = attributes;
    }

    public List<CartProductItem> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<CartProductItem> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<BundleOption> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOption> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<BundleOptionQty> getBundleOptionQties() {
        return bundleOptionQties;
    }

    public void setBundleOptionQties(List<BundleOptionQty> bundleOptionQties) {
        this.bundleOptionQties = bundleOptionQties;
    }

    /**
     * The value(s) chosen for a custom option, comma separated.
     */
    @JsonObject
    public static class ProductOption {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        @SerializedName("value")
        @JsonField(name = "value")
        private String value;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A value chosen for a configurable attribute.
     */
    @JsonObject
    public static class NameValuePair {

        /**
         * name is an int, not a string: its mapper reads and writes it as a JSON number.
         */
        @SerializedName("name")
        @JsonField(name = "name")
        private int name;

        @SerializedName("value")
        @JsonField(name = "value")
        private int value;

        public int getName() {
            return name;
        }

        public void setName(int name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Needed by the NameValuePair mapper, which builds an empty instance before setting
         * fields; declaring the two-argument constructor removes the implicit one, so this one
         * must stay.
         */
        public NameValuePair() {
        }

        /**
         * Sets both fields at once, e.g. new NameValuePair(5, 12) gives name 5 and value 12.
         */
        public NameValuePair(int name, int value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * An item of a grouped product and its quantity.
     */
    @JsonObject
    public static class CartProductItem {

        /**
         * This type's mapper always writes both ints, so an unset quantity goes out as 0.
         */
        @SerializedName("itemId")
        @JsonField(name = "itemId")
        private int itemId;

        @SerializedName("quantity")
        @JsonField(name = "quantity")
        private int quantity;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * A selection chosen for a bundle option.
     */
    @JsonObject
    public static class BundleOption {

        /**
         * Both ids are strings, so a numeric id sent in JSON comes back as text such as "4".
         */
        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        @SerializedName("selectionId")
        @JsonField(name = "selectionId")
        private String selectionId;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getSelectionId() {
            return selectionId;
        }

        public void setSelectionId(String selectionId) {
            this.selectionId = selectionId;
        }
    }

    /**
     * The quantity of a bundle option.
     */
    @JsonObject
    public static class BundleOptionQty {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        /**
         * quantity is a string here, while CartProductItem and the outer class keep quantity as an
         * int, so its mapper writes it as a quoted JSON value.
         */
        @SerializedName("quantity")
        @JsonField(name = "quantity")
        private String quantity;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
