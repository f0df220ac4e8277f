/*
 * Converts configurable-product attributes between three shapes: the domain
 * AssociatedAttributeBiz, the configurable SCAttributeBiz and the screen AssociatedAttributeModel.
 * The forward methods set each model's index from its list position and delegate value conversion
 * to AttributeValueMapper. They then derive the plain names list from the converted values. The
 * reverse methods drop the index and the names list and rebuild the values through the same value
 * mapper. transformToAttribute also takes the variant products and passes them to the value mapper
 * for every option.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the attributes of a configurable product. They come either as associated attributes with
 * named values, or as configurable (SC) attributes whose options list the variant products. Each
 * attribute gets its position in the list as index, which the value keys and the screens use.
 */
public class AssociatedAttributeMapper {

    /**
     * The members injector sets this field after construction. Every value and option conversion
     * goes through it, so it must be set before any transform call, or those calls throw
     * NullPointerException on the first non-null attribute.
     */
    @Inject
    AttributeValueMapper mAttributeValueMapper;

    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AssociatedAttributeMapper() {
    }

    /**
     * Null gives an empty list.
     */
    public List<AssociatedAttributeModel> transform(List<AssociatedAttributeBiz> attributeBizs) {
        List<AssociatedAttributeModel> models = new ArrayList<>();
        if (attributeBizs != null) {
            // The loop uses an index because the position is stored as the attribute index.
            // Skipped nulls still use up a position, so [a, null, b] gives indexes 0 and 2, not 0
            // and 1.
            for (int index = 0; index < attributeBizs.size(); index++) {
                AssociatedAttributeBiz attributeBiz = attributeBizs.get(index);
                if (attributeBiz == null) {
                    continue;
                }
                AssociatedAttributeModel model = new AssociatedAttributeModel();
                model.setId(attributeBiz.getId());
                model.setName(attributeBiz.getName());
                // index is the position in the input list and is separate from sortingIndex, which
                // is copied unchanged.
                model.setIndex(index);
                model.setSortingIndex(attributeBiz.getSortingIndex());
                // A null value list becomes an empty list without calling the value mapper.
                // Otherwise the value mapper receives the attribute name and index along with the
                // values.
                List<AttributeValueModel> valueList = attributeBiz.getValueList() == null
                        ? new ArrayList<AttributeValueModel>()
                        : mAttributeValueMapper.transform(attributeBiz.getName(), index, attributeBiz.getValueList());
                model.setValueList(valueList);
                // values is derived from valueList, so the two lists have the same size and order.
                model.setValues(valueNames(valueList));
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Builds the attributes from configurable (SC) attributes. The value keys are "attributeId_optionId",
     * the form AssociatedProductMapper gives the variants. Null gives an empty list.
     */
    public List<AssociatedAttributeModel> transformAssociatedAttribute(List<SCAttributeBiz> attributeBizs) {
        List<AssociatedAttributeModel> models = new ArrayList<>();
        if (attributeBizs != null) {
            for (int index = 0; index < attributeBizs.size(); index++) {
                SCAttributeBiz attributeBiz = attributeBizs.get(index);
                if (attributeBiz == null) {
                    continue;
                }
                AssociatedAttributeModel model = new AssociatedAttributeModel();
                model.setId(attributeBiz.getId());
                // The SC label becomes the model name, and transformToAttribute maps it back to
                // the label.
                model.setName(attributeBiz.getLabel());
                model.setIndex(index);
                model.setSortingIndex(attributeBiz.getSortingIndex());
                // Here the attribute id is passed with the index, not the name as in transform. A
                // null options list is still handed to the value mapper, and a null result is
                // replaced below.
                List<AttributeValueModel> valueList = mAttributeValueMapper.transformFromOption(
                        attributeBiz.getId(), index, attributeBiz.getOptions());
                // This guard is needed because valueNames iterates the list and would throw on
                // null.
                if (valueList == null) {
                    valueList = new ArrayList<>();
                }
                model.setValueList(valueList);
                model.setValues(valueNames(valueList));
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Null gives an empty list.
     */
    public List<AssociatedAttributeBiz> transform2(List<AssociatedAttributeModel> attributeModels) {
        List<AssociatedAttributeBiz> bizs = new ArrayList<>();
        if (attributeModels != null) {
            // Null entries are skipped, and the model's index and its values names list are not
            // carried back.
            for (AssociatedAttributeModel attributeModel : attributeModels) {
                if (attributeModel == null) {
                    continue;
                }
                AssociatedAttributeBiz biz = new AssociatedAttributeBiz();
                biz.setId(attributeModel.getId());
                biz.setName(attributeModel.getName());
                biz.setSortingIndex(attributeModel.getSortingIndex());
                // valueList is passed as it is, possibly null, so the value mapper decides what
                // null gives.
                biz.setValueList(mAttributeValueMapper.transform2(attributeModel.getValueList()));
                bizs.add(biz);
            }
        }
        return bizs;
    }

    /**
     * Turns the attributes back into configurable (SC) attributes; each option lists the variants
     * whose key list holds its key. Null gives an empty list.
     */
    public List<SCAttributeBiz> transformToAttribute(List<AssociatedAttributeModel> attributeModels,
                                                     List<AssociatedProductModel> productModels) {
        // Only attributeModels drives the loop. productModels is passed unchanged to every option
        // conversion, so each attribute sees the same product list.
        List<SCAttributeBiz> bizs = new ArrayList<>();
        if (attributeModels != null) {
            for (AssociatedAttributeModel attributeModel : attributeModels) {
                if (attributeModel == null) {
                    continue;
                }
                SCAttributeBiz biz = new SCAttributeBiz();
                biz.setId(attributeModel.getId());
                biz.setLabel(attributeModel.getName());
                biz.setSortingIndex(attributeModel.getSortingIndex());
                biz.setOptions(mAttributeValueMapper.transformToOption(attributeModel.getValueList(), productModels));
                bizs.add(biz);
            }
        }
        return bizs;
    }

    /**
     * The list must be non-null, and both callers ensure that. Names are added in list order, and
     * a null name is kept as a null entry.
     */
    private List<String> valueNames(List<AttributeValueModel> valueList) {
        List<String> names = new ArrayList<>();
        for (AttributeValueModel valueModel : valueList) {
            names.add(valueModel.getName());
        }
        return names;
    }
}
