/*
 * Converts the values of a product-list filter between the domain JmLayerItem and the screen
 * LayerItemModel, copying label, value and count. Each direction has a list method that skips
 * nulls and a single-item method that does the copying. LayerNavigationDataMapper calls the list
 * forms.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the values of one product list filter. Null gives an empty list; null entries are left out.
 */
public class LayerNavigationItemDataMapper {

    @Inject
    public LayerNavigationItemDataMapper() {
    }

    /**
     * Order is kept, so [a, null, b] gives models for a and b in that order.
     */
    public List<LayerNavigationModel.LayerItemModel> transform(List<ProductNavigationLayerBiz.JmLayerItem> items) {
        List<LayerNavigationModel.LayerItemModel> models = new ArrayList<>();
        if (items != null) {
            for (ProductNavigationLayerBiz.JmLayerItem item : items) {
                if (item != null) {
                    models.add(transform(item));
                }
            }
        }
        return models;
    }

    /**
     * item must be non-null, and the list form filters nulls before calling this.
     */
    public LayerNavigationModel.LayerItemModel transform(ProductNavigationLayerBiz.JmLayerItem item) {
        LayerNavigationModel.LayerItemModel model = new LayerNavigationModel.LayerItemModel();
        model.setLabel(item.getLabel());
        model.setValue(item.getValue());
        model.setCount(item.getCount());
        return model;
    }

    /**
     * This mirrors transform: null gives an empty list, nulls are skipped and order is kept.
     */
    public List<ProductNavigationLayerBiz.JmLayerItem> transform2(List<LayerNavigationModel.LayerItemModel> models) {
        List<ProductNavigationLayerBiz.JmLayerItem> items = new ArrayList<>();
        if (models != null) {
            for (LayerNavigationModel.LayerItemModel model : models) {
                if (model != null) {
                    items.add(transform2(model));
                }
            }
        }
        return items;
    }

    /**
     * model must be non-null. It copies exactly the fields transform sets, so a round trip keeps
     * them.
     */
    public ProductNavigationLayerBiz.JmLayerItem transform2(LayerNavigationModel.LayerItemModel model) {
        ProductNavigationLayerBiz.JmLayerItem item = new ProductNavigationLayerBiz.JmLayerItem();
        item.setLabel(model.getLabel());
        item.setValue(model.getValue());
        item.setCount(model.getCount());
        return item;
    }
}
