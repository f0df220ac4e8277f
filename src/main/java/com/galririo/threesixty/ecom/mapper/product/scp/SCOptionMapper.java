/*
 * Converts SC options between the domain type SCOptionBiz and the ecom type SCOptionModel,
 * including each option's nested simple-product list, which goes through the injected
 * SCProductMapper. The list methods wrap the per-item methods and drop elements that convert to
 * null. They return null rather than an empty list when the input is null or empty. The
 * caller-supplied index is written onto every model in the Biz-to-model direction, and only that
 * direction sorts its result with SCPUtils.sortOptionList.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.utils.product.SCPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCOptionMapper {

    /**
     * Field-injected, so it is null until injection; both per-item methods use it for the nested
     * product lists.
     */
    @Inject
    SCProductMapper mSCProductMapper;

    @Inject
    public SCOptionMapper() {

    }

    /**
     * Example: the input [a, null, b] gives a two-element list holding the models of a and b,
     * which is then sorted. An empty input returns null, so callers must check for null.
     */
    public List<SCOptionModel> transform(int index, List<SCOptionBiz> SCOptionBizList) {
        List<SCOptionModel> list = null;
        if (SCOptionBizList != null && !SCOptionBizList.isEmpty()) {
            list = new ArrayList<>();
            SCOptionModel scOptionModel;
            for (SCOptionBiz SCOptionBiz : SCOptionBizList) {
                scOptionModel = transform(index, SCOptionBiz);
                if (scOptionModel == null) continue;
                list.add(scOptionModel);
            }
            SCPUtils.sortOptionList(list);
        }
        return list;
    }

    /**
     * Works like the method above but does not sort: null elements are dropped, order follows the
     * input, and a null or empty input returns null.
     */
    public List<SCOptionBiz> transformSCOptionModel(int index, List<SCOptionModel>
            scOptionModels) {
        List<SCOptionBiz> list = null;
        if (scOptionModels != null && !scOptionModels.isEmpty()) {
            list = new ArrayList<>();
            SCOptionBiz SCOptionBiz;
            for (SCOptionModel item : scOptionModels) {
                SCOptionBiz = transform(index, item);
                if (SCOptionBiz == null) continue;
                list.add(SCOptionBiz);
            }
        }
        return list;
    }

    /**
     * Returns null for a null option, which the list method relies on to skip entries. The index
     * argument becomes the model's index, so every option converted in one list call gets the same
     * index.
     */
    public SCOptionModel transform(int index, com.galririo.threesixty.domain.model.product
            .scp.SCOptionBiz SCOptionBiz) {
        if (SCOptionBiz != null) {
            SCOptionModel model = new SCOptionModel();
            model.setId(SCOptionBiz.getId());
            model.setLabel(SCOptionBiz.getLabel());
            model.setPrice(SCOptionBiz.getPrice());
            model.setDisplayPrice(SCOptionBiz.getDisplayPrice());
            model.setSelected(SCOptionBiz.isSelected());
            model.setSortingIndex(SCOptionBiz.getSortingIndex());
            model.setIndex(index);
            model.setScSimpleProductModelList(mSCProductMapper.transform(SCOptionBiz.getProducts()));
            model.setMinPrice(SCOptionBiz.getMinPrice());
            model.setDisplayMinPrice(SCOptionBiz.getDisplayMinPrice());
            model.setMaxPrice(SCOptionBiz.getMaxPrice());
            model.setDisplayMaxPrice(SCOptionBiz.getDisplayMaxPrice());

            model.setImageUrl(SCOptionBiz.getImageUrl());
            model.setProductImage(SCOptionBiz.getProductImage());

            return model;
        }
        return null;
    }

    /**
     * Returns null for a null model. Otherwise it copies the same price, range and image fields as
     * the opposite direction and converts the product list back through
     * transformSCSimpleProductModel.
     */
    public SCOptionBiz transform(int index, SCOptionModel scOptionModel) {
        if (scOptionModel != null) {
            SCOptionBiz biz = new SCOptionBiz();
            biz.setSortingIndex(scOptionModel.getSortingIndex());
            biz.setLabel(scOptionModel.getLabel());
            biz.setId(scOptionModel.getId());
            biz.setDisplayPrice(scOptionModel.getDisplayPrice());
            biz.setPrice(scOptionModel.getPrice());
            biz.setSelected(scOptionModel.isSelected());
            biz.setProducts(mSCProductMapper.transformSCSimpleProductModel(scOptionModel
                    .getScSimpleProductModelList()));
            biz.setMinPrice(scOptionModel.getMinPrice());
            biz.setDisplayMinPrice(scOptionModel.getDisplayMinPrice());
            biz.setMaxPrice(scOptionModel.getMaxPrice());
            biz.setDisplayMaxPrice(scOptionModel.getDisplayMaxPrice());

            biz.setImageUrl(scOptionModel.getImageUrl());
            biz.setProductImage(scOptionModel.getProductImage());

            return biz;
        }
        return null;
    }
}
