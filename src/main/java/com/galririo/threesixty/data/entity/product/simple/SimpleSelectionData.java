/*
 * Plain mutable holder for one selection's values, with a getter and setter per field. The
 * JsonField names match the keys the mapper reads and writes; the mapper fills an instance through
 * the setters and reads it back through the getters.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class SimpleSelectionData {
    /**
     * String fields default to null, which the mapper treats as absent and leaves out of the
     * output.
     */
    @JsonField(name = "inputValue")
    private String inputValue;
    @JsonField(name = "sku")
    private String  sku;
    @JsonField(name = "name")
    private String  name;
    /**
     * Primitive price defaults to 0.0 and cannot hold null.
     */
    @JsonField(name = "price")
    private double  price;
    @JsonField(name = "position")
    private int     position;
    @JsonField(name = "fileExtension")
    private String  fileExtension;
    @JsonField(name = "imageSizeX")
    private int     imageSizeX;
    @JsonField(name = "imageSizeY")
    private int     imageSizeY;
    @JsonField(name = "maxCharacters")
    private int     maxCharacters;
    @JsonField(name = "priceType")
    private String  priceType;
    @JsonField(name = "valueId")
    private String  valueId;
    /**
     * Stays false until a parsed value or a setter call changes it.
     */
    @JsonField(name = "selected")
    private boolean selected;

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    /**
     * The snake-case parameter name has no effect on the JSON key, which is fileExtension as named
     * on the field annotation and used by the mapper.
     */
    public void setFileExtension(String file_extension) {
        this.fileExtension = file_extension;
    }

    public int getImageSizeX() {
        return imageSizeX;
    }

    public void setImageSizeX(int image_size_x) {
        this.imageSizeX = image_size_x;
    }

    public int getImageSizeY() {
        return imageSizeY;
    }

    public void setImageSizeY(int image_size_y) {
        this.imageSizeY = image_size_y;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int max_characters) {
        this.maxCharacters = max_characters;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String price_type) {
        this.priceType = price_type;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String value_id) {
        this.valueId = value_id;
    }

    /**
     * Uses the is prefix; the mapper calls it when writing the selected key.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
