package com.galririo.threesixty.data.entity.mapper.product.price;

import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Gathers the price fields of the product data types into a PriceBiz, and writes a PriceBiz back
 * into them. Missing prices read as 0; a missing special price reads as -1, the value the data
 * types use for "no special price". The sell price and the display texts are worked out in the
 * domain and are not set here.
 */
public class PriceMapper {

    private static final double NO_SPECIAL_PRICE = -1.0;

    @Inject
    public PriceMapper() {
    }

    /**
     * Prices of a product of the first product API. Its plain price stands in for a missing base
     * or final price.
     */
    public PriceBiz transform2(ProductItemData productItemData) {
        PriceBiz priceBiz = new PriceBiz();
        if (productItemData == null) {
            return priceBiz;
        }
        double price = valueOf(productItemData.getPrice());
        priceBiz.setPrice(price);
        priceBiz.setBasePrice(productItemData.getBasePrice() != null
                ? productItemData.getBasePrice() : price);
        priceBiz.setFinalPrice(productItemData.getFinalPrice() != null
                ? productItemData.getFinalPrice() : price);
        priceBiz.setSpecialPrice(specialOf(productItemData.getSpecialPrice()));
        priceBiz.setMinimalPrice(valueOf(productItemData.getMinimalPrice()));
        priceBiz.setFromPrice(valueOf(productItemData.getFromPrice()));
        priceBiz.setToPrice(valueOf(productItemData.getToPrice()));
        priceBiz.setPriceType(productItemData.getPriceType());
        priceBiz.setPriceView(productItemData.getPriceView());
        priceBiz.setTierPriceList(transformTierPrices(productItemData.getTierPrices()));
        return priceBiz;
    }

    /**
     * Prices of a product of the second product API (lists and details). Its plain price is the
     * base price.
     */
    public PriceBiz transformV2(ProductCompactData productCompactData) {
        PriceBiz priceBiz = new PriceBiz();
        if (productCompactData == null) {
            return priceBiz;
        }
        double basePrice = valueOf(productCompactData.getBasePrice());
        priceBiz.setPrice(basePrice);
        priceBiz.setBasePrice(basePrice);
        priceBiz.setFinalPrice(productCompactData.getFinalPrice() != null
                ? productCompactData.getFinalPrice() : basePrice);
        priceBiz.setSpecialPrice(specialOf(productCompactData.getSpecialPrice()));
        priceBiz.setMinimalPrice(valueOf(productCompactData.getMinimalPrice()));
        priceBiz.setFromPrice(valueOf(productCompactData.getFromPrice()));
        priceBiz.setToPrice(valueOf(productCompactData.getToPrice()));
        priceBiz.setPriceType(productCompactData.getPriceType());
        priceBiz.setPriceView(productCompactData.getPriceView());
        priceBiz.setTierPriceList(transformTierPrices(productCompactData.getTierPrices()));
        return priceBiz;
    }

    /**
     * Prices of a simple product behind a configurable option.
     */
    public PriceBiz transformV2(ConfigurableProductData configurableProductData) {
        PriceBiz priceBiz = new PriceBiz();
        if (configurableProductData == null) {
            return priceBiz;
        }
        double basePrice = valueOf(configurableProductData.getBasePrice());
        priceBiz.setPrice(basePrice);
        priceBiz.setBasePrice(basePrice);
        priceBiz.setFinalPrice(configurableProductData.getFinalPrice() != null
                ? configurableProductData.getFinalPrice() : basePrice);
        priceBiz.setSpecialPrice(specialOf(configurableProductData.getSpecialPrice()));
        priceBiz.setMinimalPrice(valueOf(configurableProductData.getMinimalPrice()));
        priceBiz.setFromPrice(valueOf(configurableProductData.getFromPrice()));
        priceBiz.setToPrice(valueOf(configurableProductData.getToPrice()));
        priceBiz.setTierPriceList(transformTierPrices(configurableProductData.getTierPrices()));
        return priceBiz;
    }

    /**
     * Prices of an item of a grouped product of the first product API: its plain price is the
     * price, standing in for a missing base or final price.
     */
    public PriceBiz transform1(GroupedItemData groupedItemData) {
        PriceBiz priceBiz = new PriceBiz();
        if (groupedItemData == null) {
            return priceBiz;
        }
        double price = valueOf(groupedItemData.getPrice());
        priceBiz.setPrice(price);
        priceBiz.setBasePrice(groupedItemData.getBasePrice() != null
                ? groupedItemData.getBasePrice() : price);
        priceBiz.setFinalPrice(groupedItemData.getFinalPrice() != null
                ? groupedItemData.getFinalPrice() : price);
        priceBiz.setSpecialPrice(NO_SPECIAL_PRICE);
        priceBiz.setPriceType(groupedItemData.getPriceType());
        priceBiz.setPriceView(groupedItemData.getPriceView());
        priceBiz.setTierPriceList(transformTierPrices(groupedItemData.getTierPriceList()));
        return priceBiz;
    }

    /**
     * Prices of an item of a grouped product of the second product API: base and final price,
     * the base price standing in for a missing plain price.
     */
    public PriceBiz transform2(GroupedItemData groupedItemData) {
        PriceBiz priceBiz = new PriceBiz();
        if (groupedItemData == null) {
            return priceBiz;
        }
        double basePrice = valueOf(groupedItemData.getBasePrice());
        priceBiz.setPrice(groupedItemData.getPrice() != null
                ? groupedItemData.getPrice() : basePrice);
        priceBiz.setBasePrice(basePrice);
        priceBiz.setFinalPrice(groupedItemData.getFinalPrice() != null
                ? groupedItemData.getFinalPrice() : basePrice);
        priceBiz.setSpecialPrice(NO_SPECIAL_PRICE);
        priceBiz.setPriceType(groupedItemData.getPriceType());
        priceBiz.setPriceView(groupedItemData.getPriceView());
        priceBiz.setTierPriceList(transformTierPrices(groupedItemData.getTierPriceList()));
        return priceBiz;
    }

    /**
     * Writes the prices into a product of the first product API; a null PriceBiz leaves it as is.
     */
    public void transform(ProductItemData productItemData, PriceBiz priceBiz) {
        if (productItemData == null || priceBiz == null) {
            return;
        }
        productItemData.setPrice(priceBiz.getPrice());
        productItemData.setBasePrice(priceBiz.getBasePrice());
        productItemData.setFinalPrice(priceBiz.getFinalPrice());
        productItemData.setSpecialPrice(priceBiz.getSpecialPrice());
        productItemData.setMinimalPrice(priceBiz.getMinimalPrice());
        productItemData.setFromPrice(priceBiz.getFromPrice());
        productItemData.setToPrice(priceBiz.getToPrice());
        productItemData.setPriceType(priceBiz.getPriceType());
        productItemData.setPriceView(priceBiz.getPriceView());
        productItemData.setTierPrices(transformTierPriceBizs(priceBiz.getTierPriceList()));
    }

    /**
     * Writes the prices into an item of a grouped product; a null PriceBiz leaves it as is.
     */
    public void transform(GroupedItemData groupedItemData, PriceBiz priceBiz) {
        if (groupedItemData == null || priceBiz == null) {
            return;
        }
        groupedItemData.setPrice(priceBiz.getPrice());
        groupedItemData.setBasePrice(priceBiz.getBasePrice());
        groupedItemData.setFinalPrice(priceBiz.getFinalPrice());
        groupedItemData.setPriceType(priceBiz.getPriceType());
        groupedItemData.setPriceView(priceBiz.getPriceView());
        groupedItemData.setTierPriceList(transformTierPriceBizs(priceBiz.getTierPriceList()));
    }

    /**
     * Writes the prices into a simple product behind a configurable option and returns it; a null
     * PriceBiz leaves it as is.
     */
    public ConfigurableProductData transformV2(ConfigurableProductData configurableProductData,
                                               PriceBiz priceBiz) {
        if (configurableProductData == null || priceBiz == null) {
            return configurableProductData;
        }
        configurableProductData.setBasePrice(priceBiz.getBasePrice());
        configurableProductData.setFinalPrice(priceBiz.getFinalPrice());
        configurableProductData.setSpecialPrice(priceBiz.getSpecialPrice());
        configurableProductData.setMinimalPrice(priceBiz.getMinimalPrice());
        configurableProductData.setFromPrice(priceBiz.getFromPrice());
        configurableProductData.setToPrice(priceBiz.getToPrice());
        configurableProductData.setTierPrices(transformTierPriceBizs(priceBiz.getTierPriceList()));
        return configurableProductData;
    }

    /**
     * A null list gives null.
     */
    public List<TierPriceBiz> transformTierPrices(List<TierPriceData> tierPriceDataList) {
        if (tierPriceDataList == null) {
            return null;
        }
        List<TierPriceBiz> tierPriceBizList = new ArrayList<>();
        for (TierPriceData tierPriceData : tierPriceDataList) {
            if (tierPriceData != null) {
                TierPriceBiz tierPriceBiz = new TierPriceBiz();
                tierPriceBiz.setQty(tierPriceData.getQty());
                tierPriceBiz.setPrice(tierPriceData.getPrice());
                tierPriceBiz.setSavePercentage(tierPriceData.getSavePercentage());
                tierPriceBizList.add(tierPriceBiz);
            }
        }
        return tierPriceBizList;
    }

    /**
     * A null list gives null.
     */
    public List<TierPriceData> transformTierPriceBizs(List<TierPriceBiz> tierPriceBizList) {
        if (tierPriceBizList == null) {
            return null;
        }
        List<TierPriceData> tierPriceDataList = new ArrayList<>();
        for (TierPriceBiz tierPriceBiz : tierPriceBizList) {
            if (tierPriceBiz != null) {
                TierPriceData tierPriceData = new TierPriceData();
                tierPriceData.setQty(tierPriceBiz.getQty());
                tierPriceData.setPrice(tierPriceBiz.getPrice());
                tierPriceData.setSavePercentage(tierPriceBiz.getSavePercentage());
                tierPriceDataList.add(tierPriceData);
            }
        }
        return tierPriceDataList;
    }

    private static double valueOf(Double price) {
        return price != null ? price : 0;
    }

    private static double specialOf(Double specialPrice) {
        return specialPrice != null ? specialPrice : NO_SPECIAL_PRICE;
    }
}
