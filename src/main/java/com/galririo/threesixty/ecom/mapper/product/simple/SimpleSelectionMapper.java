/*
 * Converts the values of a custom option between domain and screen models, with no injected state.
 * The single-item methods turn null into null, and the list methods call them and drop those
 * nulls. As a result, lists in either direction are never null and never hold null.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the values of a custom product option. Each model also gets the id of the option it
 * belongs to, which the domain value does not carry.
 */
public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {
    }

    /**
     * Null gives an empty list; null entries are left out.
     */
    public List<SimpleSelectionModel> transform(String optionId, List<SimpleSelectionBiz> selectionBizs) {
        // For example, `[a, null, b]` gives two models, both carrying the passed option id.
        List<SimpleSelectionModel> models = new ArrayList<>();
        if (selectionBizs != null) {
            for (SimpleSelectionBiz selectionBiz : selectionBizs) {
                SimpleSelectionModel model = transform(optionId, selectionBiz);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Returns null for a null value. The option id is copied as given, including null.
     */
    public SimpleSelectionModel transform(String optionId, SimpleSelectionBiz selectionBiz) {
        SimpleSelectionModel model = null;
        if (selectionBiz != null) {
            model = new SimpleSelectionModel();
            model.setOptionId(optionId);
            model.setValueId(selectionBiz.getValueId());
            model.setName(selectionBiz.getName());
            model.setSku(selectionBiz.getSku());
            // Price, price type and display price are copied unchanged, with no conversion or
            // formatting here.
            model.setPrice(selectionBiz.getPrice());
            model.setPriceType(selectionBiz.getPriceType());
            model.setDisplayPrice(selectionBiz.getDisplayPrice());
            model.setPosition(selectionBiz.getPosition());
            model.setMaxCharacters(selectionBiz.getMaxCharacters());
            model.setInputValue(selectionBiz.getInputValue());
            // The selection state travels with the value, so a round trip keeps which values were
            // selected.
            model.setSelected(selectionBiz.isSelected());
        }
        return model;
    }

    /**
     * The option id of each model is not carried over. A round trip keeps it only if the next
     * forward call passes it again.
     */
    public List<SimpleSelectionBiz> transform2(List<SimpleSelectionModel> selectionModels) {
        List<SimpleSelectionBiz> bizs = new ArrayList<>();
        if (selectionModels != null) {
            for (SimpleSelectionModel selectionModel : selectionModels) {
                SimpleSelectionBiz biz = transform2(selectionModel);
                if (biz != null) {
                    bizs.add(biz);
                }
            }
        }
        return bizs;
    }

    /**
     * Returns null for a null model. Every field except the option id is copied.
     */
    public SimpleSelectionBiz transform2(SimpleSelectionModel selectionModel) {
        SimpleSelectionBiz biz = null;
        if (selectionModel != null) {
            biz = new SimpleSelectionBiz();
            biz.setValueId(selectionModel.getValueId());
            biz.setName(selectionModel.getName());
            biz.setSku(selectionModel.getSku());
            biz.setPrice(selectionModel.getPrice());
            biz.setPriceType(selectionModel.getPriceType());
            biz.setDisplayPrice(selectionModel.getDisplayPrice());
            biz.setPosition(selectionModel.getPosition());
            biz.setMaxCharacters(selectionModel.getMaxCharacters());
            biz.setInputValue(selectionModel.getInputValue());
            biz.setSelected(selectionModel.isSelected());
        }
        return biz;
    }
}
