/*
 * Models one product that can be chosen for a bundle option: its selectionId, name and price, a
 * default and an entered quantity, whether the quantity may change, whether it is selected, and
 * two ordering ints. All fields except name are primitives, so after parsing only name can be
 * null; the rest fall back to 0 or false.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A product one may choose for a bundle option, its price and quantities.
 */
@JsonObject
public class BundleSelectionData {

    @SerializedName("selectionId")
    @JsonField(name = "selectionId")
    private int selectionId;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    /**
     * A double, so prices carry binary floating-point rounding; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    /**
     * defaultQty and inputQuantity are separate ints. The mapper copies each under its own key,
     * and nothing in this class sets one from the other.
     */
    @SerializedName("defaultQty")
    @JsonField(name = "defaultQty")
    private int defaultQty;

    @SerializedName("inputQuantity")
    @JsonField(name = "inputQuantity")
    private int inputQuantity;

    /**
     * An independent flag under the key canChangeQty; none of the accessors here check it before
     * inputQuantity is changed.
     */
    @SerializedName("canChangeQty")
    @JsonField(name = "canChangeQty")
    private boolean canChangeQty;

    @SerializedName("selected")
    @JsonField(name = "selected")
    private boolean selected;

    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Kept apart from position; both are plain ints with no ordering enforced by this class.
     */
    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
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

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }
}
