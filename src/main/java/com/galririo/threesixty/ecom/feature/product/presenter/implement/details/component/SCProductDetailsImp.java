package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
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

public class SCProductDetailsImp extends BaseProductDetails {
    /**
     * Attribute managers keyed by attribute index.
     */
    private Map<Integer, AttributeManager> mAttributeManagerData;
    /**
     * Selected option per attribute index.
     */
    private Map<Integer, SCOptionModel> mSelectedOptionManager;
    /**
     * Every simple product keyed by its id, with the option ids it belongs to.
     */
    private Map<Integer, SCSimpleProductModel> mSimpleProductManager;
    /**
     * Simple products matching all current selections, keyed by id.
     */
    private Map<Integer, SCSimpleProductModel> mAvailableSimpleProductManager;
    /**
     * variable to store base new minimum price from the configurable product model
     */
    private double mFromPrice;
    /**
     * variable to record when new minimum price is available after option on the configurable
     * is changed
     */
    private double mBeginningPrice;
    /**
     * Simple product chosen by id after a load; null until then and after any option is removed.
     */
    private SCSimpleProductModel mFinalSCProductModel;

    public SCProductDetailsImp() {
        mType = "configurable_scp";
    }

    @Override
    public void renderOverStock(boolean inStock) {
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {
        // do nothing
    }

    @Override
    public void renderPrice() {
        // Without a final simple product the configurable product's gallery, descriptions and
        // lowest "from" price are shown.
        if (mFinalSCProductModel == null) {
            // render catalog status display
            mView.renderCatalogDisplay(ProductDetailsUtils.getCatalogDisplay(mProduct));
            // Render product images
            mView.renderGallery(processGallery(mProduct));
            // Render short description
            if (mProduct.getShortDesc() != null &&
                    !TextUtils.isEmpty(mProduct.getShortDesc())) {
                mView.renderShortDescription(mProduct.getShortDesc());
            } else {
                mView.renderShortDescription(mProduct.getDescription());
            }
            if (mProduct.getFullDescription() != null &&
                    !TextUtils.isEmpty(mProduct.getFullDescription())) {
                mView.renderFullDescription(mProduct.getFullDescription());
            }

            double additionalPrice = calculateAdditionalPrice();
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_FROM);
            // Custom option prices are added on top of the from price.
            mView.renderPriceAsConfigured(mPriceHelper.formatSCPPrice(mFromPrice, additionalPrice));
        } else {
            mView.renderPriceDisplay(ProductDetailsView.PriceDisplayType.PRICE_AS_CONFIGURED);
            PriceModel priceModel = mFinalSCProductModel.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();

            // When the mode hides the price label, only the display type is set.
            if (priceBizMode.isShowPriceLabel()) { // show price
                int priceBizValue = priceBizMode.toIntValue();
                double additionalPrice = calculateAdditionalPrice();
                // Any other mode value renders no price.
                switch (priceBizValue) {
                    // base price only
                    case PriceBizMode.BASE:
                        mView.renderBasePrice(
                                mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        break;
                    // special price only
                    case PriceBizMode.SPECIAL:
                        mView.renderSpecialPrice(
                                mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        break;
                    // base price with tier prices
                    case 110:
                        mView.renderBasePrice(
                                mPriceHelper.formatBasePrice(priceModel, additionalPrice));
                        mView.renderTierPrice(
                                mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;
                    // special price with tier prices
                    case 210:
                        mView.renderSpecialPrice(
                                mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                mPriceHelper.formatSpecialPrice(priceModel, additionalPrice));
                        mView.renderTierPrice(
                                mPriceHelper.formatTierPriceList(priceModel, additionalPrice));
                        break;
                }
            }
        }
    }

    @Override
    public void renderOptions() {
        if (mAttributeManagerData == null || mAttributeManagerData.isEmpty()) {
            // no option
            return;
        }

        List<SCAttributeModel> scAttributeModelList = new ArrayList<>();
        for (AttributeManager attributeManager : mAttributeManagerData.values()) {
            SCAttributeModel currentAttributeModel = attributeManager.getScAttributeModel();
            // Only the clone gets the filtered option list; the manager keeps the full list, which
            // selection flags, validation and makeFinalProduct read.
            SCAttributeModel newAttributeModel = (SCAttributeModel) currentAttributeModel.clone();
            newAttributeModel.setOptionModelList(attributeManager.getAvailableSCScOptionModelList());

            scAttributeModelList.add(newAttributeModel);
        }
        mView.renderAllSCAttribute(scAttributeModelList);

        List<SimpleOptionModel> options = mProduct.getOptions();
        if(options != null && !options.isEmpty()){
            mView.renderCustomOptions(options);
        }
    }

    @Override
    public void onAddOption(Object option) {
        if (option instanceof SCOptionModel) {
            SCOptionModel newOption = (SCOptionModel) option;
            int currentIndex = newOption.getIndex();
            // add option value to selected list
            addToFilters(currentIndex, newOption);
            // check for selected tab
            setSelectedValue(currentIndex, newOption.getId());
            // find available products under selected options
            findAvailableProducts();
            // find the minimum price of currently available SimpleProducts
            getOptionMinPrice();

            // render views
            renderAtIndex(currentIndex + 1);
            renderPrice();
            renderNewProductImage(newOption);

            onAllOptionValueFilled();
        } else if (option instanceof SimpleSelectionModel) {
            //simple option
            addCustomOption((SimpleSelectionModel) option);

            // we don't need to render option again for simple product
            // we just need to update the product with simple selection model
            // we need to render the price again
            renderPrice();
        }
    }

    @Override
    public void onRemoveOption(Object option) {
        if (option instanceof SCOptionModel) {
            // Dropping the final product sends renderPrice back to the "from" price display.
            mFinalSCProductModel = null;
            SCOptionModel removedOption = (SCOptionModel) option;
            int index = removedOption.getIndex();
            // remove item from the map
            removeFromFiltersAtIndexAndAfter(index);
            // find the list of available SimpleProduct under for the current options
            findAvailableProducts();
            // find the minimum price of currently available SimpleProduct
            getOptionMinPrice();

            // render view
            resetAtIndexAndAfter(index + 1);
            renderPrice();

            onAllOptionValueFilled();
        } else if (option instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) option);
            renderPrice();
        }
    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        if (oldObject instanceof SCOptionModel && newObject instanceof SCOptionModel) {
            mFinalSCProductModel = null;
            SCOptionModel newOption = (SCOptionModel) newObject;
            int index = newOption.getIndex();
            // add value to map
            addToFilters(index, newOption);
            // set selected option
            setSelectedValue(index, newOption.getId());

            // remove value under oldOption index
            removeFromFiltersAtIndexAndAfter(index + 1);
            // find the list of available SimpleProduct under for the current options
            findAvailableProducts();
            // find the minimum price of currently available SimpleProduct
            getOptionMinPrice();

            // render
            renderAtIndex(index + 1);
            resetAtIndexAndAfter(index + 2);
            renderPrice();
            renderNewProductImage(newOption);

            onAllOptionValueFilled();
        } else if (oldObject instanceof SimpleSelectionModel &&
                newObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldObject,
                    (SimpleSelectionModel) newObject);
            renderPrice();
        }
    }

    @Override
    public void onNothingSelected(Object option) {

    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel) {
            changeOptionValue((SimpleSelectionModel) target, (String) value);
        }
    }

    @Override
    public void onAllOptionValueFilled() {
        // Reload is only asked for when every attribute has a selection and at least one simple
        // product matches it.
        if (isRequiredProductReload() && isAllOptionSelected()) {
            // we transfer to a simple product view
            // so we need to reset/reuse the final product model
            // we reload new Product details
            SCSimpleProductModel scProductModel = mAvailableSimpleProductManager.entrySet().iterator().next().getValue();
            if (scProductModel != null) {
                // The clone keeps the configurable model untouched and only swaps in the simple
                // product's id for the reload request.
                ProductBaseModel productBaseModel = (ProductBaseModel) mProduct.clone();
                productBaseModel.setId(String.valueOf(scProductModel.getId()));

                mView.reloadProduct(productBaseModel);
            }
        } else if (isAllOptionSelected()) {
            SCSimpleProductModel scProductModel = mAvailableSimpleProductManager.entrySet().iterator().next().getValue();
            if (scProductModel != null) {
                mView.renderSCProductSpecified(scProductModel);
            }
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        SCProductModel scProductModel = (SCProductModel) mProduct.clone();

        if (mAttributeManagerData == null || mAttributeManagerData.isEmpty()) {
            return scProductModel;
        }

        List<SCAttributeModel> scAttributeModelList = new ArrayList<>();
        for (AttributeManager attributeManager : mAttributeManagerData.values()) {
            // The full option lists with their selection flags go into the final product, not the
            // filtered copies shown in the view.
            scAttributeModelList.add(attributeManager.getScAttributeModel());
        }
        scProductModel.setScAttributeModelList(scAttributeModelList);

        return scProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        return mView.makeFinalQuantity();
    }

    /**
     * if an attribute with options has no selection, an error model describing
     * the missing option is returned; otherwise the required custom options are validated
     */
    @Override
    public ErrorModel validateSelections() {
        // validate for missing scattribute selection
        if (mAttributeManagerData == null || mAttributeManagerData.isEmpty()) {
            return validateRequiredCustomOption();
        }

        for (AttributeManager attributeManager : mAttributeManagerData.values()) {
            boolean isSelected = false;
            SCAttributeModel scAttributeModel = attributeManager.getScAttributeModel();
            List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();
            // no option is available, we allow ignore then move to the next one
            if (scOptionModelList == null || scOptionModelList.isEmpty()) {
                isSelected = true;
                continue;
            }

            for (SCOptionModel optionModel : scOptionModelList) {
                if (optionModel.isSelected()) {
                    // option is found, we go to next one
                    isSelected = true;
                    break;
                }
            }

            // The first attribute without a selection stops validation; custom options are checked
            // only once every attribute passes.
            if (!isSelected) {
                // error displayed
                ErrorModel errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                errorModel.setData(scAttributeModel);
                String errorMessage = getString(R.string.product_action_please_select);
                // Without the localized prefix the error carries no message, only its type and the
                // attribute.
                if (errorMessage != null) {
                    errorModel.setMessage(String.format("%s %s", errorMessage,
                            scAttributeModel.getLabel()));
                }
                return errorModel;
            }
        }

        return validateRequiredCustomOption();
    }

    @Override
    public void renderSCProductLoaded(ProductBaseModel productBaseModel) {
        // here we need to render new price to the view
        if (productBaseModel == null ||
                mSimpleProductManager == null || mSimpleProductManager.isEmpty()) {
            return;
        }

        String idValue = productBaseModel.getId();
        // A null id looks up key 0; a non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        int productId = idValue == null ? 0 : Integer.valueOf(idValue);
        SCSimpleProductModel scSimpleProductModel = mSimpleProductManager.get(productId);
        if (scSimpleProductModel != null) {
            mFinalSCProductModel = scSimpleProductModel;
            // set final price from the base productModel into the final scSimpleProductModel
            PriceModel priceModel = productBaseModel.getPriceModel();
            // The loaded price replaces the simple product's price model. The stored instance may
            // not be the same object as the copies inside each option's list, so updateAttribute
            // writes the same price into those too.
            mFinalSCProductModel.setPriceModel(priceModel);

            // we find and update price model on the scAttributeModel
            updateAttribute(productId, priceModel);
        }
        renderPrice();
    }

    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {
        if (productBaseModel == null ||
                mSimpleProductManager == null || mSimpleProductManager.isEmpty()) {
            return;
        }

        String idValue = productBaseModel.getId();
        int productId = idValue == null ? 0 : Integer.valueOf(idValue);
        SCSimpleProductModel scSimpleProductModel = mSimpleProductManager.get(productId);
        if (scSimpleProductModel != null) {
            mFinalSCProductModel = scSimpleProductModel;
            // set final price from the base productModel into the final scSimpleProductModel
            PriceModel priceModel = productBaseModel.getPriceModel();
            mFinalSCProductModel.setPriceModel(priceModel);

            // we find and update price model on the scAttributeModel
            updateAttribute(productId, priceModel);
        }
        renderPrice();
    }

    @Override
    protected void analyzeProduct() {
        if (mProduct instanceof SCProductModel) {
            mSimpleProductManager = new LinkedHashMap<>();
            // LinkedHashMap keeps attributes and products in the order the product model lists
            // them.
            mAttributeManagerData = new LinkedHashMap<>();

            List<SCAttributeModel> scAttributeModelList =
                    ((SCProductModel) mProduct).getScAttributeModelList();
            if (scAttributeModelList != null && !scAttributeModelList.isEmpty()) {
                for (SCAttributeModel scAttributeModel : scAttributeModelList) {
                    // create new model for attribute manager
                    AttributeManager attributeManager = new AttributeManager();
                    attributeManager.setScAttributeModel(scAttributeModel);
                    List<SCOptionModel> availableOptionList = new ArrayList<>();

                    List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();
                    if (scOptionModelList != null && !scOptionModelList.isEmpty()) {
                        // stores new option model list from current SCAttribute
                        for (SCOptionModel scOptionModel : scOptionModelList) {
                            int scOptionId = scOptionModel.getId();
                            List<SCSimpleProductModel> scSimpleProductModelList =
                                    scOptionModel.getScSimpleProductModelList();

                            if (scSimpleProductModelList == null ||
                                    scSimpleProductModelList.isEmpty()) {
                                continue;
                            }

                            boolean hasAvailableProduct = false;
                            // get each simple product to check for the stock status
                            for (SCSimpleProductModel scSimpleProductModel : scSimpleProductModelList) {

                                // An option counts as available when at least one of its simple
                                // products is saleable; options with no simple products are
                                // skipped entirely.
                                if (!hasAvailableProduct && scSimpleProductModel.isSaleable()) {
                                    hasAvailableProduct = true;
                                }
                                // record which option id link to the simple products list
                                int scSimpleProductId = scSimpleProductModel.getId(); // get product Id
                                SCSimpleProductModel currentSCSimpleProductModel =
                                        mSimpleProductManager.get(scSimpleProductId);
                                if (currentSCSimpleProductModel == null) {
                                    currentSCSimpleProductModel = scSimpleProductModel;
                                }

                                // The map keeps the first instance seen for each simple product
                                // id, and the same product usually appears under one option of
                                // every attribute, so option ids from all attributes pile up in
                                // one shared set. Example: a product listed under option 12 and
                                // option 34 ends with {12, 34}.
                                Set<Integer> optionList = currentSCSimpleProductModel.getOptionIdList();
                                if (optionList == null) {
                                    optionList = new HashSet<>();
                                }
                                optionList.add(scOptionId); // link with selected optionId

                                currentSCSimpleProductModel.setOptionIdList(optionList);
                                // Both the stored instance and the one in this option's list get
                                // the same set object, so either copy answers the containsAll test
                                // in findAvailableProducts.
                                scSimpleProductModel.setOptionIdList(optionList);
                                mSimpleProductManager.put(scSimpleProductId, currentSCSimpleProductModel);
                            }

                            // check if the option has available product
                            // only add available option into the available list
                            if (hasAvailableProduct) {
                                availableOptionList.add(scOptionModel);
                            }
                        }
                    }
                    // Attributes are stored even when none of their options is available, so index
                    // walks still see them.
                    attributeManager.setAvailableSCScOptionModelList(availableOptionList);

                    // add the attribute into the data source
                    mAttributeManagerData.put(scAttributeModel.getIndex(), attributeManager);
                }
            }
        }

        // analyzePriceMode needs mSimpleProductManager filled by the loop above.
        analyseCustomOptions();
        analyzePriceMode();
    }

    @Override
    protected void renderInStock() {
        getMinPrice();
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        // Out of stock shows the price but no selectable options.
        getMinPrice();
        renderPrice();
    }

    @Override
    public double calculateAdditionalPrice() {
        return calculateCustomOptionPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        int optionSize = mSelectedOptionManager == null ? 0 : mSelectedOptionManager.size();
        int scOptionSize = mAttributeManagerData == null ? 0 : mAttributeManagerData.size();

        // Complete means one selection per attribute index, plus at least one simple product left
        // after filtering.
        return optionSize != 0 &&
                scOptionSize != 0 &&
                optionSize == scOptionSize &&
                mAvailableSimpleProductManager != null &&
                !mAvailableSimpleProductManager.isEmpty() &&
                mSimpleProductManager != null &&
                !mSimpleProductManager.isEmpty();
    }

    protected void getMinPrice() {
        // Example: mFromPrice 10, saleable products at 15 and 8 give a starting value of 15 (the
        // first price above 10), then a minimum of 8. If no product is saleable, mFromPrice stays
        // as it was.
        double middlePrice = mFromPrice;
        // set a middle price that is bigger than any of the simple scproduct prices
        if (mSimpleProductManager != null) {
            for (SCSimpleProductModel productModel : mSimpleProductManager.values()) {
                if (middlePrice < productModel.getFinalPrice()) {
                    middlePrice = productModel.getFinalPrice();
                    break;
                }
            }

            int inStockProductCounter = 0;
            double minPrice = middlePrice;
            // we find for the lowest price
            for (SCSimpleProductModel inStockProductModel : mSimpleProductManager.values()) {
                if (inStockProductModel.isSaleable()) {
                    inStockProductCounter++;
                    minPrice = Math.min(minPrice, inStockProductModel.getFinalPrice());
                }
            }
            // we assign this price as From Price
            if (inStockProductCounter == 0) { // if all products are out of stock
                mBeginningPrice = mFromPrice;
            } else {
                mFromPrice = minPrice;
                // mBeginningPrice keeps this full-catalogue minimum so getOptionMinPrice can
                // restart from it on each selection change instead of from an already narrowed
                // mFromPrice.
                mBeginningPrice = mFromPrice;
            }
        }
    }

    protected void getOptionMinPrice() {
        // Unlike getMinPrice, only saleable products can raise the starting value here, and
        // mFromPrice is overwritten even when none of the available products is saleable, falling
        // back to mBeginningPrice.
        double middlePrice = mBeginningPrice;
        // set a middle price that is bigger than any of the simple product prices
        if (mAvailableSimpleProductManager != null) {
            for (SCSimpleProductModel productModel : mAvailableSimpleProductManager.values()) {
                if (middlePrice < productModel.getFinalPrice() && productModel.isSaleable()) {
                    middlePrice = productModel.getFinalPrice();
                    break;
                }
            }

            double minOptionPrice = middlePrice;
            for (SCSimpleProductModel productModel : mAvailableSimpleProductManager.values()) {
                if (productModel.isSaleable()) {
                    minOptionPrice = Math.min(productModel.getFinalPrice(), minOptionPrice);
                }
            }
            mFromPrice = minOptionPrice;
        }
    }

    private class AttributeManager {
        private SCAttributeModel scAttributeModel;
        private List<SCOptionModel> availableSCScOptionModelList;

        public SCAttributeModel getScAttributeModel() {
            return scAttributeModel;
        }

        public void setScAttributeModel(SCAttributeModel scAttributeModel) {
            this.scAttributeModel = scAttributeModel;
        }

        public List<SCOptionModel> getAvailableSCScOptionModelList() {
            return availableSCScOptionModelList;
        }

        public void setAvailableSCScOptionModelList(List<SCOptionModel> availableSCScOptionModelList) {
            this.availableSCScOptionModelList = availableSCScOptionModelList;
        }
    }

    //<editor-fold desc="UPDATE CONFIGURABLE PRODUCT MODEL WITH NEW PRICE MODE">

    private void updateAttribute(int id, PriceModel priceModel) {
        if (mAttributeManagerData == null || mAttributeManagerData.isEmpty()) {
            return;
        }

        for (AttributeManager attributeManager : mAttributeManagerData.values()) {
            SCAttributeModel scAttributeModel = attributeManager.getScAttributeModel();
            // we find item within
            List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();
            if (scOptionModelList == null || scOptionModelList.isEmpty()) {
                continue;
            }

            for (SCOptionModel scOptionModel : scOptionModelList) {
                List<SCSimpleProductModel> scSimpleProductModelList =
                        scOptionModel.getScSimpleProductModelList();
                if (scSimpleProductModelList == null || scSimpleProductModelList.isEmpty()) {
                    continue;
                }

                for (SCSimpleProductModel productModel : scSimpleProductModelList) {
                    if (id == productModel.getId()) {
                        productModel.setPriceModel(priceModel);
                        // This break ends only the scan of one option's list; other options
                        // holding the same product id are still visited, so every copy gets the
                        // new price.
                        break; // since this is unique so we stop the search
                    }
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="HANDLE DATA CHANGES IN OPTION AND FILTERING">

    /**
     * remove an option from filtering at a specific index position in the map
     */
    private void removeFromFilters(int index) {
        // remove item from selected option
        if (mSelectedOptionManager != null && mSelectedOptionManager.containsKey(index)) {
            mSelectedOptionManager.remove(index);
        }

        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerData.get(index);
            SCAttributeModel scAttributeModel = attributeManager.getScAttributeModel();
            List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();

            if (scOptionModelList != null && !scOptionModelList.isEmpty()) {
                // we set all item not be selected
                for (SCOptionModel model : scOptionModelList) {
                    // Flags are cleared on every option of the attribute, not only on the one that
                    // was chosen.
                    model.setSelected(false);
                }
            }
            scAttributeModel.setOptionModelList(scOptionModelList);
            attributeManager.setScAttributeModel(scAttributeModel);

            // update attribute back
            mAttributeManagerData.put(index, attributeManager);
        }
    }

    /**
     * add new scOptionModel to the selected option map at a specific position
     */
    private void addToFilters(int index, SCOptionModel scOptionModel) {
        if (mSelectedOptionManager == null) {
            mSelectedOptionManager = new HashMap<>();
        }

        // One selection per attribute index; a new put replaces the earlier choice.
        mSelectedOptionManager.put(index, scOptionModel);
    }

    /**
     * set a selected value to the corresponding index
     * display selection
     */
    private void setSelectedValue(int index, int optionId) {
        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerData.get(index);
            SCAttributeModel scAttributeModel = attributeManager.getScAttributeModel();

            if (scAttributeModel != null) {
                List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();

                if (scOptionModelList == null || scOptionModelList.isEmpty()) {
                    return;
                }

                for (SCOptionModel scOptionModel : scOptionModelList) {
                    // Exactly one option of the attribute is flagged selected; validateSelections
                    // and makeFinalProduct read these flags.
                    scOptionModel.setSelected(optionId == scOptionModel.getId());
                }
            }
        }
    }

    /**
     * this method does more than just like remove the selected option from the stored map.
     * it will actually remove all items begins at the given index forward.
     */
    private void removeFromFiltersAtIndexAndAfter(int index) {
        // Indices are walked one by one until a key is missing, so attribute indices must be
        // consecutive. Example: attributes 0, 1, 2 and index 1 clears 1 and 2.
        // mAttributeManagerData must already be built, as there is no null check here.
        while (mAttributeManagerData.containsKey(index)) {
            removeFromFilters(index);
            index++;
        }
    }

    private void findAvailableProducts() {
        if (mAvailableSimpleProductManager == null) {
            mAvailableSimpleProductManager = new HashMap<>();
        } else {
            // The map is rebuilt from scratch on every change, so products from earlier selections
            // never remain.
            mAvailableSimpleProductManager.clear();
        }

        Set<Integer> selectedOptionIds = buildSelectedOptionIds();
        if (mSimpleProductManager == null || mSimpleProductManager.isEmpty()
                || selectedOptionIds == null || selectedOptionIds.isEmpty()) {
            return;
        }

        for (SCSimpleProductModel scSimpleProductModel : mSimpleProductManager.values()) {
            Set<Integer> optionKeySet = scSimpleProductModel.getOptionIdList();
            // A product stays available only if it carries every selected option id. Example:
            // selected {12, 34} keeps a product with {12, 34, 56} and drops one with {12, 56}.
            if (optionKeySet != null && optionKeySet.containsAll(selectedOptionIds)) {
                mAvailableSimpleProductManager.put(scSimpleProductModel.getId(),
                        scSimpleProductModel);
            }
        }
    }

    /**
     * build the set of currently selected option ids, or null when nothing is selected
     */
    private Set<Integer> buildSelectedOptionIds() {
        Set<Integer> set;
        // more inexpensive way to compare list obj
        if (mSelectedOptionManager != null && !mSelectedOptionManager.isEmpty()) {
            set = new HashSet<>();
            for (SCOptionModel scOptionModel : mSelectedOptionManager.values()) {
                set.add(scOptionModel.getId());
            }
        } else {
            // Null stands for "nothing selected"; findAvailableProducts then leaves the available
            // map empty.
            set = null;
        }
        return set;
    }

    /**
     * this method will render the view associated at the given index
     * and this method does not reset/remove the item list from the index futher or below
     */
    private void renderAtIndex(int index) {
        if (mAttributeManagerData != null && mAttributeManagerData.containsKey(index)) {
            AttributeManager attributeManager = mAttributeManagerData.get(index);
            SCAttributeModel scAttributeModel = attributeManager.getScAttributeModel();
            List<SCOptionModel> scOptionModelList = scAttributeModel.getOptionModelList();

            List<SCOptionModel> availableScOptionModelList = new ArrayList<>();
            if (scOptionModelList != null && !scOptionModelList.isEmpty()) {
                // loop to find the option that has available product with the productId is in the
                // available simple product list
                for (SCOptionModel scOptionModel : scOptionModelList) {
                    List<SCSimpleProductModel> scSimpleProductModelList =
                            scOptionModel.getScSimpleProductModelList();
                    if (scSimpleProductModelList == null || scSimpleProductModelList.isEmpty()) {
                        continue;
                    }

                    // find if any SimpleProduct of the current option Id is available in list
                    for (SCSimpleProductModel simpleProductModel : scSimpleProductModelList) {
                        int id = simpleProductModel.getId();
                        boolean isContains =
                                mAvailableSimpleProductManager.containsKey(id);
                        // An option is offered only if one of its products both matches the
                        // current selection and is saleable.
                        if (isContains && simpleProductModel.isSaleable()) {
                            // add to available option list
                            availableScOptionModelList.add(scOptionModel);
                            break;
                        }
                    }
                }
            }
            mView.renderSCAttribute(index, availableScOptionModelList, true);
        }
    }

    /**
     * reset all views at the begining index and at all indeces after that
     */
    private void resetAtIndexAndAfter(int index) {
        if (mAttributeManagerData == null) {
            return;
        }
        while (mAttributeManagerData.containsKey(index)) {
            mView.renderSCAttribute(index, null, false);
            index++;
        }
    }

    private void renderNewProductImage(SCOptionModel scOptionModel) {
        // for this case: when user picked option on the ConfigurableProduct page
        // we check for selection and change it into just color swatches
        if (isSupportColorSwatches(scOptionModel)) {
            List<String> urls;
            // we reset the old image,
            // put just one thumbnail and display the pop up large images
            // when user click into swatches image
            if (scOptionModel != null && scOptionModel.getProductImage() != null &&
                    !scOptionModel.getProductImage().isEmpty()) {
                // render images from extra pop up gallery
                urls = processGallery(scOptionModel.getProductImage(), mProduct);
                // set extra images to the display
                mView.setExtraPopUpGallery(scOptionModel.getProductImage());
            } else {
                // images are null
                urls = processGallery(mProduct);
                // set extra images to the display to null
                mView.setExtraPopUpGallery(null);
            }

            mView.renderGallery(urls);
        }
    }

    private void analyzePriceMode() {
        if (mSimpleProductManager == null || mSimpleProductManager.isEmpty()) {
            return;
        }

        // Option does not have tier and speical price, so we just have to compare the base price
        for (SCSimpleProductModel scSimpleProductModel : mSimpleProductManager.values()) {
            // Only the final price is compared, since options carry no tier or special price.
            double price = scSimpleProductModel.getFinalPrice();

            if (mFromPrice <= 0) {
                mFromPrice = price;
            } else {
                mFromPrice = Math.min(mFromPrice, price);
            }
        }
    }
//</editor-fold>
}
