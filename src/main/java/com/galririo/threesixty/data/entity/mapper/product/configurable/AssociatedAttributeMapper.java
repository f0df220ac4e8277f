/*
 * Copies associated attributes (id, name, sorting index and value list) between
 * AssociatedAttributeData and AssociatedAttributeBiz. Each single-object overload copies the three
 * scalar fields itself and hands the value list to the injected AttributeValueMapper through its
 * method of the same name, so both directions share that one collaborator. The field has to be
 * injected before any conversion runs.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts the configurable attributes of the first product API and their values between the
 * data type and the domain type, in both directions. The values go through AttributeValueMapper.
 */
public class AssociatedAttributeMapper {

    /**
     * Set by the members injector after construction, not by the constructor; until then it is
     * null and any conversion of a non-null attribute throws NullPointerException when it reaches
     * the value list.
     */
    @Inject
    AttributeValueMapper mAttributeValueMapper;

    @Inject
    public AssociatedAttributeMapper() {
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<AssociatedAttributeBiz> transform2(List<AssociatedAttributeData> attributeDataList) {
        if (attributeDataList == null) {
            return null;
        }
        List<AssociatedAttributeBiz> attributeBizList = new ArrayList<>();
        for (AssociatedAttributeData attributeData : attributeDataList) {
            // Null elements become null entries, so positions are kept.
            attributeBizList.add(transform2(attributeData));
        }
        return attributeBizList;
    }

    public AssociatedAttributeBiz transform2(AssociatedAttributeData attributeData) {
        if (attributeData == null) {
            return null;
        }
        AssociatedAttributeBiz attributeBiz = new AssociatedAttributeBiz();
        attributeBiz.setId(attributeData.getId());
        attributeBiz.setName(attributeData.getName());
        attributeBiz.setSortingIndex(attributeData.getSortingIndex());
        // Whatever AttributeValueMapper.transform2 returns for the value list, including for a
        // null list, is stored as it is.
        attributeBiz.setValueList(mAttributeValueMapper.transform2(attributeData.getValueList()));
        return attributeBiz;
    }

    /**
     * A null list gives null; order is kept.
     */
    public List<AssociatedAttributeData> transform(List<AssociatedAttributeBiz> attributeBizList) {
        if (attributeBizList == null) {
            return null;
        }
        List<AssociatedAttributeData> attributeDataList = new ArrayList<>();
        for (AssociatedAttributeBiz attributeBiz : attributeBizList) {
            attributeDataList.add(transform(attributeBiz));
        }
        return attributeDataList;
    }

    public AssociatedAttributeData transform(AssociatedAttributeBiz attributeBiz) {
        if (attributeBiz == null) {
            return null;
        }
        AssociatedAttributeData attributeData = new AssociatedAttributeData();
        attributeData.setId(attributeBiz.getId());
        attributeData.setName(attributeBiz.getName());
        attributeData.setSortingIndex(attributeBiz.getSortingIndex());
        attributeData.setValueList(mAttributeValueMapper.transform(attributeBiz.getValueList()));
        return attributeData;
    }
}
