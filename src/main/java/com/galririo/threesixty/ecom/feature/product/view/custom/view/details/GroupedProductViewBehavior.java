/*
 * Extends the shared details view contract with one call that draws a grouped product's items.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.List;

/**
 * The item list of a grouped product, each item with its own quantity.
 */
public interface GroupedProductViewBehavior extends BaseProductDetailsViewBehavior {

    /**
     * Picks and quantity changes on the items come back through callback as item objects, in the
     * way OptionSelectedCallback describes.
     */
    void renderGroupProduct(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
                            List<GroupedItemModel> groupedItems, boolean showAddToCart,
                            OptionSelectedCallback callback);
}
