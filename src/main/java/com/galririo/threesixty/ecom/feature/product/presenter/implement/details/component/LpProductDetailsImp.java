/*
 * Drives the product details screen for a configurable product whose variant is chosen by picking
 * one value per attribute, with attributes keyed by index. analyzeProduct first builds a map of
 * associated products keyed by id and one AttributeManager per attribute, keeping only values that
 * some saleable product carries. Each add, remove or replace of an attribute value updates the
 * selected-value filter and recomputes the saleable products whose key lists hold every selected
 * key. It then re-renders the following attributes and the price, and lets onAllOptionValueFilled
 * either reload the single matching product or clear the loaded one. Once a reloaded product
 * arrives, its options and price model take over rendering and makeFinalProduct, while custom
 * option selections only change the price.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmCommon;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields such as mProduct, mView, mPriceHelper, mOptionManagerMap and mType, and the custom option
 * helpers, are inherited from BaseProductDetails, so this class only adds the attribute-driven
 * variant selection on top of them.
 */
public class LpProductDetailsImp extends BaseProductDetails {

    /**
     * The product loaded for the single matching variant, or null while none is loaded; when set,
     * renderPrice reads its price model and analyseCustomOptions takes its options.
     */
    private ProductBaseModel mFinalProduct = null;

    /**
     * Guard read by onAllOptionValueFilled: it is set true when an attribute value is added and
     * after a replace, and set false just before re-rendering after a removal or after a reload
     * returns, so those renders do not start another reload.
     */
    private boolean mShouldCallReloadProduct = true;

    /**
     * Attribute index to its manager; analyzeProduct fills a LinkedHashMap, so iteration follows
     * the order of the associated attribute list, and the index walks in this class stop at the
     * first missing index.
     */
    private Map<Integer, AttributeManager> mAttributeManagerMap;
    /**
     * Attribute index to the value currently chosen for it; created lazily by addToFilters and
     * never reset by analyzeProduct.
     */
    private Map<Integer, AttributeValueModel> mSelectedValueList;
    /**
     * Saleable products matching every selected key, cleared and refilled in place by
     * findAvailableProducts.
     */
    private List<AssociatedProductModel> mAvailableProductList;
    /**
     * Union of the key lists of the products in mAvailableProductList; renderAtIndex keeps only
     * values whose key appears here.
     */
    private Set<String> mAvailableProductsKeyList;
    /**
     * Every associated product keyed by getId(), so a later product with the same id replaces an
     * earlier one.
     */
    private Map<Object, AssociatedProductModel> mProductList;

    public LpProductDetailsImp() {
        mType = "configurable_lp";
    }


    @Override
    public void renderOverStock(boolean inStock) {
        // In stock renders price and attribute options; out of stock renders only the price.
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }


    /**
     * Nothing is rendered for this product type when price display is disabled.
     */
    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderPrice() {

        // With a loaded variant the price comes from its PriceModel and biz mode; without one it
        // is derived from the associated products' final prices.
        if (mFinalProduct != null) {

            PriceModel priceModel = mFinalProduct.getPriceModel();

            PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            // When the mode hides the price label nothing is rendered here, but the tax label
            // switch at the end still runs.
            if (priceBizMode.isShowPriceLabel()) {
                // Display price according to the price biz mode
                int priceBizValue = priceBizMode.toIntValue();

                // Sum of the selected attribute values' prices plus the custom option price,
                // passed to every formatter below.
                double additionalPrice = calculateAdditionalPrice();

                // A biz mode value matching none of these cases renders no price.
                switch (priceBizValue) {
                    /**
                     * Show Price Only
                     */
                    case PriceBizMode.BASE:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        break;

                    /**
                     * Show Price and Tier Price
                     */
                    case 110:
                        mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;

                    /**
                     * Show Special Price and Price
                     */
                    case PriceBizMode.SPECIAL:
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        break;

                    /**
                     * Show Price, Special Price and Tier Price
                     */
                    case 210:
                        // Same special-price rendering as the case above, followed by the tier
                        // price list.
                        mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;
                }
            }
        } else {
            // Exactly one candidate left: show its own final price as configured; e.g. final price
            // 20 with value extras 3 and custom options 2 gives formatSCPPrice(20, 5).
            if (mAvailableProductList != null && mAvailableProductList.size() == 1) {

                AssociatedProductModel associatedProductModel = mAvailableProductList.get(0);

                // Fetch the additional value according to the filtered attribute list
                double additionalPrice = calculateAdditionalPrice();

                mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED);

                mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(associatedProductModel.getFinalPrice(),
                        additionalPrice));

            } else {
                if (mAvailableProductList != null && !mAvailableProductList.isEmpty()) {
                    // Several candidates: show the lowest final price as a "from" price; e.g.
                    // final prices 30, 25 and 40 give 25.
                    double minPrice = mAvailableProductList.get(0).getFinalPrice();
                    for (AssociatedProductModel associatedProductModel : mAvailableProductList) {
                        minPrice = Math.min(minPrice, associatedProductModel.getFinalPrice());
                    }

                    double additionalPrice = calculateAdditionalPrice();

                    mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);

                    mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(minPrice, additionalPrice));
                } else {
                    // No candidates computed or none matched: fall back to every saleable
                    // associated product.
                    if (mProductList != null && !mProductList.isEmpty()) {
                        // Get first saleable product to init the min price.
                        double minPrice = 0;
                        // Seeding with a real saleable price keeps the second loop's Math.min from
                        // comparing against the initial 0; HashMap order decides which product
                        // seeds, but the minimum is the same.
                        for (AssociatedProductModel associatedProductModel : mProductList.values()) {
                            if (associatedProductModel.isSaleable()) {
                                minPrice = associatedProductModel.getFinalPrice();
                                break;
                            }
                        }

                        // Find the min price
                        for (AssociatedProductModel associatedProductModel : mProductList.values()) {
                            if (associatedProductModel.isSaleable()) {
                                minPrice = Math.min(minPrice, associatedProductModel.getFinalPrice());
                            }
                        }

                        double additionalPrice = calculateAdditionalPrice();

                        mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);

                        mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(minPrice, additionalPrice));
                    }
                }
            }
        }

        // Runs on every path, including the loaded-variant path; indicator 1 picks the
        // excluding-tax label and 2 the including-tax label, each switched to its login variant
        // when the product hides the price label, and any other value adds no tax label.
        switch (mProduct.getPriceTaxLabelIndicator()) {
            case 1:
                if (mProduct.isShowPriceLabel()) {
                    mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_EXCL_TAX);
                } else {
                    mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_EXCL_TAX);
                }
                break;
            case 2:
                if (mProduct.isShowPriceLabel()) {
                    mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_INCL_TAX);
                } else {
                    mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX);
                }
                break;
        }
    }


    @Override
    public void renderOptions() {
        // Each attribute is rendered from a clone whose value list is swapped for the saleable
        // values, so the stored model keeps its full list for tracking selected flags.
        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            List<AssociatedAttributeModel> associatedAttributeModelList = new ArrayList<>();
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
                AssociatedAttributeModel newAssociatedAttributeModel = associatedAttributeModel.clone();
                newAssociatedAttributeModel.setValueList(attributeManager.getAvailableAttributeValueList());
                associatedAttributeModelList.add(newAssociatedAttributeModel);
            }
            mView.renderAllAttribute(associatedAttributeModelList);
        }

        List<SimpleOptionModel> options = mProduct.getOptions();
        // Custom options come from the model's final product when one is set, otherwise from the
        // base product; the cast requires mProduct to be an LpProductModel.
        if (((LpProductModel) mProduct).getFinalProduct() != null) {
            options = ((LpProductModel) mProduct).getFinalProduct().getOptions();
        }

        if (options != null && !options.isEmpty()) {
            mView.renderCustomOptions(options);
        }
    }

    @Override
    public void onAddOption(Object option) {

        // Set before handling so the reload check at the end of the attribute path can run; the
        // custom option path leaves it true too.
        mShouldCallReloadProduct = true;

        if (option instanceof AttributeValueModel) {

            AttributeValueModel value = (AttributeValueModel) option;

            // The value's index is its attribute's key in mAttributeManagerMap and
            // mSelectedValueList.
            int currentIndex = value.getIndex();

            // 1. Add current AttributeModel to filter
            addToFilters(currentIndex, value);

            // 2. Mark value as selected
            setSelectedValue(currentIndex, value, true);

            // 3. Find products with selected values
            findAvailableProducts();

            // 4. Render at next index
            renderAtIndex(currentIndex + 1);

            // 5. Render price
            renderPrice();

            // Finally, in some special cases, we need to reload the product
            onAllOptionValueFilled();

        } else if (option instanceof SimpleSelectionModel) {
            // Custom options change only the additional price, so no product filtering or reload
            // happens here.
            addCustomOption((SimpleSelectionModel) option);
            renderPrice();
        }
    }

    @Override
    public void onRemoveOption(Object option) {
        if (option instanceof AttributeValueModel) {

            AttributeValueModel value = (AttributeValueModel) option;

            int index = value.getIndex();

            // 1. Remove selected option
            removeFromFiltersAtIndexAndAfter(index);

            // 2. Find products with selected values
            findAvailableProducts();

            // 3. Render at next index
            resetAtIndexAndAfter(index + 1);

            // The loaded variant is cleared on both the presenter and the model so price and
            // options fall back to the base product.
            mFinalProduct = null;
            ((LpProductModel) mProduct).setFinalProduct(null);

            mView.reloadLPShortDescription();

            // 4. Render price
            mShouldCallReloadProduct = false;
            // With the flag false, onAllOptionValueFilled below returns without action; options
            // are re-analysed from the base product now that no final product is set.
            analyseCustomOptions();
            renderCustomOptions(mProduct);
            renderPrice();

            // Finally, in some special cases, we need to reload the product
            onAllOptionValueFilled();
        } else if (option instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) option);
            renderPrice();
        }
    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        // A pair mixing an attribute value and a custom option matches neither branch and is
        // ignored.
        if (oldObject instanceof AttributeValueModel && newObject instanceof AttributeValueModel) {

            AttributeValueModel newAttribute = (AttributeValueModel) newObject;

            int index = newAttribute.getIndex();

            // 1. Change the value in filters
            addToFilters(index, newAttribute);

            // 2. Remove from filters all later model
            removeFromFiltersAtIndexAndAfter(index + 1);

            // 3. Change selected value.
            setSelectedValue(index, (AttributeValueModel) oldObject, false);
            setSelectedValue(index, newAttribute, true);

            // 4. Find products with selected values
            findAvailableProducts();

            // 5. Render at next index
            renderAtIndex(index + 1);

            // 6. Reset all after index
            resetAtIndexAndAfter(index + 2);

            // 7. Render price
            renderPrice();

            //8. Require reload product
            mShouldCallReloadProduct = true;

            // Finally, in some special cases, we need to reload the product
            onAllOptionValueFilled();

        } else if (oldObject instanceof SimpleSelectionModel && newObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldObject, (SimpleSelectionModel) newObject);
            renderPrice();
        }
    }

    @Override
    public void onNothingSelected(Object option) {
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel) {
            // The value is cast to String; targets that are not SimpleSelectionModel are ignored.
            changeOptionValue((SimpleSelectionModel) target, (String) value);
        }
    }

    @Override
    public void onAllOptionValueFilled() {

        // isRequiredProductReload comes from the base class; when it holds, every attribute has a
        // selection and exactly one product matches, that product is reloaded through the view.
        if (mShouldCallReloadProduct) {
            /**
             *  When the user selections are narrowed down to only 1 product,
             *  that product is reloaded.
             */
            if (isRequiredProductReload() && isAllOptionSelected()) {

                if (mAvailableProductList != null && mAvailableProductList.size() == 1) {
                    AssociatedProductModel associatedProductModel = mAvailableProductList.get(0);

                    // Works on a clone so mProduct keeps its own id; only the clone's id and
                    // options are overwritten.
                    ProductBaseModel productBaseModel = (ProductBaseModel) mProduct.clone();

                    productBaseModel.setId(String.valueOf(associatedProductModel.getId()));

                    // Apply the custom options selection before reload product
                    if (mFinalProduct != null) {
                        productBaseModel.setOptions(mFinalProduct.getOptions());
                    } else if (((LpProductModel) mProduct).getFinalProduct() != null) {
                        productBaseModel.setOptions(((LpProductModel) mProduct).getFinalProduct().getOptions());
                    }

                    mView.reloadProduct(productBaseModel);
                }
            } else if (isAllOptionSelected()) {

                if (mAvailableProductList != null && mAvailableProductList.size() == 1) {

                    AssociatedProductModel associatedProductModel = mAvailableProductList.get(0);

                    mView.renderConfigurableLPSpecified(associatedProductModel);

                } else {

                    mFinalProduct = null;
                    ((LpProductModel) mProduct).setFinalProduct(null);

                    mView.reloadLPShortDescription();

                    analyseCustomOptions();
                    renderPrice();
                }
            } else {

                // Remove the configurable product specified
                mFinalProduct = null;
                ((LpProductModel) mProduct).setFinalProduct(null);

                mView.reloadLPShortDescription();

                analyseCustomOptions();
                renderPrice();
            }
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // The clone receives the full attribute models, whose values carry the selected flags, in
        // map order; the loaded variant's price model replaces the clone's when present.
        LpProductModel configurableProductModel = (LpProductModel) mProduct.clone();

        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            List<AssociatedAttributeModel> selectedAttributeList = new ArrayList<>();
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                AssociatedAttributeModel associatedAttributeModel = attributeManager.getAttributeModel();
                selectedAttributeList.add(associatedAttributeModel);
            }
            configurableProductModel.setAssociatedAttributes(selectedAttributeList);

            if (mFinalProduct != null) {
                configurableProductModel.setPriceModel(mFinalProduct.getPriceModel());
            }
        }

        return configurableProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantity is taken from the view rather than held here.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        // The first attribute in map order that has values but none selected yields a
        // MISSING_OPTION error carrying that attribute; attributes with a null or empty value list
        // count as selected.
        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                boolean isSelected = false;
                List<AttributeValueModel> attributeValueModelList = attributeManager.getAttributeModel().getValueList();
                if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
                    for (AttributeValueModel valueModel : attributeValueModelList) {
                        if (valueModel.isSelected()) {
                            isSelected = true;
                            break;
                        }
                    }
                } else {
                    isSelected = true;
                }

                // If this attribute was not selected then show an error message
                if (!isSelected) {
                    AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();
                    ErrorModel errorModel = new ErrorModel();
                    errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                    errorModel.setData(attributeModel);

                    String formatString = getString(R.string.product_action_please_select);
                    // If the format string lookup gives null, the error is returned without a
                    // message.
                    if (formatString != null) {
                        errorModel.setMessage(String.format("%s %s", formatString, attributeModel.getName()));
                    }

                    return errorModel;
                }
            }
        }

        // Attribute choices are complete, so the result is that of the inherited required custom
        // option check.
        return validateRequiredCustomOption();
    }

    /**
     * Special actions for common LP product and final LP product
     */
    @Override
    public void renderConfigurableLPLoaded(ProductBaseModel productBaseModel) {

        // 1. Extend the info of LP product with final product
        if (mProduct instanceof LpProductModel) {
            // Storing the variant on the model lets later analyseCustomOptions and renderOptions
            // calls read its options even after mFinalProduct is cleared.
            LpProductModel lpProductModel = (LpProductModel) mProduct;
            lpProductModel.setFinalProduct(productBaseModel);
        }

        mFinalProduct = productBaseModel;

        // False so the renders below do not trigger another reload; the next add or replace sets
        // it true again.
        mShouldCallReloadProduct = false;
        analyseCustomOptions();
        renderCustomOptions(productBaseModel);

        renderPrice();
    }

    @Override
    public void renderConfigurableLPLoaded(AssociatedProductModel associatedProductModel) {
        // Only the presenter's variant is cleared; the model's final product is left as it was.
        mFinalProduct = null;
    }

    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {
        // 1. Extend the info of LP product with final product
        if (mProduct instanceof LpProductModel) {
            LpProductModel lpProductModel = (LpProductModel) mProduct;
            // Same handling as renderConfigurableLPLoaded(ProductBaseModel): the reloaded product
            // becomes the final product on model and presenter.
            lpProductModel.setFinalProduct(productBaseModel);
        }

        mFinalProduct = productBaseModel;

        // False so the renders below do not start another reload.
        mShouldCallReloadProduct = false;
        analyseCustomOptions();
        renderCustomOptions(productBaseModel);

        renderPrice();
    }

    @Override
    protected void analyzeProduct() {

        if (mProduct instanceof LpProductModel) {
            // 1. Get list of associated products
            mProductList = new HashMap<>();
            List<AssociatedProductModel> associatedProducts = ((LpProductModel) mProduct).getAssociatedProducts();
            if (associatedProducts != null && !associatedProducts.isEmpty()) {
                for (AssociatedProductModel productModel : associatedProducts) {
                    mProductList.put(productModel.getId(), productModel);
                }
            }

            // 2. Get list of attributes
            mAttributeManagerMap = new LinkedHashMap<>();
            List<AssociatedAttributeModel> attrList = ((LpProductModel) mProduct).getAssociatedAttributes();
            if (attrList != null && !attrList.isEmpty()) {
                for (AssociatedAttributeModel attrModel : attrList) {
                    // The attribute's own index is its map key; a duplicate index replaces the
                    // earlier manager.
                    int index = attrModel.getIndex();
                    AttributeManager attributeManager = new AttributeManager();
                    attributeManager.setAttributeModel(attrModel);

                    List<AttributeValueModel> attributeValueList = attrModel.getValueList();
                    List<AttributeValueModel> availableAttributeValueList = new ArrayList<>();

                    if (attributeValueList != null && !attributeValueList.isEmpty()) {
                        for (AttributeValueModel valueModel : attributeValueList) {
                            // A value whose key is carried only by unsaleable products is left out
                            // of the list first rendered.
                            if (hasSaleableProduct(valueModel)) {
                                availableAttributeValueList.add(valueModel);
                            }
                        }
                    }

                    attributeManager.setAvailableAttributeValueList(availableAttributeValueList);

                    mAttributeManagerMap.put(index, attributeManager);
                }
            }
        }

        // Custom options are analysed even when mProduct is not an LpProductModel.
        analyseCustomOptions();
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderPrice();
    }

    @Override
    public double calculateAdditionalPrice() {
        // Fetch the additional value according to the filtered attribute list
        double additionalPrice = 0f;
        // e.g. selected values priced 2.5 and 1.0 give 3.5, to which the custom option price is
        // added.
        if (mSelectedValueList != null && !mSelectedValueList.isEmpty()) {
            for (AttributeValueModel valueModel : mSelectedValueList.values()) {
                additionalPrice = additionalPrice + valueModel.getPrice();
            }
        }

        return additionalPrice + calculateCustomOptionPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        // Check all option is selected
        boolean allOptionSelected = true;
        // Same rule as validateSelections but as a boolean; with no attributes it returns true.
        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                boolean isSelected = false;
                List<AttributeValueModel> attributeValueModelList = attributeManager.getAttributeModel().getValueList();
                if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
                    for (AttributeValueModel valueModel : attributeValueModelList) {
                        if (valueModel.isSelected()) {
                            isSelected = true;
                            break;
                        }
                    }
                } else {
                    isSelected = true;
                }

                if (!isSelected) {
                    allOptionSelected = false;
                    break;
                }
            }
        }

        return allOptionSelected;
    }

    /**
     * Scans every product for each value, so analyzeProduct costs values times products.
     */
    private boolean hasSaleableProduct(AttributeValueModel valueModel) {
        if (mProductList != null && !mProductList.isEmpty()) {
            String key = valueModel.getKey();
            for (AssociatedProductModel productModel : mProductList.values()) {
                if (productModel.getKeyList() != null
                        && productModel.getKeyList().contains(key) && productModel.isSaleable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unmarking first stops the stored attribute model keeping a selected flag that
     * validateSelections and isAllOptionSelected would still read.
     */
    private void removeFromFilters(int index) {
        // Check if it has already selected option, reset to un-selected then
        AttributeValueModel attributeValueModel = mSelectedValueList.get(index);
        if (attributeValueModel != null) {
            setSelectedValue(index, attributeValueModel, false);
        }

        // Remove from list filters
        mSelectedValueList.remove(index);
    }

    /**
     * put replaces any earlier value chosen at the same index.
     */
    private void addToFilters(int index, AttributeValueModel attributeValueModel) {
        if (mSelectedValueList == null) {
            mSelectedValueList = new HashMap<>();
        }

        // Add current AttributeModel to filter
        mSelectedValueList.put(index, attributeValueModel);

    }

    /**
     * Looks the value up by id within the attribute at this index; an unknown index changes
     * nothing.
     */
    private void setSelectedValue(int index, AttributeValueModel attributeValueModel, boolean selected) {
        if (mAttributeManagerMap != null && mAttributeManagerMap.containsKey(index)) {

            mAttributeManagerMap.get(index).setValueSelected2(attributeValueModel.getId(), selected);

        }
    }

    private void removeFromFiltersAtIndexAndAfter(int index) {

        // Walks consecutive indices from index and stops at the first one with no attribute.
        while (mAttributeManagerMap.containsKey(index)) {
            removeFromFilters(index);
            index++;
        }

    }

    /**
     * A product matches when its key list contains every selected key and it is saleable; e.g.
     * selected keys red and M match a product keyed red, M, cotton but not one keyed red, L.
     */
    private void findAvailableProducts() {
        if (mAvailableProductsKeyList == null) {
            mAvailableProductsKeyList = new HashSet<>();
        } else {
            mAvailableProductsKeyList.clear();
        }

        if (mAvailableProductList == null) {
            mAvailableProductList = new ArrayList<>();
        } else {
            mAvailableProductList.clear();
        }

        List<String> mSelectedKeyMapping = getSelectedValueKeyList();

        // With no selection the key list is empty and containsAll is true, so every saleable
        // product matches.
        for (AssociatedProductModel productModel : mProductList.values()) {

            if (productModel.getKeyList() != null
                    && productModel.getKeyList().containsAll(mSelectedKeyMapping)
                    && productModel.isSaleable()) {
                mAvailableProductsKeyList.addAll(productModel.getKeyList());

                mAvailableProductList.add(productModel);
            }

        }

    }

    /**
     * Key order follows the HashMap, which is harmless because containsAll only tests membership.
     */
    private List<String> getSelectedValueKeyList() {
        List<String> data = new ArrayList<>();
        for (AttributeValueModel valueModel : mSelectedValueList.values()) {
            data.add(valueModel.getKey());
        }
        return data;
    }

    private void renderAtIndex(int index) {
        if (mAttributeManagerMap != null && mAttributeManagerMap.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerMap.get(index);
            AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();
            List<AttributeValueModel> values = attributeModel.getValueList();
            List<AttributeValueModel> availableValues = new ArrayList<>();

            for (AttributeValueModel value : values) {

                // A value stays choosable only if some matching product carries its key; the list
                // is sent with the enabled flag true.
                if (mAvailableProductsKeyList.contains(value.getKey())) {
                    availableValues.add(value);
                }

            }
            mView.renderAttribute(index, availableValues, true);
        }
    }

    private void resetAtIndexAndAfter(int index) {
        if (mAttributeManagerMap != null) {

            while (mAttributeManagerMap.containsKey(index)) {
                // A null list with false clears the attribute in the view.
                mView.renderAttribute(index, null, false);
                index++;
            }

        }
    }

    @Override
    protected void analyseCustomOptions() {
        // The option manager map is rebuilt from scratch on each call, so any previous managers
        // are discarded.
        mOptionManagerMap = new LinkedHashMap<>();

        if (mFinalProduct == null) {
            List<SimpleOptionModel> optionList = mProduct.getOptions();
            if (((LpProductModel) mProduct).getFinalProduct() != null) {
                optionList = ((LpProductModel) mProduct).getFinalProduct().getOptions();
            }
            analyseCustomOptions(optionList);
        } else {
            List<SimpleOptionModel> optionList = mFinalProduct.getOptions();
            analyseCustomOptions(optionList);
        }
    }

    private void analyseCustomOptions(List<SimpleOptionModel> optionList) {
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionModel option : optionList) {
                // The input type is lower-cased before the DATE_TIME_LIST check, and listed types
                // get no manager.
                String optionType = option.getInputType().toLowerCase();
                if (!JmCommon.Product.CustomOptions.DATE_TIME_LIST.contains(optionType)) {
                    String optionId = option.getOptionId();
                    ProductOptionManager optionManager = new ProductOptionManager();
                    optionManager.setSimpleOptionModel(option);

                    Map<String, SimpleSelectionModel> selectionMap = new HashMap<>();
                    List<SimpleSelectionModel> selectionList = option.getSelections();

                    if (selectionList != null && !selectionList.isEmpty()) {
                        for (SimpleSelectionModel selectionModel : selectionList) {
                            String valuedId = selectionModel.getValueId();
                            // A selection without a value id is keyed by its option id, so several
                            // such selections collapse to the last one.
                            if (valuedId == null) {
                                valuedId = optionId;
                            }
                            selectionMap.put(valuedId, selectionModel);
                        }
                    }

                    optionManager.setOptionSelectionModelMap(selectionMap);
                    // A later option with the same id replaces the earlier manager.
                    mOptionManagerMap.put(optionId, optionManager);
                }
            }
        }
    }

    /**
     * Renders only when the given product has options, leaving the view untouched otherwise.
     */
    private void renderCustomOptions(ProductBaseModel productBaseModel) {
        List<SimpleOptionModel> options = productBaseModel.getOptions();
        if (options != null && !options.isEmpty()) {
            mView.renderCustomOptions(options);
        }
    }

    /**
     * Pairs an attribute model, whose full value list carries the selected flags, with the
     * saleable values used for the initial render.
     */
    private class AttributeManager {
        private AssociatedAttributeModel attributeModel;
        private List<AttributeValueModel> availableAttributeValueList;

        /**
         * Marks only the first value with a matching id; later values sharing that id are left
         * unchanged.
         */
        public void setValueSelected2(int id, boolean selected) {
            List<AttributeValueModel> attributeValueModelList = attributeModel.getValueList();
            if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
                for(AttributeValueModel attributeValueModel : attributeValueModelList) {
                    if(id == attributeValueModel.getId()){
                        attributeValueModel.setSelected(selected);
                        break;
                    }
                }
            }
        }

        public AssociatedAttributeModel getAttributeModel() {
            return attributeModel;
        }

        public void setAttributeModel(AssociatedAttributeModel attributeModel) {
            this.attributeModel = attributeModel;
        }

        public List<AttributeValueModel> getAvailableAttributeValueList() {
            return availableAttributeValueList;
        }

        public void setAvailableAttributeValueList(List<AttributeValueModel> availableAttributeValueList) {
            this.availableAttributeValueList = availableAttributeValueList;
        }
    }

}
