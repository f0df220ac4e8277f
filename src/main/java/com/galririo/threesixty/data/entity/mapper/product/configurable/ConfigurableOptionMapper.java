/*
 * Maps configurable options between data and domain form in both directions, and maps each
 * option's nested product list through the injected product mapper. transformJmConfigurableOption
 * goes from data to domain, and transformConfigurableOptionEntity goes from domain to data. Both
 * loop over the single-option transform overloads. The product mapper is field-injected, so the
 * injector sets it after the constructor runs, and it must be in place before any transform call.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableOptionMapper {

    /**
     * Used for the nested products of every option. If this field is null, either single-option
     * transform throws.
     */
    @Inject
    ConfigurableProductMapper mConfigurableProductMapper;

    @Inject
    public ConfigurableOptionMapper() {
    }

    /**
     * Null or empty input returns null rather than an empty list. Otherwise the output keeps the
     * input order and size.
     */
    public List<SCOptionBiz> transformJmConfigurableOption(List<ConfigurableOptionData> configurableOptionEntities) {
        List<SCOptionBiz> optionBizList = null;

        if (configurableOptionEntities != null && !configurableOptionEntities.isEmpty()) {
            optionBizList = new ArrayList<>();
            for (ConfigurableOptionData configurableOptionEntity : configurableOptionEntities) {
                SCOptionBiz scOptionBiz = transform(configurableOptionEntity);
                optionBizList.add(scOptionBiz);
            }
        }

        return optionBizList;
    }

    public List<ConfigurableOptionData> transformConfigurableOptionEntity(List<SCOptionBiz> optionBizList) {
        List<ConfigurableOptionData> configurableOptionEntities = null;

        if (optionBizList != null && !optionBizList.isEmpty()) {
            configurableOptionEntities = new ArrayList<>();
            for (SCOptionBiz optionBiz : optionBizList) {
                ConfigurableOptionData configurableOptionData = transform(optionBiz);
                configurableOptionEntities.add(configurableOptionData);
            }
        }

        return configurableOptionEntities;
    }

    /**
     * Products go through transformConfigurableProductEntity, which turns a null or empty product
     * list into null, so an option without products carries null products.
     */
    public SCOptionBiz transform(ConfigurableOptionData entity) {
        if (entity == null) return null;

        SCOptionBiz scOptionBiz = new SCOptionBiz();
        scOptionBiz.setId(entity.getId());
        scOptionBiz.setLabel(entity.getLabel());
        scOptionBiz.setPrice(entity.getPrice());
        scOptionBiz.setSortingIndex(entity.getSortingIndex());
        scOptionBiz.setProducts(mConfigurableProductMapper.transformConfigurableProductEntity(entity.getProducts()));
        scOptionBiz.setSelected(entity.getSelected());
        scOptionBiz.setImageUrl(entity.getImageUrl());
        scOptionBiz.setProductImage(entity.getProductImages());

        return scOptionBiz;
    }

    /**
     * The reverse direction uses transformJmConfigurableProduct, which maps domain products to
     * data products despite its name.
     */
    public ConfigurableOptionData transform(SCOptionBiz scOptionBiz) {
        if (scOptionBiz == null) return null;

        ConfigurableOptionData configurableOptionData = new ConfigurableOptionData();
        configurableOptionData.setId(scOptionBiz.getId());
        configurableOptionData.setLabel(scOptionBiz.getLabel());
        configurableOptionData.setPrice(scOptionBiz.getPrice());
        configurableOptionData.setSortingIndex(scOptionBiz.getSortingIndex());
        configurableOptionData.setProducts(mConfigurableProductMapper.transformJmConfigurableProduct(scOptionBiz.getProducts()));
        configurableOptionData.setSelected(scOptionBiz.isSelected());
        configurableOptionData.setImageUrl(scOptionBiz.getImageUrl());
        configurableOptionData.setProductImages(scOptionBiz.getProductImage());

        return configurableOptionData;
    }
}
