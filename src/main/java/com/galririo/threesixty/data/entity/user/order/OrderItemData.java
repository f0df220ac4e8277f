/*
 * Models one order line and its chosen product options as three nested types. OrderItemData holds
 * a list of ProductOption, and each ProductOption holds a list of Selections. Every field carries
 * matching Gson and LoganSquare names, so both libraries read and write the same keys. The mappers
 * fill these objects only through the setters and read them back through the getters. Lists are
 * stored as passed in, and nothing here copies them or checks what is in them.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One line of an order of the product ordering flow.
 */
@JsonObject
public class OrderItemData {

    /**
     * The Gson and LoganSquare names on each field must match, or the two libraries would use
     * different keys.
     */
    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    @SerializedName("externalId")
    @JsonField(name = "externalId")
    private String externalId;

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    /**
     * Boxed so that a missing or null price can be told apart from a price of 0. The mapper writes
     * the key only when it is non-null.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private Double price;

    /**
     * Both of these ints default to 0 and are always written by the mapper, so a line read without
     * them goes out with 0.
     */
    @SerializedName("quantity")
    @JsonField(name = "quantity")
    private int quantity;

    @SerializedName("productStatus")
    @JsonField(name = "productStatus")
    private int productStatus;

    /**
     * This can be null when the key was absent or not an array. When parsed from an array, it can
     * hold null entries for elements that were not objects.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<ProductOption> options;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Accepts null, and the mapper always resolves to this overload because its argument is a
     * Double.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public List<ProductOption> getOptions() {
        return options;
    }

    public void setOptions(List<ProductOption> options) {
        this.options = options;
    }

    /**
     * A call with a primitive double picks this overload, and Java boxes the value into the field.
     * So setPrice(2.5) stores the Double 2.5 and can never store null.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * A custom option of an ordered product with the selections made.
     */
    @JsonObject
    public static class ProductOption {

        @SerializedName("optionId")
        @JsonField(name = "optionId")
        private String optionId;

        @SerializedName("title")
        @JsonField(name = "title")
        private String title;

        /**
         * Null when the key was absent or not an array. A list parsed from an array may contain
         * null entries for elements that were not objects.
         */
        @SerializedName("selections")
        @JsonField(name = "selections")
        private List<Selections> selections;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Selections> getSelections() {
            return selections;
        }

        public void setSelections(List<Selections> selections) {
            this.selections = selections;
        }
    }

    /**
     * A selection made for a custom option.
     */
    @JsonObject
    public static class Selections {

        @SerializedName("valueId")
        @JsonField(name = "valueId")
        private String valueId;

        @SerializedName("name")
        @JsonField(name = "name")
        private String name;

        /**
         * As a primitive this defaults to 0.0, so a selection without a price reads as 0.0.
         */
        @SerializedName("price")
        @JsonField(name = "price")
        private double price;

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
