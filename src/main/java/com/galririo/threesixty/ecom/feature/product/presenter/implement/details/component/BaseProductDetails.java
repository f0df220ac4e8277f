/*
 * Shared base for product-detail presenters. It holds the view, product, mode, currency formatter
 * and price helper, plus a map of option managers built from the product's custom options.
 * setProduct stores the product and then runs the analyzeProduct hook. Subclasses call
 * analyseCustomOptions to build the map. The add, remove, replace and change methods then flip
 * selection flags or input values on the same SimpleSelectionModel objects that the price sum and
 * the validation checks read back. setView must run before setCurrencyFormatter, because the price
 * helper is built from the view's context.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.JmCommon;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must supply the stock rendering and the additional price. The base supplies option
 * bookkeeping, gallery assembly and swatch checks.
 */
public abstract class BaseProductDetails implements ProductDetailsBehavior {

    protected ProductDetailsView mView;
    /**
     * Stays ORIGIN until setMode is called.
     */
    protected ProductDetailsBehavior.Mode mMode = Mode.ORIGIN;
    protected ProductBaseModel mProduct;
    protected PriceHelper mPriceHelper;
    protected CurrencyFormatter mCurrencyFormatter;
    /**
     * Nothing here assigns it, so it stays null unless a subclass sets it before
     * prepareProductView runs.
     */
    protected String mType;

    /**
     * Keyed by option id. Being a LinkedHashMap, it keeps the product's option order, which
     * decides which missing option validation reports first. It is null until analyseCustomOptions
     * runs.
     */
    protected Map<String, ProductOptionManager> mOptionManagerMap;

    public BaseProductDetails() {
    }

    //Mode==============================================================

    @Override
    public void setMode(Mode mode) {
        this.mMode = mode;
    }

    //General===========================================================

    @Override
    public void setView(ProductDetailsView view) {
        this.mView = view;
    }

    @Override
    public void setCurrencyFormatter(CurrencyFormatter currencyFormatter) {
        this.mCurrencyFormatter = currencyFormatter;
        // Reads mView.getContext(), so setView must already have been called; with a null view
        // this throws.
        this.mPriceHelper = PriceHelper.newInstance(mView.getContext(), mCurrencyFormatter);
    }

    @Override
    public void setProduct(ProductBaseModel product) {
        this.mProduct = product;
        // The hook runs on every setProduct, so subclass analysis always sees the newly stored
        // product.
        analyzeProduct();
    }

    protected void analyzeProduct() {
        // Leave empty
    }

    @Override
    public void prepareProductView() {
        // Passes whatever mType holds, null included, to the view.
        mView.prepareProductViewForType(mType);
    }

    @Override
    public void renderSCProductLoaded(ProductBaseModel scProduct) {
        // Leave empty
    }

    @Override
    public void renderConfigurableLPLoaded(ProductBaseModel lpProduct) {
        // Leave empty
    }

    @Override
    public void renderConfigurableLPLoaded(AssociatedProductModel lpProduct) {
        // Leave empty
    }

    //Common=============================================================

    protected String getString(int id) {
        // Returns null rather than throwing when there is no view or context, so messages built
        // from it, such as the missing-option error, can be null.
        if (mView == null || mView.getContext() == null) {
            return null;
        } else {
            return mView.getContext().getString(id);
        }
    }

    protected void analyseCustomOptions() {
        // A new map replaces the old one on every call, so managers from an earlier product do not
        // survive.
        mOptionManagerMap = new LinkedHashMap<>();
        List<SimpleOptionModel> options = mProduct.getOptions();

        if (options == null || options.isEmpty()) {
            return;
        }

        for (SimpleOptionModel simpleOptionModel : options) {
            // Lowercased before the lookup, so the type check ignores case; a null input type
            // would throw here.
            String type = simpleOptionModel.getInputType().toLowerCase();

            // Skipped options get no manager, so selections belonging to them must not be passed
            // to the add, remove, replace or change methods, which look the manager up without a
            // null check.
            if (JmCommon.Product.CustomOptions.DATE_TIME_LIST.contains(type)) {
                // Always skip this input type
                continue;
            }

            String optionId = simpleOptionModel.getOptionId();

            ProductOptionManager optionManageModel = new BaseProductDetails.ProductOptionManager();
            optionManageModel.setSimpleOptionModel(simpleOptionModel);

            Map<String, SimpleSelectionModel> optionSelectionModelMap = new HashMap<>();
            List<SimpleSelectionModel> selections = simpleOptionModel.getSelections();
            if (selections != null && !selections.isEmpty()) {
                for (SimpleSelectionModel selection : selections) {
                    String valueId = selection.getValueId();
                    // Sometime for some options of some product
                    // the valueID will be empty
                    if (valueId == null) {
                        // The option id stands in as the key. For example, option "12" with a
                        // selection whose value id is null is stored under "12". If several
                        // selections of one option lack a value id, each overwrites the previous
                        // one under that key.
                        valueId = optionId;
                    }
                    optionSelectionModelMap.put(valueId, selection);
                }
            }

            optionManageModel.setOptionSelectionModelMap(optionSelectionModelMap);
            // A repeated option id replaces the earlier manager but keeps the earlier position in
            // the map.
            mOptionManagerMap.put(optionId, optionManageModel);
        }
    }


    @Override
    public boolean isAllOptionSelected() {
        // The default value of this field is false to decide that
        // sub-class need to override and implement this method
        // Leave empty
        return false;
    }

    @Override
    public boolean isRequiredProductReload() {
        return mProduct != null && mProduct.isRequiredProductReload();
    }

    protected abstract void renderInStock();

    protected abstract void renderOutOfStock();

    protected abstract double calculateAdditionalPrice();

    /**
     * Adds the price of every selected selection across all managers. For example, selected
     * selections priced 2.5 and 4.0 give 6.5. With no map, or an empty one, the result is 0.
     */
    protected double calculateCustomOptionPrice() {
        double price = 0d;

        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            return price;
        }

        Collection<ProductOptionManager> optionManageList = mOptionManagerMap.values();

        for (ProductOptionManager optionManager : optionManageList) {
            Map<String, SimpleSelectionModel> selectionModelMap = optionManager.getOptionSelectionModelMap();
            if (selectionModelMap == null || selectionModelMap.isEmpty()) {
                continue;
            }

            Collection<SimpleSelectionModel> selectionModelCollection = selectionModelMap.values();
            for (SimpleSelectionModel selectionModel : selectionModelCollection) {
                if (selectionModel.isSelected()) {
                    price += selectionModel.getPrice();
                }
            }
        }

        return price;
    }

    /**
     * Requires analyseCustomOptions to have built a manager for this option id; a value id missing
     * from that manager's map is silently ignored.
     */
    protected void addCustomOption(SimpleSelectionModel selectedSelection) {
        String optionId = selectedSelection.getOptionId();
        String valueId = selectedSelection.getValueId();
        // Sometime for some options of some product
        // the valueID will be empty
        if (valueId == null) {
            valueId = optionId;
        }
        mOptionManagerMap.get(optionId).setSelectionSelected(valueId, true);
    }

    protected void removeCustomOption(SimpleSelectionModel deselectedSelection) {
        String optionId = deselectedSelection.getOptionId();
        String valueId = deselectedSelection.getValueId();
        // Sometime for some options of some product
        // the valueID will be empty
        if (valueId == null) {
            valueId = optionId;
        }
        mOptionManagerMap.get(optionId).setSelectionSelected(valueId, false);
    }

    /**
     * Both selections are assumed to belong to the same option, since only the deselected one's
     * option id is used. Deselecting first means that when both resolve to the same key, the
     * selection ends up selected.
     */
    protected void replaceCustomOption(SimpleSelectionModel deselectedSelection,
            SimpleSelectionModel selectedSelection) {
        String optionId = deselectedSelection.getOptionId();

        String deselectedValueId = deselectedSelection.getValueId();
        // Sometime for some options of some product
        // the valueID will be empty
        if (deselectedValueId == null) {
            deselectedValueId = optionId;
        }

        String selectedValueId = selectedSelection.getValueId();
        // Sometime for some options of some product
        // the valueID will be empty
        if (selectedValueId == null) {
            selectedValueId = optionId;
        }

        ProductOptionManager optionManager = mOptionManagerMap.get(optionId);
        optionManager.setSelectionSelected(deselectedValueId, false);
        optionManager.setSelectionSelected(selectedValueId, true);
    }

    /**
     * Stores typed text on the selection, which isAllCustomOptionSelected later requires to be
     * non-empty for field and area options.
     */
    protected void changeOptionValue(SimpleSelectionModel changedSelectionModel,
            String optionValue) {
        String optionId = changedSelectionModel.getOptionId();
        String valueId = changedSelectionModel.getValueId();
        // Sometime for some options of some product
        // the valueID will be empty
        if (valueId == null) {
            valueId = optionId;
        }
        mOptionManagerMap.get(optionId).setSelectionInputValue(valueId, optionValue);
    }

    /**
     * Returns the first error in option order, or null when every required option has a selection
     * or there are no options.
     */
    protected ErrorModel validateRequiredCustomOption() {
        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            return null;
        }

        Collection<ProductOptionManager> optionManageCollection = mOptionManagerMap.values();

        SimpleOptionModel optionWithoutSelection;
        for (ProductOptionManager optionManager : optionManageCollection) {
            optionWithoutSelection = optionManager.getSimpleOptionModel();
            ErrorModel errorModel = validateRequiredCustomOption(optionWithoutSelection);

            if (errorModel != null) {
                return errorModel;
            }
        }

        return null;
    }

    /**
     * Reads the option's own selection list rather than the manager map. Because the map holds the
     * same objects, the flags agree. A required option with a null selection list would throw.
     */
    protected ErrorModel validateRequiredCustomOption(SimpleOptionModel optionWithoutSelection) {
        if (optionWithoutSelection != null && optionWithoutSelection.isRequired()) {

            List<SimpleSelectionModel> selections = optionWithoutSelection.getSelections();
            boolean isSelected = false;

            for (SimpleSelectionModel selectionModel : selections) {
                if (selectionModel.isSelected()) {
                    isSelected = true;
                    break;
                }
            }

            if (!isSelected) {
                ErrorModel errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                errorModel.setData(optionWithoutSelection);
                // The error carries the option itself as data, so the receiver can point at the
                // offending option.
                errorModel.setMessage(getString(R.string.product_error_missing_required_selection));

                return errorModel;
            }
        }

        return null;
    }

    /**
     * Stricter than validateRequiredCustomOption: a required field or area option also needs a
     * non-empty input value on a selected selection. Options that are not required are skipped,
     * and an empty or missing map counts as complete.
     */
    protected boolean isAllCustomOptionSelected() {
        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            return true;
        }

        Collection<ProductOptionManager> optionManageCollection = mOptionManagerMap.values();

        for (ProductOptionManager productOptionManager : optionManageCollection) {
            // Check if the required option is not selected
            // Return FALSE and let the user know this option is required
            SimpleOptionModel optionModel = productOptionManager.getSimpleOptionModel();

            if (optionModel == null || !optionModel.isRequired()) {
                // Skip this option
                continue;
            }

            String type = optionModel.getInputType();
            // The type is compared ignoring case, so "Field" and "AREA" also take this branch.
            if ("field".equalsIgnoreCase(type) || "area".equalsIgnoreCase(type)) {

                List<SimpleSelectionModel> selections = optionModel.getSelections();
                boolean isHasInput = false;

                for (SimpleSelectionModel selectionModel : selections) {
                    // Check if all field/area type option have value
                    if (selectionModel.isSelected() && !TextUtils
                            .isEmpty(selectionModel.getInputValue())) {
                        isHasInput = true;
                        break;
                    }
                }

                if (!isHasInput) {
                    return false;
                }

            } else {
                boolean isSelected = false;

                List<SimpleSelectionModel> selections = optionModel.getSelections();

                for (SimpleSelectionModel selectionModel : selections) {
                    if (selectionModel.isSelected()) {
                        isSelected = true;
                        break;
                    }
                }

                if (!isSelected) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Pairs one option with its selections keyed by value id (or by option id when the value id is
     * null). It is an inner class, so each instance is tied to its enclosing presenter.
     */
    public class ProductOptionManager {
        private SimpleOptionModel simpleOptionModel;
        private Map<String, SimpleSelectionModel> optionSelectionModelMap;

        /**
         * An unknown key or a null map is ignored without an error, so a wrong id leaves every
         * flag unchanged.
         */
        public void setSelectionSelected(String valueOptionId, boolean isSelected) {
            if (optionSelectionModelMap != null && optionSelectionModelMap
                    .containsKey(valueOptionId)) {
                SimpleSelectionModel simpleSelectionModel = optionSelectionModelMap
                        .get(valueOptionId);
                simpleSelectionModel.setSelected(isSelected);
            }
        }

        public void setSelectionInputValue(String valueOptionId, String inputValue) {
            if (optionSelectionModelMap != null && optionSelectionModelMap
                    .containsKey(valueOptionId)) {
                SimpleSelectionModel simpleSelectionModel = optionSelectionModelMap
                        .get(valueOptionId);
                simpleSelectionModel.setInputValue(inputValue);
            }
        }

        public SimpleOptionModel getSimpleOptionModel() {
            return simpleOptionModel;
        }

        public void setSimpleOptionModel(SimpleOptionModel simpleOptionModel) {
            this.simpleOptionModel = simpleOptionModel;
        }

        public Map<String, SimpleSelectionModel> getOptionSelectionModelMap() {
            return optionSelectionModelMap;
        }

        public void setOptionSelectionModelMap(
                Map<String, SimpleSelectionModel> optionSelectionModelMap) {
            this.optionSelectionModelMap = optionSelectionModelMap;
        }
    }

    //Gallery===========================================================

    protected List<String> processGallery(ProductBaseModel product) {
        // Drops null and blank gallery entries, then puts the main image first unless it is null
        // or already present. For example, gallery [a, "", b] with image c gives [c, a, b], while
        // with image a it gives [a, b]. The main image itself is not checked for blank text.
        List<String> gallery;

        List<String> preGallery = new ArrayList<>();
        List<String> rawListImages = product.getGallery();
        if (rawListImages != null && !rawListImages.isEmpty()) {
            for (String value : rawListImages) {
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                preGallery.add(value);
            }
        }

        String mainImageUrl = product.getImage();
        // The contains check compares exact strings, so a differently written URL for the same
        // image is added again.
        if (mainImageUrl != null && !preGallery.contains(mainImageUrl)) {
            gallery = new ArrayList<>();
            gallery.add(mainImageUrl);
            gallery.addAll(preGallery);
        } else {
            gallery = preGallery;
        }

        return gallery;
    }

    /**
     * Builds the same list as the one-argument version, then puts the additional images in front
     * of everything else.
     */
    protected List<String> processGallery(List<String> additionalImages, ProductBaseModel product) {
        List<String> gallery;

        List<String> preGallery = new ArrayList<>();
        List<String> rawListImages = product.getGallery();
        if (rawListImages != null && !rawListImages.isEmpty()) {
            for (String value : rawListImages) {
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                preGallery.add(value);
            }
        }

        String mainImageUrl = product.getImage();
        if (mainImageUrl != null && !preGallery.contains(mainImageUrl)) {
            gallery = new ArrayList<>();
            gallery.add(mainImageUrl);
            gallery.addAll(preGallery);

            if (additionalImages != null && !additionalImages.isEmpty()) {
                for (String value : additionalImages) {
                    // Inserting each at index 0 reverses their order. For example, additional [x,
                    // y] with gallery [c, a, b] gives [y, x, c, a, b].
                    gallery.add(0, value);
                }
            }
        } else {
            // When the main image is null or already in the gallery, the same front insertion is
            // applied to the cleaned gallery list.
            if (additionalImages != null && !additionalImages.isEmpty()) {
                for (String value : additionalImages) {
                    preGallery.add(0, value);
                }
            }

            gallery = preGallery;
        }

        return gallery;
    }

    //ColorSwatches=====================================================

    protected boolean isSupportColorSwatches(AttributeValueModel valueModel) {
        // A swatch counts as supported only when there is a non-null model with a non-empty image
        // URL.
        return valueModel != null && !TextUtils.isEmpty(valueModel.getImageUrl());
    }

    protected boolean isSupportColorSwatches(SCOptionModel valueModel) {
        return valueModel != null && !TextUtils.isEmpty(valueModel.getImageUrl());
    }
}
