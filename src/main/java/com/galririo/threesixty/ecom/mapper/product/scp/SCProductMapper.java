/*
 * Converts the simple products behind an SCP option between domain and screen models. It copies
 * ids, stock and sale flags and the final price, maps a price object through the injected
 * `PriceMapper`, and copies an optional stock-level label and image. The list methods call the
 * single-item methods, which use the price mapper, so injection must happen before any call.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the simple products an SCP option leads to. Lists follow SCOptionMapper: null or empty in
 * gives null out.
 */
public class SCProductMapper {

    /**
     * Injected after construction. If it is still null, every single-item transform throws
     * `NullPointerException` at the price step.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public SCProductMapper() {
    }

    public List<SCSimpleProductModel> transform(List<SCProductBiz> productBizs) {
        List<SCSimpleProductModel> models = null;
        // A list holding only nulls is not empty, so `[null]` returns an empty list rather than
        // null.
        if (productBizs != null && !productBizs.isEmpty()) {
            models = new ArrayList<>();
            for (SCProductBiz productBiz : productBizs) {
                if (productBiz != null) {
                    models.add(transform(productBiz));
                }
            }
        }
        return models;
    }

    /**
     * productBiz must be non-null.
     */
    public SCSimpleProductModel transform(SCProductBiz productBiz) {
        SCSimpleProductModel model = new SCSimpleProductModel();
        model.setId(productBiz.getId());
        model.setInStock(productBiz.isInStock());
        model.setSaleable(productBiz.isSaleable());
        model.setFinalPrice(productBiz.getFinalPrice());
        model.setPriceModel(mPriceMapper.transform(productBiz.getPriceBiz()));
        StockLevelBiz stockLevelBiz = productBiz.getStockLevelInfo();
        // Without stock info the model's field is left unset, so a missing level stays missing
        // instead of becoming an empty object.
        if (stockLevelBiz != null) {
            StockLevelModel stockLevelModel = new StockLevelModel();
            stockLevelModel.setLabel(stockLevelBiz.getLabel());
            stockLevelModel.setImage(stockLevelBiz.getImage());
            model.setStockLevelInfo(stockLevelModel);
        }
        return model;
    }

    public List<SCProductBiz> transformSCSimpleProductModel(List<SCSimpleProductModel> productModels) {
        List<SCProductBiz> bizs = null;
        // Same rule as the forward list: null or empty gives null, while a list holding only nulls
        // gives an empty list.
        if (productModels != null && !productModels.isEmpty()) {
            bizs = new ArrayList<>();
            for (SCSimpleProductModel productModel : productModels) {
                if (productModel != null) {
                    bizs.add(transform2(productModel));
                }
            }
        }
        return bizs;
    }

    /**
     * productModel must be non-null.
     */
    public SCProductBiz transform2(SCSimpleProductModel productModel) {
        SCProductBiz biz = new SCProductBiz();
        biz.setId(productModel.getId());
        biz.setInStock(productModel.isInStock());
        biz.setSaleable(productModel.isSaleable());
        biz.setFinalPrice(productModel.getFinalPrice());
        // The price goes through `transform2`, the reverse direction of the `PriceMapper` call
        // used for screen models.
        biz.setPriceBiz(mPriceMapper.transform2(productModel.getPriceModel()));
        StockLevelModel stockLevelModel = productModel.getStockLevelInfo();
        // Stock info is copied field by field into a new domain object, so later changes to the
        // model's stock object do not reach it.
        if (stockLevelModel != null) {
            StockLevelBiz stockLevelBiz = new StockLevelBiz();
            stockLevelBiz.setLabel(stockLevelModel.getLabel());
            stockLevelBiz.setImage(stockLevelModel.getImage());
            biz.setStockLevelInfo(stockLevelBiz);
        }
        return biz;
    }
}
