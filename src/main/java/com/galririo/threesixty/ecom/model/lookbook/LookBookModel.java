package com.galririo.threesixty.ecom.model.lookbook;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One look of a look book: its picture and the products it shows.
 */
public class LookBookModel implements Serializable {

    private String pageId;
    private String image;
    private int position;
    private List<ProductBaseModel> products;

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

    public List<ProductBaseModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBaseModel> products) {
        this.products = products;
    }

    /**
     * True when the look has no product to shop.
     */
    public boolean isEmptyProduct() {
        return products == null || products.isEmpty();
    }
}
