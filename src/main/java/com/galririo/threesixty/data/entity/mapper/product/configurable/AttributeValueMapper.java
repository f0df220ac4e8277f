/*
 * Maps configurable attribute values between the data-layer and domain shapes in both directions:
 * transform goes from domain to data, and transform2 goes from data to domain. The list methods
 * delegate to the single-object methods for each element. Those return null for a null element, so
 * a null entry comes through as null. The two directions differ in how they handle empty input and
 * in which fields they copy.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttributeValueMapper {

    @Inject
    public AttributeValueMapper() {
    }

    /**
     * Copies price, name, id, selection and sorting index. The image URL and product images are
     * copied only by transform2.
     */
    public AttributeValueData transform(AttributeValueBiz bizEntity) {
        if (bizEntity == null) return null;

        AttributeValueData valueEntity = new AttributeValueData();
        valueEntity.setPrice(bizEntity.getPrice());
        valueEntity.setName(bizEntity.getName());
        valueEntity.setId(bizEntity.getId());
        valueEntity.setSelected(bizEntity.isSelected());
        valueEntity.setSortingIndex(bizEntity.getSortingIndex());

        return valueEntity;
    }

    /**
     * Never returns null: a null or empty input gives an empty list.
     */
    public List<AttributeValueData> transform(List<AttributeValueBiz> attributeValueBizList) {
        List<AttributeValueData> attributeValueEntities = new ArrayList<>();

        if (attributeValueBizList != null && !attributeValueBizList.isEmpty()) {
            for (AttributeValueBiz attributeValueBiz : attributeValueBizList) {
                attributeValueEntities.add(transform(attributeValueBiz));
            }
        }

        return attributeValueEntities;
    }

    /**
     * Named transform2 because a transform(List) overload already exists and both would erase to
     * the same signature. Only null input yields null; an empty list gives an empty list.
     */
    public List<AttributeValueBiz> transform2(List<AttributeValueData> attributeValueEntities) {
        if (attributeValueEntities == null) return null;

        List<AttributeValueBiz> attributeValueBizList = new ArrayList<>();
        for (AttributeValueData attributeValueData : attributeValueEntities) {
            AttributeValueBiz attributeValueBiz = transform2(attributeValueData);
            attributeValueBizList.add(attributeValueBiz);
        }

        return attributeValueBizList;
    }

    public AttributeValueBiz transform2(AttributeValueData attributeValueData) {
        if (attributeValueData == null) return null;

        AttributeValueBiz attributeValueBiz = new AttributeValueBiz();
        attributeValueBiz.setId(attributeValueData.getId());
        attributeValueBiz.setPrice(attributeValueData.getPrice());
        attributeValueBiz.setName(attributeValueData.getName());
        attributeValueBiz.setSelected(attributeValueData.isSelected());
        attributeValueBiz.setSortingIndex(attributeValueData.getSortingIndex());
        attributeValueBiz.setImageUrl(attributeValueData.getImageUrl());
        attributeValueBiz.setProductImage(attributeValueData.getProductImages());

        return attributeValueBiz;
    }
}
