/*
 * Describes one line of an order: ids linking it to an item, an external record and a module, the
 * product text and image, the chosen options, and the price and quantity. The price is kept twice,
 * as a number in price and as ready-made text in displayPrice and displayTotalPrice. Nothing here
 * keeps these in step, so the code that fills the object has to set them together.
 */
package com.galririo.threesixty.domain.model.user.order;

public class OrderItemBiz {

    private String itemId;
    private String externalId;
    private String moduleId;
    private String title;
    private String description;
    private String image;
    /**
     * Options arrive as one String, not a list. Any structure inside it is left to the code that
     * builds or reads it.
     */
    private String options;
    /**
     * Boxed Double, so it is null when no price was set. Unboxing a null price into a double
     * throws NullPointerException.
     */
    private Double price;
    private String displayPrice;
    /**
     * Not computed here from price and quantity. For example, price 2.5 with quantity 4 leaves
     * this null unless a caller stores its own text, such as the total 10.
     */
    private String displayTotalPrice;
    /**
     * Primitive int, 0 when unset.
     */
    private int quantity;
    /**
     * A numeric status code whose meaning is not defined in this class; 0 when unset.
     */
    private int productStatus;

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

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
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
}
