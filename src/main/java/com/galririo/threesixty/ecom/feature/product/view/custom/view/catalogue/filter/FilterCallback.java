/*
 * Implemented by the owner of the filter state. BoxFilterView passes one instance to every
 * selected row and every selectable box, and those report picks, removals and clear-all through
 * it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel.LayerItemModel;

/**
 * Filter picks made in the filter dialog.
 */
public interface FilterCallback {

    void onFilterSelected(LayerNavigationModel navigationModel, LayerItemModel itemModel);

    void onFilterRemoved(LayerNavigationModel navigationModel, LayerItemModel itemModel);

    void onClearAll();
}
