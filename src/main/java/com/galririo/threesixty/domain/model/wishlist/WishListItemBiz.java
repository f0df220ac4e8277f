/*
 * Holds a single ProductBiz as one entry, with no quantity or id of its own.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class WishListItemBiz {

    private ProductBiz productBiz;

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }
}
