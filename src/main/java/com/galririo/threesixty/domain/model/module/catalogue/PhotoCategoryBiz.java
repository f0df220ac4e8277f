/*
 * Holds one node of a photo category tree as plain mutable state: identity and display strings, an
 * int position and status, a product count, the products themselves and child categories of the
 * same type. Because subCategories holds instances of this class, categories nest to any depth.
 * Every accessor reads or writes one field with no checks or copies.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class PhotoCategoryBiz {

    private String id;
    private String name;
    private String photo;
    private int position;
    private int status;
    /**
     * productSize is stored on its own, and nothing here keeps it equal to productList.size(), so
     * code that sets one must set the other.
     */
    private int productSize;
    private List<ProductBiz> productList;
    /**
     * Nothing stops a category from appearing in its own subCategories, so code that walks the
     * tree recursively has to guard against cycles itself.
     */
    private List<PhotoCategoryBiz> subCategories;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public List<ProductBiz> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBiz> productList) {
        this.productList = productList;
    }

    public List<PhotoCategoryBiz> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryBiz> subCategories) {
        this.subCategories = subCategories;
    }
}
