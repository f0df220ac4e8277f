/*
 * Forms a category tree in which each node holds its own data, a list of child nodes of the same
 * type and a set of ancestor ids, all set from outside. Nothing here links children to parents or
 * fills parentIds. A caller building the tree must keep children and parentIds consistent.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * A catalogue category with its sub-categories; parentIds holds the ids of all its ancestors.
 */
public class EcomCategoryItemModel implements Serializable {

    private int id;
    private String name;
    private String iconUrl;
    /**
     * size is a plain int set from outside; nothing here derives it from children.
     */
    private int size;
    private String moduleId;
    /**
     * A Set, so an ancestor id added twice is held once; it is null until set.
     */
    private Set<Integer> parentIds;
    private List<EcomCategoryItemModel> children;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Set<Integer> getParentIds() {
        return parentIds;
    }

    public void setParentIds(Set<Integer> parentIds) {
        this.parentIds = parentIds;
    }

    public List<EcomCategoryItemModel> getChildren() {
        return children;
    }

    public void setChildren(List<EcomCategoryItemModel> children) {
        this.children = children;
    }
}
