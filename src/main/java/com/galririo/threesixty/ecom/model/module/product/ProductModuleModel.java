/*
 * Adds one int, defaultLayout, to the ModuleModel base. It reads 0 until set and has no range
 * check.
 */
package com.galririo.threesixty.ecom.model.module.product;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

public class ProductModuleModel extends ModuleModel {

    private int defaultLayout;

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }
}
