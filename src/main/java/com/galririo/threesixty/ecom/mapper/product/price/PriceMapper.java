/*
 * Converts a product price and its tier prices both ways between the domain PriceBiz and the
 * screen PriceModel. transform and transform2 copy the scalar price fields one to one. Each passes
 * the tier list to a private helper for its direction, which builds a new list of new tier
 * objects. No state is kept between calls, so one instance can serve any number of callers.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps product prices between the domain PriceBiz and the view PriceModel, tier prices included.
 * Null in gives null out in both directions.
 */
public class PriceMapper {

    /**
     * It has no fields or dependencies, so this constructor is all Dagger needs.
     */
    @Inject
    public PriceMapper() {
    }

    public PriceModel transform(PriceBiz priceBiz) {
        // Callers must handle a null result. The tier list, by contrast, is never null for a
        // non-null price.
        PriceModel model = null;
        if (priceBiz != null) {
            model = new PriceModel();
            // The raw prices and the display values are copied separately, and neither is computed
            // from the other here, so they stay as consistent as the source makes them.
            model.setPriceBizMode(priceBiz.getPriceBizMode());
            model.setPrice(priceBiz.getPrice());
            model.setBasePrice(priceBiz.getBasePrice());
            model.setSpecialPrice(priceBiz.getSpecialPrice());
            model.setFinalPrice(priceBiz.getFinalPrice());
            model.setSellPrice(priceBiz.getSellPrice());
            model.setMinimalPrice(priceBiz.getMinimalPrice());
            model.setFromPrice(priceBiz.getFromPrice());
            model.setToPrice(priceBiz.getToPrice());
            model.setPriceType(priceBiz.getPriceType());
            model.setPriceView(priceBiz.getPriceView());
            // The tier list is always a new list, empty when the source has none, so a non-null
            // model never has a null tier list.
            model.setTierPriceList(transformTierPrices(priceBiz.getTierPriceList()));
            // Display fields are copied as given, and no formatting happens in this mapper.
            model.setDisplayPrice(priceBiz.getDisplayPrice());
            model.setDisplaySpecialPrice(priceBiz.getDisplaySpecialPrice());
            model.setDisplayFinalPrice(priceBiz.getDisplayFinalPrice());
            model.setDisplayMinimalPrice(priceBiz.getDisplayMinimalPrice());
            model.setDisplayFromPrice(priceBiz.getDisplayFromPrice());
            model.setDisplayToPrice(priceBiz.getDisplayToPrice());
        }
        return model;
    }

    public PriceBiz transform2(PriceModel priceModel) {
        PriceBiz biz = null;
        if (priceModel != null) {
            biz = new PriceBiz();
            // The field order mirrors transform. A field added to one direction needs the same
            // line in the other, or it is lost on a round trip.
            biz.setPriceBizMode(priceModel.getPriceBizMode());
            biz.setPrice(priceModel.getPrice());
            biz.setBasePrice(priceModel.getBasePrice());
            biz.setSpecialPrice(priceModel.getSpecialPrice());
            biz.setFinalPrice(priceModel.getFinalPrice());
            biz.setSellPrice(priceModel.getSellPrice());
            biz.setMinimalPrice(priceModel.getMinimalPrice());
            biz.setFromPrice(priceModel.getFromPrice());
            biz.setToPrice(priceModel.getToPrice());
            biz.setPriceType(priceModel.getPriceType());
            biz.setPriceView(priceModel.getPriceView());
            // In this direction too, a non-null PriceBiz always gets a non-null tier list.
            biz.setTierPriceList(transformTierPriceModels(priceModel.getTierPriceList()));
            biz.setDisplayPrice(priceModel.getDisplayPrice());
            biz.setDisplaySpecialPrice(priceModel.getDisplaySpecialPrice());
            biz.setDisplayFinalPrice(priceModel.getDisplayFinalPrice());
            biz.setDisplayMinimalPrice(priceModel.getDisplayMinimalPrice());
            biz.setDisplayFromPrice(priceModel.getDisplayFromPrice());
            biz.setDisplayToPrice(priceModel.getDisplayToPrice());
        }
        return biz;
    }

    /**
     * Null gives an empty list; null entries are left out.
     */
    private List<TierPriceModel> transformTierPrices(List<TierPriceBiz> tierPriceBizs) {
        List<TierPriceModel> models = new ArrayList<>();
        if (tierPriceBizs != null) {
            for (TierPriceBiz tierPriceBiz : tierPriceBizs) {
                if (tierPriceBiz != null) {
                    // Only qty, price and savePercentage are copied, and savePercentage is taken
                    // as given, not recomputed. For example, a tier with qty 5 maps to a model
                    // with qty 5 and the same price and percentage.
                    TierPriceModel model = new TierPriceModel();
                    model.setQty(tierPriceBiz.getQty());
                    model.setPrice(tierPriceBiz.getPrice());
                    model.setSavePercentage(tierPriceBiz.getSavePercentage());
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * This mirrors transformTierPrices: null gives an empty list, null entries are dropped and
     * order is kept, so [t1, null, t2] gives two tier bizs.
     */
    private List<TierPriceBiz> transformTierPriceModels(List<TierPriceModel> tierPriceModels) {
        List<TierPriceBiz> bizs = new ArrayList<>();
        if (tierPriceModels != null) {
            for (TierPriceModel tierPriceModel : tierPriceModels) {
                if (tierPriceModel != null) {
                    TierPriceBiz biz = new TierPriceBiz();
                    biz.setQty(tierPriceModel.getQty());
                    biz.setPrice(tierPriceModel.getPrice());
                    biz.setSavePercentage(tierPriceModel.getSavePercentage());
                    bizs.add(biz);
                }
            }
        }
        return bizs;
    }
}
