/*
 * Links one cart item id and its quote id to a product and an item selection, with an error flag
 * and a SuccessModel for messages. Every field is plain storage. Java serialization of an item
 * works only if the product, selection and message objects it holds are serializable too.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

/**
 * An item of the online cart (quote): the product and the options and quantity chosen for it.
 */
public class CartItemModel implements Serializable {

    private int id;
    /**
     * id and quoteId are ints, so an unset one reads 0, not null.
     */
    private int quoteId;
    /**
     * hasError and hasMessages are set separately, and nothing keeps them consistent.
     */
    private boolean hasError;
    private SuccessModel hasMessages;
    private ProductBaseModel product;
    private CartItemSelectionModel itemSelection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public SuccessModel getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(SuccessModel hasMessages) {
        this.hasMessages = hasMessages;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public CartItemSelectionModel getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionModel itemSelection) {
        this.itemSelection = itemSelection;
    }
}
