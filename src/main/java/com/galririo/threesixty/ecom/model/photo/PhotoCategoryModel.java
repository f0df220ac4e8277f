/*
 * A serializable tree node for a photo catalogue category. Children are held in subCategories, and
 * rootCatagory points back up. Apart from the getters and setters, two methods read state:
 * getImage returns the photo field, and hasChilds tests the sub-category list. Setting a child
 * list does not set each child's rootCatagory, so callers must link both directions themselves.
 */
package com.galririo.threesixty.ecom.model.photo;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A category of a photo catalogue with its products and sub-categories; rootCatagory is its
 * parent, null at the top.
 */
public class PhotoCategoryModel implements Serializable {

    private int id;
    private String name;
    private String photo;
    private int position;
    private int status;
    /**
     * productSize is stored on its own and is not productBaseModels.size(). The two can differ
     * unless the caller sets both.
     */
    private int productSize;
    private List<ProductBaseModel> productBaseModels;
    private List<PhotoCategoryModel> subCategories;
    /**
     * Not updated by setSubCategories. A child added to a parent keeps its old or null
     * rootCatagory until setRootCatagory is called on it.
     */
    private PhotoCategoryModel rootCatagory;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    public void setProductBaseModels(List<ProductBaseModel> productBaseModels) {
        this.productBaseModels = productBaseModels;
    }

    public List<PhotoCategoryModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    public PhotoCategoryModel getRootCatagory() {
        return rootCatagory;
    }

    public void setRootCatagory(PhotoCategoryModel rootCatagory) {
        this.rootCatagory = rootCatagory;
    }

    /**
     * The category picture, the photo URL.
     */
    public String getImage() {
        // It reads the same field as getPhoto, so setPhoto changes both results.
        return photo;
    }

    public boolean hasChilds() {
        // Null and an empty list both give false. One or more entries gives true. Only direct
        // children are checked, so a list holding one empty child still gives true.
        return subCategories != null && !subCategories.isEmpty();
    }
}
