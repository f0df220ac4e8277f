/*
 * Converts bundle selections both ways, field by field, between the domain BundleSelectionBiz and
 * the screen BundleSelectionModel. Each list method skips nulls and delegates to the matching
 * single-item method. transform stamps the caller's option id on every model, while transform2
 * does not carry it back, so the caller must supply it again after a round trip.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the products that can be picked for a bundle option. Each model also gets the id of its
 * option, which the domain selection does not carry.
 */
public class BundleSelectionMapper {

    /**
     * It has no fields or dependencies, so this constructor alone builds it, as the enum factory
     * does.
     */
    @Inject
    public BundleSelectionMapper() {
    }

    /**
     * Null gives an empty list; null entries are left out.
     */
    public List<BundleSelectionModel> transform(int optionId, List<BundleSelectionBiz> selectionBizs) {
        // A new list is returned on every call, even for null input, so callers may change it
        // without touching the source.
        List<BundleSelectionModel> models = new ArrayList<>();
        if (selectionBizs != null) {
            // Order is kept. The model at position i comes from the i-th non-null selection, so
            // [a, null, b] gives [A, B].
            for (BundleSelectionBiz selectionBiz : selectionBizs) {
                if (selectionBiz != null) {
                    models.add(transform(optionId, selectionBiz));
                }
            }
        }
        return models;
    }

    /**
     * selectionBiz must be non-null.
     */
    public BundleSelectionModel transform(int optionId, BundleSelectionBiz selectionBiz) {
        BundleSelectionModel model = new BundleSelectionModel();
        // The option id comes from the argument, not from selectionBiz, so every selection in one
        // list gets the same id.
        model.setOptionId(optionId);
        // The remaining fields are copied one to one. A field added to both classes needs a line
        // here and in transform2, or it is lost on a round trip.
        model.setSelectionId(selectionBiz.getSelectionId());
        model.setName(selectionBiz.getName());
        model.setPrice(selectionBiz.getPrice());
        model.setDefaultQty(selectionBiz.getDefaultQty());
        model.setInputQuantity(selectionBiz.getInputQuantity());
        model.setCanChangeQty(selectionBiz.isCanChangeQty());
        model.setSelected(selectionBiz.isSelected());
        model.setDefaultSelection(selectionBiz.isDefaultSelection());
        model.setOriginPriceText(selectionBiz.getOriginPriceText());
        model.setConfiguredName(selectionBiz.getConfiguredName());
        model.setConfiguredOriginName(selectionBiz.getConfiguredOriginName());
        model.setConfiguredOriginPrice(selectionBiz.getConfiguredOriginPrice());
        model.setConfiguredOriginPriceText(selectionBiz.getConfiguredOriginPriceText());
        model.setConfiguredOriginPriceForShoppingCart(selectionBiz.getConfiguredOriginPriceForShoppingCart());
        model.setConfiguredOriginPriceForShoppingCartText(selectionBiz.getConfiguredOriginPriceForShoppingCartText());
        model.setConfiguredPrice(selectionBiz.getConfiguredPrice());
        model.setConfiguredPriceText(selectionBiz.getConfiguredPriceText());
        return model;
    }

    /**
     * This is the inverse of the list transform: null gives an empty list, null entries are left
     * out and order is kept. No option id is passed or set.
     */
    public List<BundleSelectionBiz> transform2(List<BundleSelectionModel> selectionModels) {
        List<BundleSelectionBiz> bizs = new ArrayList<>();
        if (selectionModels != null) {
            for (BundleSelectionModel selectionModel : selectionModels) {
                if (selectionModel != null) {
                    bizs.add(transform2(selectionModel));
                }
            }
        }
        return bizs;
    }

    /**
     * selectionModel must be non-null.
     */
    public BundleSelectionBiz transform2(BundleSelectionModel selectionModel) {
        // It copies the same fields as transform except the option id, so keep the two in step.
        BundleSelectionBiz biz = new BundleSelectionBiz();
        biz.setSelectionId(selectionModel.getSelectionId());
        biz.setName(selectionModel.getName());
        biz.setPrice(selectionModel.getPrice());
        biz.setDefaultQty(selectionModel.getDefaultQty());
        biz.setInputQuantity(selectionModel.getInputQuantity());
        biz.setCanChangeQty(selectionModel.isCanChangeQty());
        biz.setSelected(selectionModel.isSelected());
        biz.setDefaultSelection(selectionModel.isDefaultSelection());
        biz.setOriginPriceText(selectionModel.getOriginPriceText());
        biz.setConfiguredName(selectionModel.getConfiguredName());
        biz.setConfiguredOriginName(selectionModel.getConfiguredOriginName());
        biz.setConfiguredOriginPrice(selectionModel.getConfiguredOriginPrice());
        biz.setConfiguredOriginPriceText(selectionModel.getConfiguredOriginPriceText());
        biz.setConfiguredOriginPriceForShoppingCart(selectionModel.getConfiguredOriginPriceForShoppingCart());
        biz.setConfiguredOriginPriceForShoppingCartText(selectionModel.getConfiguredOriginPriceForShoppingCartText());
        biz.setConfiguredPrice(selectionModel.getConfiguredPrice());
        biz.setConfiguredPriceText(selectionModel.getConfiguredPriceText());
        return biz;
    }
}
