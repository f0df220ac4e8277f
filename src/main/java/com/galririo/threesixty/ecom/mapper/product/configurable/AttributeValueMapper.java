/*
 * Converts attribute option data between domain objects (SCOptionBiz, AttributeValueBiz) and
 * AttributeValueModel display models. It also rebuilds options from models by reattaching the
 * products that belong to them. Each model gets a string key. From options, the key is the
 * attribute id and option id joined by an underscore; from AttributeValueBiz, it is the attribute
 * name and value name. transformToOption uses that key to pick matching AssociatedProductModel
 * entries and delegates their conversion to the injected AssociatedProductMapper. That field must
 * therefore be injected before transformToOption is given a non-empty product list.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.utils.product.ConfigurableProductUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AttributeValueMapper {

    /**
     * Used only by transformToOption to turn matched product models back into SCProductBiz
     * objects.
     */
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    public AttributeValueMapper() {
    }

    /**
     * Null entries from the single-item overload are added as they come, and the filled list is
     * then passed to ConfigurableProductUtils.sortAttributeValues. Null or empty input gives null.
     */
    public List<AttributeValueModel> transformFromOption(final int attributeId, final int index, List<SCOptionBiz> optionBizList) {
        List<AttributeValueModel> modelList = null;
        if (optionBizList != null && !optionBizList.isEmpty()) {
            modelList = new ArrayList<>();
            for (SCOptionBiz optionBiz : optionBizList) {
                modelList.add(transformFromOption(attributeId, index, optionBiz));
            }
            ConfigurableProductUtils.sortAttributeValues(modelList);
        }
        return modelList;
    }

    public AttributeValueModel transformFromOption(final int attributeId, final int index, SCOptionBiz optionBiz) {
        AttributeValueModel model = null;
        if (optionBiz != null) {
            model = new AttributeValueModel();
            model.setPrice(optionBiz.getPrice());
            model.setDisplayPrice(optionBiz.getDisplayPrice());
            model.setId(optionBiz.getId());
            model.setName(optionBiz.getLabel());
            // Locale.US keeps the digits ASCII whatever the default locale. Attribute 5 and option
            // 11 give "5_11", the form transformToOption later looks up in each product's key
            // list.
            model.setKey(String.format(Locale.US, "%d_%d", attributeId, optionBiz.getId()));
            // In the list overload every value of one attribute receives the same caller-supplied
            // index.
            model.setIndex(index);
            model.setSortingIndex(optionBiz.getSortingIndex());
            model.setSelected(optionBiz.isSelected());
            model.setImageUrl(optionBiz.getImageUrl());
            model.setProductImage(optionBiz.getProductImage());
        }
        return model;
    }

    /**
     * Null results are skipped; null or empty input gives null.
     */
    public List<SCOptionBiz> transformToOption(List<AttributeValueModel> attributeValueModelList,
                                               List<AssociatedProductModel> associatedProductModelList) {
        List<SCOptionBiz> optionBizList = null;
        if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
            optionBizList = new ArrayList<>();
            for (AttributeValueModel attributeValueModel : attributeValueModelList) {
                SCOptionBiz optionBiz = transformToOption(attributeValueModel, associatedProductModelList);
                if (optionBiz != null) {
                    optionBizList.add(optionBiz);
                }
            }
        }
        return optionBizList;
    }

    public SCOptionBiz transformToOption(AttributeValueModel attributeValueModel,
                                         List<AssociatedProductModel> associatedProductModelList) {
        SCOptionBiz optionBiz = null;
        if (attributeValueModel != null) {
            optionBiz = new SCOptionBiz();
            optionBiz.setId(attributeValueModel.getId());
            optionBiz.setDisplayPrice(attributeValueModel.getDisplayPrice());
            optionBiz.setPrice(attributeValueModel.getPrice());
            optionBiz.setLabel(attributeValueModel.getName());
            optionBiz.setSortingIndex(attributeValueModel.getSortingIndex());
            optionBiz.setSelected(attributeValueModel.isSelected());
            optionBiz.setImageUrl(attributeValueModel.getImageUrl());
            optionBiz.setProductImage(attributeValueModel.getProductImage());
            // With no product list, setProducts is not called and the option keeps whatever
            // products a new SCOptionBiz starts with.
            if (associatedProductModelList != null && !associatedProductModelList.isEmpty()) {
                String key = attributeValueModel.getKey();
                List<AssociatedProductModel> relatedProductModelList = new ArrayList<>();
                for (AssociatedProductModel associatedProductModel : associatedProductModelList) {
                    // This is an exact string match on the key, so a product is attached only when
                    // its key list holds that same attribute-id_option-id text.
                    if (associatedProductModel.getKeyList().contains(key)) {
                        relatedProductModelList.add(associatedProductModel);
                    }
                }
                // An empty match list becomes null through transformToProduct rather than an empty
                // list.
                optionBiz.setProducts(mAssociatedProductMapper.transformToProduct(relatedProductModelList));
            }
        }
        return optionBiz;
    }

    /**
     * valueList is iterated directly, so it must be non-null; the result is sorted through
     * ConfigurableProductUtils.sortAttributeValues before returning.
     */
    public List<AttributeValueModel> transform(String attributeName,
                                               int index,
                                               List<AttributeValueBiz> valueList) {
        List<AttributeValueModel> models = new ArrayList<>();
        for (AttributeValueBiz value : valueList) {
            models.add(transform(attributeName, index, value));
        }
        ConfigurableProductUtils.sortAttributeValues(models);
        return models;
    }

    public AttributeValueModel transform(String attributeName,
                                         int index,
                                         AttributeValueBiz value) {
        AttributeValueModel model = new AttributeValueModel();
        model.setPrice(value.getPrice());
        model.setDisplayPrice(value.getDisplayPrice());
        model.setId(value.getId());
        model.setName(value.getName());
        // The key is built from names, so attribute "color" and value "Red" give "color_Red",
        // unlike the id-based keys built from options.
        model.setKey(String.format(Locale.US, "%s_%s", attributeName, value.getName()));
        model.setIndex(index);
        model.setSortingIndex(value.getSortingIndex());
        model.setSelected(value.isSelected());
        model.setImageUrl(value.getImageUrl());
        model.setProductImage(value.getProductImage());
        return model;
    }

    /**
     * Key and index are not copied back, so they are lost on the way to AttributeValueBiz; value
     * must be non-null.
     */
    public AttributeValueBiz transform2(AttributeValueModel value) {
        AttributeValueBiz model = new AttributeValueBiz();
        model.setId(value.getId());
        model.setPrice(value.getPrice());
        model.setDisplayPrice(value.getDisplayPrice());
        model.setName(value.getName());
        model.setSelected(value.isSelected());
        model.setSortingIndex(value.getSortingIndex());
        model.setImageUrl(value.getImageUrl());
        model.setProductImage(value.getProductImage());
        return model;
    }

    /**
     * Null or empty input gives an empty list, and each element is converted without a null check.
     */
    public List<AttributeValueBiz> transform2(List<AttributeValueModel> valueModelList) {
        List<AttributeValueBiz> attributeValueBizList = new ArrayList<>();
        if (valueModelList != null && !valueModelList.isEmpty()) {
            for (AttributeValueModel attributeValueModel : valueModelList) {
                attributeValueBizList.add(transform2(attributeValueModel));
            }
        }
        return attributeValueBizList;
    }
}
