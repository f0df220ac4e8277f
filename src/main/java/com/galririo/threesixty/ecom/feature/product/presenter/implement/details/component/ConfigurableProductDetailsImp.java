/*
 * Drives a product details screen whose variants are picked through indexed attributes.
 * analyzeProduct indexes the associated products by id and keeps, for each attribute, only the
 * values found in some saleable associated product. Each add, remove or replace of an attribute
 * value updates a map of chosen values keyed by attribute index and flips the selected flag on the
 * value model. It then recomputes which saleable products contain every chosen key and offers the
 * next attribute only the keys those products carry, while later attributes are reset. Custom
 * options go to base-class helpers; after each change the price is redrawn and a reload may be
 * requested, whose product then drives the price. analyzeProduct must run before the selection
 * callbacks, which read the maps it builds.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurableProductDetailsImp extends BaseProductDetails {
    /**
     * Attribute index to its manager. The LinkedHashMap keeps the order of getAssociatedAttributes
     * for renderOptions, makeFinalProduct and validateSelections. The index walks in
     * removeFromFiltersAtIndexAndAfter and resetAtIndexAndAfter step through consecutive integers
     * and stop at the first missing one.
     */
    private Map<Integer, AttributeManager> mAttributeManagerMap;
    /**
     * Chosen value per attribute index, created lazily by addToFilters, so it stays null until the
     * first attribute pick. Its keys filter the associated products and its prices are summed in
     * calculateAdditionalPrice.
     */
    private Map<Integer, AttributeValueModel> mSelectedValueList;
    /**
     * Associated products keyed by id; a later product with the same id overwrites the earlier
     * entry.
     */
    private Map<Object, AssociatedProductModel> mProductList;
    /**
     * Union of the key lists of all products matching the current selection; renderAtIndex uses it
     * to narrow the next attribute.
     */
    private Set<String> mAvailableProductsKeyList;
    /**
     * Saleable products whose key lists contain every chosen key; the stock check looks for
     * exactly one entry.
     */
    private List<AssociatedProductModel> mAvailableProductList;
    /**
     * Product delivered by renderReloadProduct; while non-null, renderPrice takes the final-price
     * branch. Remove and replace of an attribute value set it back to null.
     */
    private ConfigurableProductModel mFinalProduct;

    public ConfigurableProductDetailsImp() {
        mType = "configurable";
    }

    @Override
    protected void analyzeProduct() {
        // For any other model type every map stays null, so renderOptions returns early and
        // validateSelections checks only custom options.
        if (mProduct instanceof ConfigurableProductModel) {
            mProductList = new HashMap<>();
            List<AssociatedProductModel> associatedProductModels
                    = ((ConfigurableProductModel) mProduct).getAssociatedProducts();
            if (associatedProductModels != null && !associatedProductModels.isEmpty()) {
                for (AssociatedProductModel productModel : associatedProductModels) {
                    mProductList.put(productModel.getId(), productModel);
                }
            }

            // Built after mProductList because hasSaleableProduct below reads that map.
            mAttributeManagerMap = new LinkedHashMap<>();
            List<AssociatedAttributeModel> attrList
                    = ((ConfigurableProductModel) mProduct).getAssociatedAttributes();
            if (attrList != null && !attrList.isEmpty()) {
                for (AssociatedAttributeModel attrModel : attrList) {
                    int index = attrModel.getIndex();
                    AttributeManager attributeManager = new AttributeManager();
                    attributeManager.setAttributeModel(attrModel);

                    List<AttributeValueModel> attributeValueList = attrModel.getValueList();
                    List<AttributeValueModel> availableAttributeValueList = new ArrayList<>();
                    if (attributeValueList != null && !attributeValueList.isEmpty()) {
                        for (AttributeValueModel valueModel : attributeValueList) {
                            // Example: a value whose key appears only in an unsaleable product is
                            // dropped; if all of an attribute's values are dropped, its available
                            // list is empty but the attribute is still registered.
                            if (hasSaleableProduct(valueModel)) {
                                availableAttributeValueList.add(valueModel);
                            }
                        }
                    }
                    attributeManager.setAvailableAttributeValueList(availableAttributeValueList);

                    // A repeated index replaces the earlier manager under the same key.
                    mAttributeManagerMap.put(index, attributeManager);
                }
            }

            analyseCustomOptions();
        }
    }

    @Override
    protected void renderInStock() {
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        // Out of stock shows only the price, with no attribute or custom option pickers.
        renderPrice();
    }

    @Override
    public void renderOverStock(boolean isOverStockItem) {
        // Overstock items are rendered like in-stock ones, with options; otherwise only the price.
        if (isOverStockItem) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    /**
     * Before a reloaded product exists, the configurable price plus the selected extras is shown.
     * Codes not listed in the switch render nothing. After renderReloadProduct, and until an
     * attribute selection is removed or replaced, only the reloaded product's final price is
     * shown, with no extras added.
     */
    @Override
    public void renderPrice() {
        if (mFinalProduct == null) {
            PriceModel priceModel = mProduct.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();
            // A mode that hides the price label draws nothing, and the extras are not computed.
            if (!priceBizMode.isShowPriceLabel()) {
                return;
            }

            // The sum is passed to every formatter below, so each shown figure includes the
            // extras. Example: chosen value prices 5 and 3 plus a custom option price of 2 add 10
            // to the base, special and tier figures alike.
            double additionalPrice = calculateAdditionalPrice();
            switch (priceBizMode.toIntValue()) {
                case PriceBizMode.BASE: {
                    mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel,
                            additionalPrice));
                    break;
                }
                // Code 110 draws the base price and then the tier price list.
                case 110: {
                    mView.renderBasePrice(mPriceHelper.formatBasePrice(priceModel,
                            additionalPrice));
                    mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel,
                            additionalPrice));
                    break;
                }
                case PriceBizMode.SPECIAL: {
                    mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel,
                                    additionalPrice),
                            mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                    break;
                }
                // Code 210 draws the special price pair and then the tier price list.
                case 210: {
                    mView.renderSpecialPrice(mPriceHelper.formatBasePrice(priceModel,
                                    additionalPrice),
                            mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                    mView.renderTierPrice(mPriceHelper.formatTierPriceList(priceModel,
                            additionalPrice));
                    break;
                }
            }
        } else {
            PriceModel priceModel = mFinalProduct.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();

            if (!priceBizMode.isShowPriceLabel()) {
                return;
            }

            // formatFinalPrice gets no additional price, so the reloaded product's price is shown
            // as delivered.
            String priceText = mPriceHelper.formatFinalPrice(priceModel);
            mView.renderBasePrice(priceText);
        }
    }

    @Override
    public void renderOptions() {
        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return;
        }

        // Each attribute is cloned and setValueList is called on the clone, not on the manager's
        // model, whose full value list the selection checks and renderAtIndex read.
        List<AssociatedAttributeModel> associatedAttributeModelList = new ArrayList<>();
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            AssociatedAttributeModel associatedAttributeModel
                    = attributeManager.getAttributeModel();
            AssociatedAttributeModel newAssociatedAttributeModel = associatedAttributeModel
                    .clone();
            newAssociatedAttributeModel
                    .setValueList(attributeManager.getAvailableAttributeValueList());
            associatedAttributeModelList.add(newAssociatedAttributeModel);
        }

        mView.renderAllAttribute(associatedAttributeModelList);

        // Custom options are drawn only when the product has at least one.
        List<SimpleOptionModel> options = mProduct.getOptions();
        if (options != null && !options.isEmpty()) {
            mView.renderCustomOptions(options);
        }
    }

    @Override
    public void onAddOption(Object option) {
        if (option instanceof AttributeValueModel) {
            AttributeValueModel value = (AttributeValueModel) option;
            int currentIndex = value.getIndex();
            // The value is stored before findAvailableProducts so its key joins the filters, and
            // renderAtIndex runs after so the next index sees the fresh key set. Example: picking
            // at index 0 keeps only products containing that key, then index 1 is rendered with
            // just the values those products carry.
            addToFilters(currentIndex, value);
            setSelectedValue(currentIndex, value, true);
            findAvailableProducts();
            renderAtIndex(currentIndex + 1);
            // auto render associated Image
            renderNewProductImage(value);
        } else if (option instanceof SimpleSelectionModel) {
            addCustomOption((SimpleSelectionModel) option);
        }

        // Runs for both attribute and custom option changes; an option of any other type only
        // triggers this refresh.
        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onRemoveOption(Object option) {
        if (option instanceof AttributeValueModel) {
            AttributeValueModel value = (AttributeValueModel) option;
            int index = value.getIndex();
            // Removing at the value's own index also deselects and drops every later index, since
            // those choices were narrowed by this one; findAvailableProducts then filters on
            // earlier indexes only.
            removeFromFiltersAtIndexAndAfter(index);
            mFinalProduct = null;
            findAvailableProducts();
            // The removed index keeps its rendered values; only later attributes are re-rendered
            // with a null list and a false flag.
            resetAtIndexAndAfter(index + 1);
        } else if (option instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) option);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        if (oldObject instanceof AttributeValueModel
                && newObject instanceof AttributeValueModel) {
            AttributeValueModel newAttribute = (AttributeValueModel) newObject;
            int index = newAttribute.getIndex();
            // put overwrites the old value at this index in the map, but its selected flag is
            // cleared separately below because the removal here only covers later indexes.
            addToFilters(index, newAttribute);
            removeFromFiltersAtIndexAndAfter(index + 1);
            mFinalProduct = null;
            setSelectedValue(index, (AttributeValueModel) oldObject, false);
            setSelectedValue(index, newAttribute, true);
            findAvailableProducts();
            // Example with attributes 0, 1 and 2: replacing at 0 re-renders 1 with values narrowed
            // by the new choice and resets 2.
            renderAtIndex(index + 1);
            resetAtIndexAndAfter(index + 2);

            renderNewProductImage(newAttribute);
        } else if (oldObject instanceof SimpleSelectionModel
                && newObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldObject,
                    (SimpleSelectionModel) newObject);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onNothingSelected(Object deselectedObject) {

    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel) {
            // The value is cast to String; only selection targets are handled, and the price is
            // not redrawn here.
            changeOptionValue((SimpleSelectionModel) target, (String) value);
            onAllOptionValueFilled();
        }
    }

    @Override
    public void onAllOptionValueFilled() {
        // Reload product if need
        if (isRequiredProductReload() && isAllOptionSelected()) {
            // The request sends the configurable product; the result is expected back through
            // renderReloadProduct.
            mView.reloadProduct(mProduct);
        }
        // Render the stock status of the single matching product when all attributes
        // are selected, otherwise the stock status of the configurable product
        if (isAllAttributeSelected()) {
            // Zero or several matching products fall back to the configurable product's stock.
            if (mAvailableProductList != null && mAvailableProductList.size() == 1) {
                AssociatedProductModel finalProduct = mAvailableProductList.get(0);
                if (finalProduct != null) {
                    mView.renderStockStatus(finalProduct.getStockLevelInfo());
                } else {
                    mView.renderStockStatus(mProduct.getStockLevelInfo());
                }
            } else {
                mView.renderStockStatus(mProduct.getStockLevelInfo());
            }
        } else {
            mView.renderStockStatus(mProduct.getStockLevelInfo());
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // Works on a clone, then replaces its associated attributes with the managers' models, the
        // ones read from mProduct in analyzeProduct. These carry the selected flags set through
        // setValueSelected2 and their full value lists, not the filtered available lists.
        ConfigurableProductModel configurableProductModel = (ConfigurableProductModel)
                mProduct.clone();

        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return configurableProductModel;
        }

        List<AssociatedAttributeModel> selectedAttributeList = new ArrayList<>();

        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            AssociatedAttributeModel associatedAttributeModel
                    = attributeManager.getAttributeModel();
            selectedAttributeList.add(associatedAttributeModel);
        }

        configurableProductModel.setAssociatedAttributes(selectedAttributeList);

        return configurableProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantity comes straight from the view.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        ErrorModel errorModel = null;

        if (mAttributeManagerMap == null || mAttributeManagerMap.isEmpty()) {
            return validateRequiredCustomOption();
        }

        // Attributes are checked in map order and the first one that has values but none selected
        // is returned as a MISSING_OPTION error carrying that attribute; an attribute with no
        // values counts as satisfied.
        for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
            boolean flag = false;
            List<AttributeValueModel> optionValueList
                    = attributeManager.getAttributeModel().getValueList();
            if (optionValueList == null || optionValueList.isEmpty()) {
                flag = true;
            } else {
                for (AttributeValueModel attributeValueModel : optionValueList) {
                    if (attributeValueModel.isSelected()) {
                        flag = true;
                        break;
                    }
                }
            }

            if (!flag) {
                AssociatedAttributeModel attributeModel = attributeManager.getAttributeModel();
                errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                errorModel.setData(attributeModel);
                String requireMsg = getString(R.string.product_action_please_select);
                // If the string lookup yields null, the error is returned without a message.
                if (requireMsg != null) {
                    errorModel.setMessage(String.format("%s %s", requireMsg, attributeModel.getName()));
                }
                return errorModel;
            }
        }

        // Custom options are validated only after every attribute passes.
        errorModel = validateRequiredCustomOption();

        return errorModel;
    }

    /**
     * Until an attribute selection is removed or replaced, renderPrice uses this product's final
     * price.
     */
    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {
        // The cast throws ClassCastException for any other product type; renderPrice then shows
        // this product's final price.
        mFinalProduct = (ConfigurableProductModel) productBaseModel;
        renderPrice();
    }

    @Override
    public double calculateAdditionalPrice() {
        double additionalPrice = 0;
        // Null or empty before the first attribute pick, giving zero from attributes; custom
        // option prices are still added.
        if (mSelectedValueList != null && !mSelectedValueList.isEmpty()) {
            for (AttributeValueModel valueModel : mSelectedValueList.values()) {
                additionalPrice += valueModel.getPrice();
            }
        }

        return additionalPrice + calculateCustomOptionPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        // Same per-attribute rule as validateSelections; with no attributes the result depends on
        // custom options alone.
        boolean isAllOptionSelected = true;
        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                boolean flag = false;
                List<AttributeValueModel> optionValueList
                        = attributeManager.getAttributeModel().getValueList();
                if (optionValueList == null || optionValueList.isEmpty()) {
                    flag = true;
                } else {
                    for (AttributeValueModel attributeValueModel : optionValueList) {
                        if (attributeValueModel.isSelected()) {
                            flag = true;
                            break;
                        }
                    }
                }

                if (!flag) {
                    isAllOptionSelected = false;
                    break;
                }
            }
        }

        return isAllOptionSelected && isAllCustomOptionSelected();
    }

    private boolean hasSaleableProduct(AttributeValueModel valueModel) {
        // With no associated products every value is rejected, so all available lists end up
        // empty.
        if (mProductList == null || mProductList.isEmpty()) {
            return false;
        }

        String key = valueModel.getKey();
        for (AssociatedProductModel productModel : mProductList.values()) {
            if (productModel.getKeyList() != null && productModel.getKeyList().contains(key)
                    && productModel.isSaleable()) {
                return true;
            }
        }

        return false;
    }

    private void removeFromFilters(int index) {
        AttributeValueModel attributeValueModel = mSelectedValueList.get(index);
        if (attributeValueModel != null) {
            // The flag is cleared before the entry is removed; an index with no choice is simply
            // skipped.
            setSelectedValue(index, attributeValueModel, false);
        }
        mSelectedValueList.remove(index);
    }

    private void addToFilters(int index, AttributeValueModel attributeValueModel) {
        if (mSelectedValueList == null) {
            mSelectedValueList = new HashMap<>();
        }

        mSelectedValueList.put(index, attributeValueModel);
    }

    private void setSelectedValue(int index, AttributeValueModel attributeValueModel,
                                  boolean isSelected) {
        if (mAttributeManagerMap != null && mAttributeManagerMap.containsKey(index)) {
            // Indexes without a manager are ignored.
            mAttributeManagerMap.get(index).setValueSelected2(attributeValueModel.getId(),
                    isSelected);
        }
    }

    private void removeFromFiltersAtIndexAndAfter(int index) {
        int count = index;
        // Example: with indexes 0, 1 and 2, starting at 1 clears 1 and 2, then stops at 3, which
        // has no manager.
        while (mAttributeManagerMap.containsKey(count)) {
            removeFromFilters(count++);
        }
    }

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

        // An empty selection makes containsAll true, so every saleable product matches. Example:
        // chosen keys a and b keep a saleable product with keys a, b and c and add all three to
        // the key set, but drop one with keys a and c.
        List<String> mSelectedKeyMapping = getSelectedValueKeyList();
        for (AssociatedProductModel productModel : mProductList.values()) {
            if (productModel.getKeyList() != null
                    && productModel.getKeyList().containsAll(mSelectedKeyMapping)
                    && productModel.isSaleable()) {
                mAvailableProductsKeyList.addAll(productModel.getKeyList());
                mAvailableProductList.add(productModel);
            }
        }
    }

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
            // Reads the full value list rather than the available list from analyzeProduct; the
            // key set holds only keys of saleable products.
            for (AttributeValueModel value : values) {
                if (mAvailableProductsKeyList.contains(value.getKey())) {
                    availableValues.add(value);
                }
            }

            // The true flag contrasts with the false used by resetAtIndexAndAfter.
            mView.renderAttribute(index, availableValues, true);
        }
    }

    private void resetAtIndexAndAfter(int index) {
        int count = index;
        if (mAttributeManagerMap != null) {
            while (mAttributeManagerMap.containsKey(count)) {
                mView.renderAttribute(count++, null, false);
            }
        }
    }

    private boolean isAllAttributeSelected() {
        // Same check as isAllOptionSelected without custom options; it decides only which stock
        // status is shown.
        boolean isAllOptionSelected = true;
        if (mAttributeManagerMap != null && !mAttributeManagerMap.isEmpty()) {
            for (AttributeManager attributeManager : mAttributeManagerMap.values()) {
                boolean flag = false;
                List<AttributeValueModel> optionValueList
                        = attributeManager.getAttributeModel().getValueList();
                if (optionValueList == null || optionValueList.isEmpty()) {
                    flag = true;
                } else {
                    for (AttributeValueModel attributeValueModel : optionValueList) {
                        if (attributeValueModel.isSelected()) {
                            flag = true;
                            break;
                        }
                    }
                }

                if (!flag) {
                    isAllOptionSelected = false;
                    break;
                }
            }
        }

        return isAllOptionSelected;
    }

    private void renderNewProductImage(AttributeValueModel attributeValueModel) {
        // Only runs when the base class reports color swatch support for this value.
        if (isSupportColorSwatches(attributeValueModel)) {
            if (attributeValueModel != null && attributeValueModel.getProductImage() != null
                    && !attributeValueModel.getProductImage().isEmpty()) {
                // The value's own images feed the gallery and the extra popup gallery; without
                // them the product gallery is restored and the extra gallery cleared.
                List<String> urls = processGallery(attributeValueModel.getProductImage(), mProduct);
                mView.setExtraPopUpGallery(attributeValueModel.getProductImage());
                mView.renderGallery(urls);
            } else {
                List<String> urls = processGallery(mProduct);
                mView.setExtraPopUpGallery(null);
                mView.renderGallery(urls);
            }
        }
    }

    /**
     * Pairs an attribute model, whose full value list holds the selected flags, with the available
     * values computed once in analyzeProduct.
     */
    private class AttributeManager {
        private List<AttributeValueModel> availableAttributeValueList;
        private AssociatedAttributeModel attributeModel;

        /**
         * Sets the flag on the first value with a matching id; an unknown id or an empty list
         * changes nothing.
         */
        public void setValueSelected2(int id, boolean isSelected) {
            List<AttributeValueModel> attributeValueModelList = attributeModel.getValueList();
            if (attributeValueModelList == null || attributeValueModelList.isEmpty()) {
                return;
            }

            for (AttributeValueModel attributeValueModel : attributeValueModelList) {
                if (id == attributeValueModel.getId()) {
                    attributeValueModel.setSelected(isSelected);
                    break;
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
