/*
 * Converts custom product options and their selectable values between domain and screen models.
 * Each list method skips null entries and calls the single-item overload. That overload hands the
 * option's values to the injected selection mapper. Going to screen models, the option id goes
 * along so each value knows its option.
 */
package com.galririo.threesixty.ecom.mapper.product.simple;

import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the custom options of a product with their values. A null list gives an empty list in
 * both directions, so a product without options has an empty option list, never null.
 */
public class SimpleOptionMapper {

    /**
     * Must be injected before a transform meets a non-null option.
     */
    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    public SimpleOptionMapper() {
    }

    public List<SimpleOptionModel> transform(List<SimpleOptionBiz> optionBizs) {
        List<SimpleOptionModel> models = new ArrayList<>();
        if (optionBizs != null) {
            for (SimpleOptionBiz optionBiz : optionBizs) {
                if (optionBiz != null) {
                    models.add(transform(optionBiz));
                }
            }
        }
        return models;
    }

    /**
     * optionBiz must be non-null.
     */
    public SimpleOptionModel transform(SimpleOptionBiz optionBiz) {
        SimpleOptionModel model = new SimpleOptionModel();
        model.setOptionId(optionBiz.getOptionId());
        model.setTitle(optionBiz.getTitle());
        model.setInputType(optionBiz.getInputType());
        model.setRequired(optionBiz.isRequired());
        model.setPosition(optionBiz.getPosition());
        // Passing the option id stamps it on every value. For example, option 7 with values a and
        // b gives two models whose option id is 7.
        model.setSelections(mSimpleSelectionMapper.transform(optionBiz.getOptionId(), optionBiz.getSelections()));
        return model;
    }

    /**
     * Null entries are dropped, so the result can be shorter than the input.
     */
    public List<SimpleOptionBiz> transform2(List<SimpleOptionModel> optionModels) {
        List<SimpleOptionBiz> bizs = new ArrayList<>();
        if (optionModels != null) {
            for (SimpleOptionModel optionModel : optionModels) {
                if (optionModel != null) {
                    bizs.add(transform2(optionModel));
                }
            }
        }
        return bizs;
    }

    /**
     * optionModel must be non-null.
     */
    public SimpleOptionBiz transform2(SimpleOptionModel optionModel) {
        SimpleOptionBiz biz = new SimpleOptionBiz();
        biz.setOptionId(optionModel.getOptionId());
        biz.setTitle(optionModel.getTitle());
        biz.setInputType(optionModel.getInputType());
        biz.setRequired(optionModel.isRequired());
        biz.setPosition(optionModel.getPosition());
        // No option id goes back, because the selection mapper's reverse call does not take one.
        biz.setSelections(mSimpleSelectionMapper.transform2(optionModel.getSelections()));
        return biz;
    }
}
