/*
 * Copies configurable attributes (id, code, label, sorting index and options) between
 * ConfigurableAttributeData and SCAttributeBiz. The single-object transform overloads copy the
 * scalar fields and pass the options to the injected ConfigurableOptionMapper; the two list
 * methods loop over those overloads. mConfigurableOptionMapper must be injected before any
 * attribute is converted.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts the configurable attributes of the second product API between the data type and the
 * domain type, in both directions. The options go through ConfigurableOptionMapper.
 */
public class ConfigurableAttributeMapper {

    /**
     * Filled by the members injector after construction; until then it is null.
     */
    @Inject
    ConfigurableOptionMapper mConfigurableOptionMapper;

    @Inject
    public ConfigurableAttributeMapper() {
    }

    /**
     * A null or empty list gives null; order is kept.
     */
    public List<SCAttributeBiz> transformConfigurableAttributeEntity(
            List<ConfigurableAttributeData> attributeDataList) {
        List<SCAttributeBiz> attributeBizList = null;
        // Unlike the other mappers' list methods, an empty list is treated like null: [] gives
        // null, not a new empty list, so a round trip turns an empty list into null.
        if (attributeDataList != null && !attributeDataList.isEmpty()) {
            attributeBizList = new ArrayList<>();
            for (ConfigurableAttributeData attributeData : attributeDataList) {
                // Null elements become null entries through the overload's null check.
                attributeBizList.add(transform(attributeData));
            }
        }
        return attributeBizList;
    }

    /**
     * A null or empty list gives null; order is kept.
     */
    public List<ConfigurableAttributeData> transformJmConfigurableAttribute(
            List<SCAttributeBiz> attributeBizList) {
        List<ConfigurableAttributeData> attributeDataList = null;
        // Same rule in this direction: null or empty in gives null out.
        if (attributeBizList != null && !attributeBizList.isEmpty()) {
            attributeDataList = new ArrayList<>();
            for (SCAttributeBiz attributeBiz : attributeBizList) {
                attributeDataList.add(transform(attributeBiz));
            }
        }
        return attributeDataList;
    }

    public SCAttributeBiz transform(ConfigurableAttributeData attributeData) {
        if (attributeData == null) {
            return null;
        }
        SCAttributeBiz attributeBiz = new SCAttributeBiz();
        attributeBiz.setId(attributeData.getId());
        attributeBiz.setCode(attributeData.getCode());
        attributeBiz.setLabel(attributeData.getLabel());
        attributeBiz.setSortingIndex(attributeData.getSortingIndex());
        attributeBiz.setOptions(
                mConfigurableOptionMapper.transformJmConfigurableOption(attributeData.getOptions()));
        return attributeBiz;
    }

    public ConfigurableAttributeData transform(SCAttributeBiz attributeBiz) {
        if (attributeBiz == null) {
            return null;
        }
        ConfigurableAttributeData attributeData = new ConfigurableAttributeData();
        attributeData.setId(attributeBiz.getId());
        attributeData.setCode(attributeBiz.getCode());
        attributeData.setLabel(attributeBiz.getLabel());
        attributeData.setSortingIndex(attributeBiz.getSortingIndex());
        attributeData.setOptions(
                mConfigurableOptionMapper.transformConfigurableOptionEntity(attributeBiz.getOptions()));
        return attributeData;
    }
}
