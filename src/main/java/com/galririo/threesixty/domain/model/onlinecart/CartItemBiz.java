/*
 * Links one cart line to its product: an int id, an int quoteId, an error flag, a SuccessBiz
 * carrying messages, the ProductBiz and the item selection. Every member is a plain accessor.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;

public class CartItemBiz {

    private int id;
    private int quoteId;
    /**
     * hasError is independent of hasMessages, so the flag can be false while messages are present.
     * Its getter follows the is-prefix form, which gives isHasError.
     */
    private boolean hasError;
    private SuccessBiz hasMessages;
    private ProductBiz product;
    private CartItemSelectionBiz itemSelection;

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

    public SuccessBiz getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(SuccessBiz hasMessages) {
        this.hasMessages = hasMessages;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public CartItemSelectionBiz getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionBiz itemSelection) {
        this.itemSelection = itemSelection;
    }
}
