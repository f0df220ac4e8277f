/*
 * Converts SCP attribute lists between domain and screen models in both directions. Each
 * attribute's options go to the injected option mapper together with the attribute's index. The
 * option mapper field must be set by injection before either transform meets a non-null attribute.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the attributes of an SCP product with their options. Each attribute gets its position in
 * the list as index, which its options carry too.
 */
public class SCAttributeMapper {

    /**
     * Set by injection, not by the constructor. On an instance built with plain `new` and never
     * injected, the first non-null attribute throws `NullPointerException` at the option step.
     */
    @Inject
    SCOptionMapper mSCOptionMapper;

    @Inject
    public SCAttributeMapper() {
    }

    /**
     * Null gives an empty list.
     */
    public List<SCAttributeModel> transform(List<SCAttributeBiz> attributeBizs) {
        List<SCAttributeModel> models = new ArrayList<>();
        if (attributeBizs != null) {
            // `index` counts positions in the input, nulls included. For `[a, null, b]`, `b` gets
            // index 2 although it is the second element of the result.
            for (int index = 0; index < attributeBizs.size(); index++) {
                SCAttributeBiz attributeBiz = attributeBizs.get(index);
                if (attributeBiz == null) {
                    continue;
                }
                SCAttributeModel model = new SCAttributeModel();
                model.setId(attributeBiz.getId());
                model.setLabel(attributeBiz.getLabel());
                model.setCode(attributeBiz.getCode());
                model.setSortingIndex(attributeBiz.getSortingIndex());
                model.setIndex(index);
                List<SCOptionModel> optionModels = mSCOptionMapper.transform(index, attributeBiz.getOptions());
                // Falls back to an empty list, so the model's option list is never null whatever
                // the option mapper returns.
                model.setOptionModelList(optionModels != null ? optionModels : new ArrayList<SCOptionModel>());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Null gives an empty list.
     */
    public List<SCAttributeBiz> transformListSCAttributeModel(List<SCAttributeModel> attributeModels) {
        List<SCAttributeBiz> bizs = new ArrayList<>();
        if (attributeModels != null) {
            for (SCAttributeModel attributeModel : attributeModels) {
                if (attributeModel == null) {
                    continue;
                }
                SCAttributeBiz biz = new SCAttributeBiz();
                biz.setId(attributeModel.getId());
                biz.setLabel(attributeModel.getLabel());
                biz.setCode(attributeModel.getCode());
                biz.setSortingIndex(attributeModel.getSortingIndex());
                // No index is set on the domain object. The model's stored index is passed only to
                // the option mapper.
                biz.setOptions(mSCOptionMapper.transformSCOptionModel(attributeModel.getIndex(),
                        attributeModel.getOptionModelList()));
                bizs.add(biz);
            }
        }
        return bizs;
    }
}
