/*
 * Holds one node of a category tree: id, name, image, size, level and a list of child nodes of the
 * same type, each mapped under the same JSON key for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of the shop's catalogue with its sub categories.
 */
@JsonObject
public class CategoryData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("size")
    @JsonField(name = "size")
    private int size;

    /**
     * Stored as given; nothing here checks that a child's level relates to its parent's.
     */
    @SerializedName("level")
    @JsonField(name = "level")
    private int level;

    /**
     * Children nest recursively; the list is null when the input had no array, and entries may
     * themselves be null after parsing.
     */
    @SerializedName("children")
    @JsonField(name = "children")
    private List<CategoryData> children;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CategoryData> getChildren() {
        return children;
    }

    /**
     * Keeps the passed list itself, so later changes to it are seen through getChildren.
     */
    public void setChildren(List<CategoryData> children) {
        this.children = children;
    }
}
