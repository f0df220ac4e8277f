/*
 * Converts bundle options between domain and view models in both directions. The list overloads
 * skip null entries and delegate to the single-item overloads. Those copy the scalar fields and
 * hand the selections to the injected BundleSelectionMapper.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the options of a bundle product with their selections. A null list gives an empty list in
 * both directions.
 */
public class BundleOptionMapper {

    /**
     * Set by Dagger after construction; the single-item methods dereference it, so they throw
     * NullPointerException if it is still unset.
     */
    @Inject
    BundleSelectionMapper mBundleSelectionMapper;

    @Inject
    public BundleOptionMapper() {
    }

    /**
     * Order is kept and null entries are dropped, so [a, null, b] gives two models.
     */
    public List<BundleOptionModel> transform(List<BundleOptionBiz> optionBizs) {
        List<BundleOptionModel> models = new ArrayList<>();
        if (optionBizs != null) {
            for (BundleOptionBiz optionBiz : optionBizs) {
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
    public BundleOptionModel transform(BundleOptionBiz optionBiz) {
        BundleOptionModel model = new BundleOptionModel();
        model.setOptionId(optionBiz.getOptionId());
        model.setTitle(optionBiz.getTitle());
        // The domain's input type becomes the model's type, and transform2 maps it back into the
        // input type.
        model.setType(optionBiz.getInputType());
        model.setRequired(optionBiz.isRequired());
        model.setPosition(optionBiz.getPosition());
        // Unlike transform2, this direction also passes the option id to the selection mapper.
        model.setSelections(mBundleSelectionMapper.transform(optionBiz.getOptionId(), optionBiz.getSelections()));
        return model;
    }

    /**
     * Mirror of the domain-to-model list overload: order is kept and null entries are skipped.
     */
    public List<BundleOptionBiz> transform2(List<BundleOptionModel> optionModels) {
        List<BundleOptionBiz> bizs = new ArrayList<>();
        if (optionModels != null) {
            for (BundleOptionModel optionModel : optionModels) {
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
    public BundleOptionBiz transform2(BundleOptionModel optionModel) {
        BundleOptionBiz biz = new BundleOptionBiz();
        biz.setOptionId(optionModel.getOptionId());
        biz.setTitle(optionModel.getTitle());
        biz.setInputType(optionModel.getType());
        biz.setRequired(optionModel.isRequired());
        biz.setPosition(optionModel.getPosition());
        biz.setSelections(mBundleSelectionMapper.transform2(optionModel.getSelections()));
        return biz;
    }
}
