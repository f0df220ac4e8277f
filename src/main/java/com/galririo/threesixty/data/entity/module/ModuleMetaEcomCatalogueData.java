/*
 * Holds e-commerce catalogue settings: a category id, a category tree, a flat category list, a
 * layout code, cart and price switches and alignment values. parseLevel must be called after
 * categories is filled. It sets each CategoryData level from the indentation of its name, which
 * getLevel counts.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaEcomCatalogueData implements GalriRioType{

    private int categoryId;
    private AlignInfoData alignInfo;

    private List<CategoryData> categoryTree;
    private List<CategoryData> categories;
    private int defaultLayout;
    /**
     * Both switches start true, so they stay on unless something sets them to false.
     */
    private boolean shoppingcartenabled = true;
    private boolean enabledisplayprice = true;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<CategoryData> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryData> categories) {
        this.categories = categories;
    }

    public boolean isShoppingcartenabled() {
        return shoppingcartenabled;
    }

    public void setShoppingcartenabled(boolean shoppingcartenabled) {
        this.shoppingcartenabled = shoppingcartenabled;
    }

    public boolean isEnabledisplayprice() {
        return enabledisplayprice;
    }

    public void setEnabledisplayprice(boolean enabledisplayprice) {
        this.enabledisplayprice = enabledisplayprice;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public List<CategoryData> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<CategoryData> categoryTree) {
        this.categoryTree = categoryTree;
    }

    /**
     * Does nothing when categories is null or empty, and never touches categoryTree. Each name
     * must be non-null, because getLevel calls length() on it.
     */
    public void parseLevel() {
        if (categories != null && !categories.isEmpty()) {
            for (CategoryData categoryData : categories) {
                // For example, a name made of three spaces followed by Shoes gets level 3, while
                // Shoes with no leading space gets 0.
                categoryData.setLevel(getLevel(categoryData.getName()));
            }
        }
    }

    // Level is the number of leading whitespace characters in the name
    private int getLevel(String name) {
        int level = 0;
        // Stops at the first non-whitespace character or at the end of the name, so an all-blank
        // name gets a level equal to its length.
        for (int i = 0; i < name.length() && Character.isWhitespace(name.charAt(i)); i++) {
            level++;
        }
        return level;
    }

    public AlignInfoData getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoData alignInfo) {
        this.alignInfo = alignInfo;
    }
}
