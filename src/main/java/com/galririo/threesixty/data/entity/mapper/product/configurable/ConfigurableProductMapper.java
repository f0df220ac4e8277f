/*
 * Maps configurable product variants between data and domain form in both directions, including
 * each variant's price and stock level. transformConfigurableProductEntity walks a data list and
 * transformJmConfigurableProduct walks a domain list, each through the matching single-product
 * transform overload. Price conversion is handed to the injected price mapper. It receives the
 * whole data object on the way in and returns the data object to use on the way out. Stock levels
 * are mapped by the two small overloads at the end of the class.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableProductMapper {

    /**
     * Field-injected after construction. Both single-product transforms call it, so it must be set
     * before they run.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public ConfigurableProductMapper() {
    }

    /**
     * Null or empty input gives null, not an empty list. A list of two variants gives a new list
     * of two in the same order.
     */
    public List<SCProductBiz> transformConfigurableProductEntity(
            List<ConfigurableProductData> configurableProductDataList) {
        List<SCProductBiz> productBizList = null;

        if (configurableProductDataList != null && !configurableProductDataList.isEmpty()) {
            productBizList = new ArrayList<>();

            for (ConfigurableProductData configurableProduct : configurableProductDataList) {
                SCProductBiz scProductBiz = transform(configurableProduct);
                productBizList.add(scProductBiz);
            }
        }

        return productBizList;
    }

    public List<ConfigurableProductData> transformJmConfigurableProduct(
            List<SCProductBiz> scProductBizs) {
        List<ConfigurableProductData> configurableProductEntities = null;

        if (scProductBizs != null && !scProductBizs.isEmpty()) {
            configurableProductEntities = new ArrayList<>();

            for (SCProductBiz product : scProductBizs) {
                ConfigurableProductData configurableProductData = transform(product);
                configurableProductEntities.add(configurableProductData);
            }
        }

        return configurableProductEntities;
    }

    public SCProductBiz transform(ConfigurableProductData configurableProductData) {
        if (configurableProductData == null) return null;

        SCProductBiz productBiz = new SCProductBiz();
        productBiz.setInStock(configurableProductData.isInStock());
        productBiz.setFinalPrice(configurableProductData.getFinalPrice());
        productBiz.setId(configurableProductData.getId());
        productBiz.setSaleable(configurableProductData.isSaleable());
        productBiz.setSku(configurableProductData.getSku());
        productBiz.setStock(configurableProductData.getStock());
        // The price is built by passing the whole data object to the price mapper, not a single
        // field.
        productBiz.setPriceBiz(mPriceMapper.transformV2(configurableProductData));
        productBiz.setStockLevelInfo(transform(configurableProductData.getStockLevelInfo()));

        return productBiz;
    }

    public ConfigurableProductData transform(SCProductBiz scProductBiz) {
        if (scProductBiz == null) return null;

        ConfigurableProductData configurableProductData = new ConfigurableProductData();
        configurableProductData.setInStock(scProductBiz.isInStock());
        configurableProductData.setFinalPrice(scProductBiz.getFinalPrice());
        configurableProductData.setId(scProductBiz.getId());
        configurableProductData.setSaleable(scProductBiz.isSaleable());
        configurableProductData.setSku(scProductBiz.getSku());
        configurableProductData.setStock(scProductBiz.getStock());
        // The local reference is replaced by the object transformV2 returns, so the stock level
        // set on the next line goes onto that returned object. Moving that setter above this call
        // could leave it on an instance that is no longer the result.
        configurableProductData = mPriceMapper.transformV2(configurableProductData, scProductBiz.getPriceBiz());
        configurableProductData.setStockLevelInfo(transform(scProductBiz.getStockLevelInfo()));

        return configurableProductData;
    }

    /**
     * Copies image and label only. Null input gives null output, as in the reverse overload below.
     */
    public StockLevelBiz transform(StockLevelData stockLevelData) {
        if (stockLevelData == null) return null;

        StockLevelBiz stockLevelBiz = new StockLevelBiz();
        stockLevelBiz.setImage(stockLevelData.getImage());
        stockLevelBiz.setLabel(stockLevelData.getLabel());

        return stockLevelBiz;
    }

    public StockLevelData transform(StockLevelBiz stockLevelBiz) {
        if (stockLevelBiz == null) return null;

        StockLevelData stockLevelData = new StockLevelData();
        stockLevelData.setImage(stockLevelBiz.getImage());
        stockLevelData.setLabel(stockLevelBiz.getLabel());

        return stockLevelData;
    }
}
