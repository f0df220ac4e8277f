/*
 * Extends ModuleModel with a list of LookBookModel looks and a cart flag that defaults to false
 * until set.
 */
package com.galririo.threesixty.ecom.model.lookbook;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class LookBookModuleModel extends ModuleModel {

    private boolean shoppingCartEnabled;
    /**
     * Null until set; the order is whatever the setter received, since nothing here sorts by
     * position.
     */
    private List<LookBookModel> lookBooks;

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public List<LookBookModel> getLookBooks() {
        return lookBooks;
    }

    public void setLookBooks(List<LookBookModel> lookBooks) {
        this.lookBooks = lookBooks;
    }
}
