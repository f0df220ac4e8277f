package com.galririo.threesixty.domain.model.module.lookbook;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

/**
 * Business class of LookBookModule Rest model
 */
public class LookBookModuleBiz extends BaseModuleBiz {

    /***
     * define if shopping cart feature is enabled or disabled
     */
    private boolean shoppingCartEnabled;

    /***
     * List of lookbooks
     */
    private List<LookBookBiz> lookBooks;

    /**
     * Passes the base module to the parent constructor. shoppingCartEnabled starts false and
     * lookBooks stays null until their setters run.
     */
    public LookBookModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public List<LookBookBiz> getLookBooks() {
        return lookBooks;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public void setLookBooks(List<LookBookBiz> lookBooks) {
        this.lookBooks = lookBooks;
    }
}
