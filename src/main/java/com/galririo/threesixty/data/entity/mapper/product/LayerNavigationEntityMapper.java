/*
 * Copies layered-navigation filters field by field between LayerNavigationData and
 * ProductNavigationLayerBiz. Each list method loops and hands every element to the single-object
 * overload, which picks its direction from the argument's static type. No state is kept, so one
 * instance can serve any caller and the two directions can be called in any order.
 */
package com.galririo.threesixty.data.entity.mapper.product;

import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts layered navigation filters (a key, a title and the values with their counts) between
 * the data type and the domain type, in both directions. The two list methods are each other's
 * inverse, so filters saved with a module's settings come back unchanged.
 */
public class LayerNavigationEntityMapper {

    /**
     * No dependencies, so Dagger can build it directly through this constructor.
     */
    @Inject
    public LayerNavigationEntityMapper() {
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<ProductNavigationLayerBiz> transform2(List<LayerNavigationData> layerNavigationDataList) {
        if (layerNavigationDataList == null) {
            return null;
        }
        List<ProductNavigationLayerBiz> layerBizList = new ArrayList<>();
        // Null elements are not skipped: the single-object overload returns null for them, so the
        // output has the input's size, e.g. [a, null, b] becomes [a', null, b'].
        for (LayerNavigationData layerNavigationData : layerNavigationDataList) {
            layerBizList.add(transform(layerNavigationData));
        }
        return layerBizList;
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<LayerNavigationData> transform(List<ProductNavigationLayerBiz> layerBizList) {
        if (layerBizList == null) {
            return null;
        }
        List<LayerNavigationData> layerNavigationDataList = new ArrayList<>();
        for (ProductNavigationLayerBiz layerBiz : layerBizList) {
            layerNavigationDataList.add(transform(layerBiz));
        }
        return layerNavigationDataList;
    }

    public ProductNavigationLayerBiz transform(LayerNavigationData layerNavigationData) {
        if (layerNavigationData == null) {
            return null;
        }
        ProductNavigationLayerBiz layerBiz = new ProductNavigationLayerBiz();
        layerBiz.setKey(layerNavigationData.getKey());
        layerBiz.setTitle(layerNavigationData.getTitle());
        // A null items list stays null, while an empty one gives a new empty list, so the
        // difference between the two survives the copy.
        List<ProductNavigationLayerBiz.JmLayerItem> items = null;
        if (layerNavigationData.getItems() != null) {
            items = new ArrayList<>();
            // Each item is read directly, so the items list must hold no null elements; label,
            // value and count go across unchanged.
            for (LayerNavigationData.LayerItemEntity itemEntity : layerNavigationData.getItems()) {
                ProductNavigationLayerBiz.JmLayerItem item = new ProductNavigationLayerBiz.JmLayerItem();
                item.setLabel(itemEntity.getLabel());
                item.setValue(itemEntity.getValue());
                item.setCount(itemEntity.getCount());
                items.add(item);
            }
        }
        layerBiz.setItems(items);
        return layerBiz;
    }

    /**
     * Data-direction counterpart of the overload above, with the same fields and the same null
     * handling for the filter and for its items list.
     */
    public LayerNavigationData transform(ProductNavigationLayerBiz layerBiz) {
        if (layerBiz == null) {
            return null;
        }
        LayerNavigationData layerNavigationData = new LayerNavigationData();
        layerNavigationData.setKey(layerBiz.getKey());
        layerNavigationData.setTitle(layerBiz.getTitle());
        List<LayerNavigationData.LayerItemEntity> items = null;
        if (layerBiz.getItems() != null) {
            items = new ArrayList<>();
            for (ProductNavigationLayerBiz.JmLayerItem item : layerBiz.getItems()) {
                LayerNavigationData.LayerItemEntity itemEntity = new LayerNavigationData.LayerItemEntity();
                itemEntity.setLabel(item.getLabel());
                itemEntity.setValue(item.getValue());
                // The count goes from getter to setter with no conversion, so both item types must
                // agree on its type.
                itemEntity.setCount(item.getCount());
                items.add(itemEntity);
            }
        }
        layerNavigationData.setItems(items);
        return layerNavigationData;
    }
}
