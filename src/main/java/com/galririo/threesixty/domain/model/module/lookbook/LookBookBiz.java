/*
 * Represents one page of a look book: a page id, an image, an int position and the products shown
 * on it as ProductBiz objects, all held in plain fields.
 */
package com.galririo.threesixty.domain.model.module.lookbook;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class LookBookBiz {

    private String pageId;
    private String image;
    private int position;
    /**
     * The product list is kept by reference and is null when never set.
     */
    private List<ProductBiz> products;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }
}
