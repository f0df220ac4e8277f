/*
 * Converts configurable-product variant data between ecom-side AssociatedProductModel objects and
 * domain-side SCProductBiz and AssociatedProductBiz objects, with StockLevel conversion in each
 * direction. The attribute path walks attributes, then their options, then the products under each
 * option. It tags every product model with a one-entry TreeMap of attribute id to option id. It
 * then merges models that share a product id, so one model carries the keys of every option it
 * appears under. The class has no fields, so calls may come in any order.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Null elements give null
     * from the single-item overload and are skipped, so the result can be shorter than the input.
     */
    public List<SCProductBiz> transformToProduct(
            List<AssociatedProductModel> modelList) {
        List<SCProductBiz> bizList = null;
        if (modelList != null && !modelList.isEmpty()) {
            bizList = new ArrayList<>();
            for (AssociatedProductModel model : modelList) {
                SCProductBiz biz = transformToProduct(model);
                if (biz != null) {
                    bizList.add(biz);
                }
            }
        }
        return bizList;
    }

    /**
     * Copies id, stock flag, saleable flag, final price and stock level info; quantity and the
     * model's key map are not carried over to SCProductBiz.
     */
    public SCProductBiz transformToProduct(AssociatedProductModel model) {
        SCProductBiz biz = null;
        if (model != null) {
            biz = new SCProductBiz();
            biz.setId(model.getId());
            biz.setInStock(model.isInStock());
            biz.setSaleable(model.isSaleable());
            biz.setFinalPrice(model.getFinalPrice());
            biz.setStockLevelInfo(transform(model.getStockLevelInfo()));
        }
        return biz;
    }

    /**
     * Merges the per-attribute lists by product id. Example: attribute 5 has option 11 holding
     * product 100, and attribute 7 has option 21 also holding product 100. The first pass stores
     * the model keyed {5=11}. The second finds id 100 already present and adds the second model's
     * key list to the stored one, so one model for 100 remains. Result order follows HashMap
     * iteration, not input order, and null or empty input gives null.
     */
    public List<AssociatedProductModel> transformFromAttribute(List<SCAttributeBiz> attributeBizList) {
        List<AssociatedProductModel> productModelList = null;
        if (attributeBizList != null && !attributeBizList.isEmpty()) {
            // Keyed by product id so a product reached through several options ends up as a single
            // model.
            Map<Integer, AssociatedProductModel> modelMap = new HashMap<>();
            for (SCAttributeBiz attributeBiz : attributeBizList) {
                List<AssociatedProductModel> currentAssociatedProductModelList = transformFromAttribute(attributeBiz);
                if (currentAssociatedProductModelList != null && !currentAssociatedProductModelList.isEmpty()) {
                    for (AssociatedProductModel associatedProductModel : currentAssociatedProductModelList) {
                        int id = associatedProductModel.getId();
                        if (modelMap.containsKey(id)) {
                            AssociatedProductModel existingModel = modelMap.get(id);
                            // The later model is dropped once its keys are added; its stock, price
                            // and other fields do not replace those of the first model stored.
                            existingModel.addKeyList(associatedProductModel.getKeyList());
                            modelMap.put(id, existingModel);
                        } else {
                            modelMap.put(id, associatedProductModel);
                        }
                    }
                }
            }
            productModelList = new ArrayList<>(modelMap.values());
        }
        return productModelList;
    }

    public List<AssociatedProductModel> transformFromAttribute(SCAttributeBiz attributeBiz) {
        // A null attribute yields null; otherwise every option of the attribute is expanded using
        // that attribute's id.
        return attributeBiz != null ? transformFromOption(attributeBiz.getId(), attributeBiz.getOptions()) : null;
    }

    /**
     * Concatenates the product models of each option without merging, so a product under two
     * options of this attribute appears twice here. Returns null when the option list is null or
     * empty.
     */
    public List<AssociatedProductModel> transformFromOption(int attributeId, List<SCOptionBiz> optionBizList) {
        List<AssociatedProductModel> modelList = null;
        if (optionBizList != null && !optionBizList.isEmpty()) {
            modelList = new ArrayList<>();
            for (SCOptionBiz optionBiz : optionBizList) {
                List<AssociatedProductModel> currentAssociatedProductModelList = transformFromOption(attributeId, optionBiz);
                if (currentAssociatedProductModelList != null && !currentAssociatedProductModelList.isEmpty()) {
                    modelList.addAll(currentAssociatedProductModelList);
                }
            }
        }
        return modelList;
    }

    public List<AssociatedProductModel> transformFromOption(int attributeId, SCOptionBiz optionBiz) {
        List<AssociatedProductModel> productModelList = null;
        if (optionBiz != null) {
            // The key map holds a single attribute-id to option-id entry, both as strings; for
            // example, attribute 5 and option 11 give {"5"="11"}.
            TreeMap<String, String> treeMapKey = new TreeMap<>();
            treeMapKey.put(String.valueOf(attributeId), String.valueOf(optionBiz.getId()));
            List<SCProductBiz> productBizList = optionBiz.getProducts();
            // The same map instance is passed to every product model built for this option.
            productModelList = transformConfigurableProduct(treeMapKey, productBizList);
        }
        return productModelList;
    }

    /**
     * A null or empty product list gives null; each element is converted without a null check, so
     * every element must be non-null.
     */
    public List<AssociatedProductModel> transformConfigurableProduct(TreeMap<String, String> treeMapKey,
                                                                     List<SCProductBiz> productBizList) {
        List<AssociatedProductModel> productModelList = null;

        if (productBizList != null && !productBizList.isEmpty()) {
            productModelList = new ArrayList<>();
            for (SCProductBiz associatedProduct : productBizList) {
                productModelList.add(transformConfigurableProduct(treeMapKey, associatedProduct));
            }
        }

        return productModelList;
    }

    public AssociatedProductModel transformConfigurableProduct(TreeMap<String, String> treeMapKey,
                                                               SCProductBiz productBiz) {
        // productBiz is dereferenced directly, so a null argument throws NullPointerException.
        AssociatedProductModel model = new AssociatedProductModel();
        model.setId(productBiz.getId());
        model.setInStock(productBiz.isInStock());
        model.setSaleable(productBiz.isSaleable());
        model.setMap(treeMapKey);
        model.setFinalPrice(productBiz.getFinalPrice());
        model.setStockLevelInfo(transform(productBiz.getStockLevelInfo()));

        return model;
    }

    /**
     * Unlike the other list conversions, null input gives an empty list rather than null.
     */
    public List<AssociatedProductModel> transform(List<AssociatedProductBiz> associatedProducts) {
        List<AssociatedProductModel> models = new ArrayList<>();
        if (associatedProducts != null) {
            for (AssociatedProductBiz associatedProduct : associatedProducts) {
                models.add(transform(associatedProduct));
            }
        }
        return models;
    }

    /**
     * Copies quantity and key map but no stock level info; the argument must be non-null.
     */
    public AssociatedProductModel transform(AssociatedProductBiz associatedProduct) {
        AssociatedProductModel model = new AssociatedProductModel();

        model.setId(associatedProduct.getId());
        model.setInStock(associatedProduct.isInStock());
        model.setMap(associatedProduct.getMap());
        model.setQty(associatedProduct.getQty());
        model.setSaleable(associatedProduct.isSaleable());
        model.setFinalPrice(associatedProduct.getFinalPrice());

        return model;
    }

    /**
     * Reverses transform(AssociatedProductBiz) with the same six fields; null in gives null out.
     */
    public AssociatedProductBiz transform2(AssociatedProductModel productModel) {
        AssociatedProductBiz biz = null;
        if (productModel != null) {
            biz = new AssociatedProductBiz();
            biz.setId(productModel.getId());
            biz.setInStock(productModel.isInStock());
            biz.setQty(productModel.getQty());
            biz.setMap(productModel.getMap());
            biz.setFinalPrice(productModel.getFinalPrice());
            biz.setSaleable(productModel.isSaleable());
        }
        return biz;
    }

    /**
     * Returns null for null or empty input; null elements become null entries.
     */
    public List<AssociatedProductBiz> transform2(List<AssociatedProductModel> productModelList) {
        List<AssociatedProductBiz> associatedProductBiz = null;
        if (productModelList != null && !productModelList.isEmpty()) {
            associatedProductBiz = new ArrayList<>();
            for (AssociatedProductModel productModel : productModelList) {
                associatedProductBiz.add(transform2(productModel));
            }
        }
        return associatedProductBiz;
    }

    /**
     * Only image and label are copied, in either direction, and null maps to null.
     */
    public StockLevelBiz transform(StockLevelModel stockLevelModel) {
        StockLevelBiz stockLevelBiz = null;
        if (stockLevelModel != null) {
            stockLevelBiz = new StockLevelBiz();
            stockLevelBiz.setImage(stockLevelModel.getImage());
            stockLevelBiz.setLabel(stockLevelModel.getLabel());
        }
        return stockLevelBiz;
    }

    public StockLevelModel transform(StockLevelBiz stockLevelBiz) {
        StockLevelModel stockLevelModel = null;
        if (stockLevelBiz != null) {
            stockLevelModel = new StockLevelModel();
            stockLevelModel.setImage(stockLevelBiz.getImage());
            stockLevelModel.setLabel(stockLevelBiz.getLabel());
        }
        return stockLevelModel;
    }
}
