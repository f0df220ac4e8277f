/*
 * Holds one cart line as a plain data object that both Gson and LoganSquare can read and write,
 * each field carrying the same JSON key under both libraries' annotations. A line links a product
 * with a quantity and with lists of what the buyer picked: configurable attribute ids, custom
 * option values, grouped item quantities, bundle selections and bundle quantities, each kept in
 * one of the nested static classes below. Related lines nest as further CartItemData objects, so
 * one line can form a tree of lines. Getters and setters pass list references through directly, so
 * no copies are made.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One line of the cart kept on the device: the product with its chosen options and the quantity.
 */
@JsonObject
public class CartItemData implements GalriRioType {

    /**
     * Stored under the JSON key hashCode; getHashCode and setHashCode only touch this string and
     * do not override Object.hashCode or equals, so two CartItemData objects with the same value
     * still compare as different objects.
     */
    @SerializedName("hashCode")
    @JsonField(name = "hashCode")
    private String hashCode;

    /**
     * Number of pieces for this line; as a primitive it reads 0 on a fresh object until set.
     */
    @SerializedName("quantity")
    @JsonField(name = "quantity")
    private int quantity;

    @SerializedName("product")
    @JsonField(name = "product")
    private ProductItemData product;

    /**
     * Nested lines of the same type, each of which may hold its own relatedCartItems, so code
     * walking this list must recurse and must allow for null when nothing was set.
     */
    @SerializedName("relatedCartItems")
    @JsonField(name = "relatedCartItems")
    private List<CartItemData> relatedCartItems;

    @SerializedName("attributes")
    @JsonField(name = "attributes")
    private List<SelectedNameValuePairEntity> attributes;

    @SerializedName("options")
    @JsonField(name = "options")
    private List<SelectedProductOptionEntity> options;

    @SerializedName("groupedItems")
    @JsonField(name = "groupedItems")
    private List<SelectedGroupItemEntity> groupedItems;

    @SerializedName("bundleOptions")
    @JsonField(name = "bundleOptions")
    private List<SelectedBundleOptionEntity> bundleOptions;

    /**
     * Each entry pairs an optionId with a quantity held as a String, whereas grouped items use an
     * int quantity.
     */
    @SerializedName("bundleOptionQties")
    @JsonField(name = "bundleOptionQties")
    private List<SelectedBundleOptionQtyEntity> bundleOptionQties;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ProductItemData getProduct() {
        return product;
    }

    public void setProduct(ProductItemData product) {
        this.product = product;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this item.
     */
    public List<CartItemData> getRelatedCartItems() {
        return relatedCartItems;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setRelatedCartItems(List<CartItemData> relatedCartItems) {
        this.relatedCartItems = relatedCartItems;
    }

    public List<SelectedNameValuePairEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SelectedNameValuePairEntity> attributes) {
        this.attributes = attributes;
    }

    public List<SelectedProductOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<SelectedProductOptionEntity> options) {
        this.options = options;
    }

    public List<SelectedGroupItemEntity> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<SelectedGroupItemEntity> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<SelectedBundleOptionEntity> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<SelectedBundleOptionEntity> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<SelectedBundleOptionQtyEntity> getBundleOptionQties() {
        return bundleOptionQties;
    }

    public void setBundleOptionQties(List<SelectedBundleOptionQtyEntity> bundleOptionQties) {
        this.bundleOptionQties = bundleOptionQties;
    }

    /**
     * A chosen selection of a bundle option.
     */
    @JsonObject
    public static class SelectedBundleOptionEntity {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        /**
         * String id of the picked selection, paired with the optionId above.
         */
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
     * The quantity chosen for a bundle option.
     */
    @JsonObject
    public static class SelectedBundleOptionQtyEntity {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        /**
         * Kept as text; callers needing a number must parse it and handle values that are not
         * numeric.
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

    /**
     * The quantity chosen for an item of a grouped product.
     */
    @JsonObject
    public static class SelectedGroupItemEntity {

        /**
         * Numeric item id; 0 is also what an unset field reads, so 0 cannot tell an unset id apart
         * from a real id 0.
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
     * A value chosen for a custom option.
     */
    @JsonObject
    public static class SelectedProductOptionEntity {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        /**
         * Chosen value as text, whatever the kind of option.
         */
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
    public static class SelectedNameValuePairEntity {

        /**
         * Both ids are ints that read 0 on a new object until set.
         */
        @SerializedName("nameId")
        @JsonField(name = "nameId")
        private int nameId;

        @SerializedName("valueId")
        @JsonField(name = "valueId")
        private int valueId;

        public int getNameId() {
            return nameId;
        }

        public void setNameId(int nameId) {
            this.nameId = nameId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }
    }
}
