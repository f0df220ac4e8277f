/*
 * Converts product-list filter groups between the domain ProductNavigationLayerBiz and the screen
 * LayerNavigationModel. Each group's key and title are copied here, and its items are delegated to
 * the injected LayerNavigationItemDataMapper, which must be set before either method runs.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the filters of a product list (layered navigation), e.g. the filters a module remembers.
 * Null gives an empty list in both directions.
 */
public class LayerNavigationDataMapper {

    @Inject
    LayerNavigationItemDataMapper mLayerNavigationItemDataMapper;

    @Inject
    public LayerNavigationDataMapper() {
    }

    /**
     * It returns ArrayList rather than List, unlike transform2. Null groups are skipped and order
     * is kept.
     */
    public ArrayList<LayerNavigationModel> transform(List<ProductNavigationLayerBiz> layerBizs) {
        ArrayList<LayerNavigationModel> models = new ArrayList<>();
        if (layerBizs != null) {
            for (ProductNavigationLayerBiz layerBiz : layerBizs) {
                if (layerBiz != null) {
                    LayerNavigationModel model = new LayerNavigationModel();
                    model.setKey(layerBiz.getKey());
                    model.setTitle(layerBiz.getTitle());
                    // Null items give an empty list here, never null, because the item mapper
                    // returns a new list for null input.
                    model.setItems(mLayerNavigationItemDataMapper.transform(layerBiz.getItems()));
                    models.add(model);
                }
            }
        }
        return models;
    }

    public List<ProductNavigationLayerBiz> transform2(List<LayerNavigationModel> layerModels) {
        List<ProductNavigationLayerBiz> bizs = new ArrayList<>();
        if (layerModels != null) {
            for (LayerNavigationModel layerModel : layerModels) {
                if (layerModel != null) {
                    ProductNavigationLayerBiz biz = new ProductNavigationLayerBiz();
                    biz.setKey(layerModel.getKey());
                    biz.setTitle(layerModel.getTitle());
                    // The same holds in reverse, so a round trip keeps the key, the title and each
                    // item's label, value and count.
                    biz.setItems(mLayerNavigationItemDataMapper.transform2(layerModel.getItems()));
                    bizs.add(biz);
                }
            }
        }
        return bizs;
    }
}
