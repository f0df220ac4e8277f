/*
 * Forms a category tree: each node has an int id, a name, an image and a size, and holds its
 * sub-categories in children, which are CategoryBiz nodes themselves.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import java.util.List;

public class CategoryBiz {

    private int id;
    private String name;
    private String image;
    /**
     * size is stored apart from children, so it need not equal children.size(). children itself is
     * null until set.
     */
    private int size;
    private List<CategoryBiz> children;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<CategoryBiz> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBiz> children) {
        this.children = children;
    }
}
