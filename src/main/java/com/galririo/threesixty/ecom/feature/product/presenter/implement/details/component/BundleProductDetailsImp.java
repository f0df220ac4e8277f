/*
 * Drives the product-details screen for a bundle product, where the buyer picks selections inside
 * each bundle option and may also fill custom options. analyzeProduct indexes the product's
 * options and selections into BundleOptionManager entries. The view's add, remove, replace and
 * value-change callbacks then flip selection flags on those entries, re-render the price and, once
 * every requirement is met, ask the view to reload the product. The reloaded product comes back
 * through renderReloadProduct and is held in mFinalProduct, which renderPrice prefers over
 * computing a price locally; removing a selection clears it. validateSelections and
 * makeFinalProduct read the same manager map when the product is submitted.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BundleProductDetailsImp extends BaseProductDetails {
    /**
     * Keyed by bundle option id; stays unset until analyzeProduct runs on a BundleProductModel,
     * which is why the readers below check it for null before iterating.
     */
    private Map<Integer, BundleOptionManager> mBundleOptionManagerMap;

    /**
     * Product returned by a reload; while non-null, renderPrice shows its server-side final price
     * instead of base price plus selections, and onRemoveOption resets it to null.
     */
    private BundleProductModel mFinalProduct;

    public BundleProductDetailsImp() {
        mType = "bundle";
    }

    @Override
    protected void analyzeProduct() {
        // Only a BundleProductModel is indexed; for any other product the manager map and custom
        // options are left untouched here.
        if (mProduct instanceof BundleProductModel) {
            mBundleOptionManagerMap = new HashMap<>();
            final List<BundleOptionModel> bundleOptionModelList
                    = ((BundleProductModel) mProduct).getBundleOptions();
            if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {
                for (BundleOptionModel bundleOptionModel : bundleOptionModelList) {
                    final int optionId = bundleOptionModel.getOptionId();
                    BundleOptionManager bundleOptionManager = new BundleOptionManager();
                    bundleOptionManager.setBundleOptionModel(bundleOptionModel);
                    final List<BundleSelectionModel> selectionList
                            = bundleOptionModel.getSelections();

                    // The map holds the same selection objects as the option's list, so
                    // setSelectionSelected changes flags and quantities on those objects in place;
                    // a repeated selection id keeps only the later selection.
                    Map<Integer, BundleSelectionModel> selectionModelMap = new HashMap<>();
                    if (selectionList != null && !selectionList.isEmpty()) {
                        for (BundleSelectionModel selectionModel : selectionList) {
                            selectionModelMap.put(selectionModel.getSelectionId(), selectionModel);
                        }
                    }

                    bundleOptionManager.setBundleSelectionModelMap(selectionModelMap);
                    // A repeated option id replaces the earlier manager, so only the last option
                    // with that id takes part in pricing and validation.
                    mBundleOptionManagerMap.put(optionId, bundleOptionManager);
                }
            }
            analyseCustomOptions();
        }
    }

    @Override
    protected void renderInStock() {
        // Price is drawn before options are rendered, so the configured-price label already
        // reflects whatever selections exist.
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderPriceWhenOutStock();
    }

    @Override
    public double calculateAdditionalPrice() {
        final double bundlePrice = calculateBundleOptionPrice();
        final double customPrice = calculateCustomOptionPrice();
        return (bundlePrice + customPrice);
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
        // Do nothing
    }

    @Override
    public void renderPrice() {
        // Without a reloaded product, the price is built locally from the base price model and the
        // current selections.
        if (mFinalProduct == null) {
            final PriceModel priceModel = mProduct.getPriceModel();
            final PriceBizMode mode = priceModel.getPriceBizMode();
            if (mode.isShowPriceLabel()) {
                // For example, a sell price of 100.0, bundle selections worth 13.0 and custom
                // options worth 2.0 give a configured price of 115.0.
                final double baseAdditionalPrice = calculateAdditionalPrice();
                final double finalPrice = priceModel.getSellPrice()
                        + baseAdditionalPrice;
                // show price label by price mode
                switch (mode.toIntValue()) {
                    case PriceBizMode.BASE:
                        mView.renderBasePrice(priceModel.getDisplayPrice());
                        break;
                    case PriceBizMode.SPECIAL:
                        mView.renderSpecialPrice(priceModel.getDisplayPrice(),
                                priceModel.getDisplaySpecialPrice());
                        break;
                    case PriceBizMode.FROM_TO:
                        mView.renderFromToPrice(priceModel.getDisplayFromPrice(),
                                priceModel.getDisplayToPrice());
                        break;
                    case PriceBizMode.AS_LOW_AS:
                        mView.renderAsLowAsPrice(priceModel.getDisplayMinimalPrice());
                        break;
                }
                // show as configured price
                mView.renderPriceAsConfigured(mCurrencyFormatter.formatTotalPrice(finalPrice));
            }
        } else {
            // After a reload, only the formatted final price of the reloaded product is shown, as
            // a base price and without the configured-price line.
            PriceModel priceModel = mFinalProduct.getPriceModel();
            PriceBizMode mode = priceModel.getPriceBizMode();

            if (mode.isShowPriceLabel()) {
                final String priceText = mPriceHelper.formatFinalPrice(priceModel);
                mView.renderBasePrice(priceText);
            }
        }
    }

    @Override
    public void renderOptions() {
        if (mProduct instanceof BundleProductModel) {
            mView.renderBundleProductOptions(mMode,
                                             ((BundleProductModel) mProduct).getBundleOptions());

            // Add custom option render
            final List<SimpleOptionModel> options = mProduct.getOptions();
            if (options != null && !options.isEmpty()) {
                mView.renderCustomOptions(options);
            }
        }
    }

    @Override
    public void onAddOption(Object option) {
        if (option instanceof BundleSelectionModel) {
            final BundleSelectionModel selection = (BundleSelectionModel) option;
            final int optionId = selection.getOptionId();
            final int selectionId = selection.getSelectionId();
            // The option id carried by the selection picks the manager; the selection is then
            // marked selected with the quantity the buyer entered.
            final BundleOptionManager bundleOptionManager = mBundleOptionManagerMap.get(optionId);
            bundleOptionManager.setSelectionSelected(selectionId, true, selection.getInputQuantity());
        } else if (option instanceof SimpleSelectionModel) {
            addCustomOption((SimpleSelectionModel) option);
        }

        // Re-rendering the price and checking for completeness after every change keeps the price
        // label and the reload trigger in step with the selections.
        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onRemoveOption(Object option) {
        // Clearing the reloaded product first makes the renderPrice call below fall back to the
        // local calculation, since the old server price no longer matches the selections.
        mFinalProduct = null;
        if (option instanceof BundleSelectionModel) {
            final BundleSelectionModel selection = (BundleSelectionModel) option;
            final int optionId = selection.getOptionId();
            final int selectionId = selection.getSelectionId();
            final BundleOptionManager productOptionManager = mBundleOptionManagerMap.get(optionId);
            // A deselected selection's quantity is set to 0, so it adds nothing to
            // calculateBundleOptionPrice even if its flag were read later.
            productOptionManager.setSelectionSelected(selectionId, false, 0);

        } else if (option instanceof SimpleSelectionModel) {
            removeCustomOption((SimpleSelectionModel) option);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onReplaceOption(Object oldObject, Object newObject) {
        if (oldObject instanceof BundleSelectionModel && newObject instanceof BundleSelectionModel) {
            final BundleSelectionModel removedSelection = (BundleSelectionModel) oldObject;
            final BundleSelectionModel selectedSelection = (BundleSelectionModel) newObject;
            // Both selections are looked up under the old selection's option id, so the new
            // selection must belong to the same bundle option to be found.
            final int optionId = removedSelection.getOptionId();
            final int removedSelectionId = removedSelection.getSelectionId();
            final int selectedSelectionId = selectedSelection.getSelectionId();
            BundleOptionManager productOptionManager = mBundleOptionManagerMap.get(optionId);
            productOptionManager.setSelectionSelected(removedSelectionId, false, 0);
            productOptionManager.setSelectionSelected(selectedSelectionId, true,
                                                      selectedSelection.getInputQuantity());
        } else if (oldObject instanceof SimpleSelectionModel
                && newObject instanceof SimpleSelectionModel) {
            replaceCustomOption((SimpleSelectionModel) oldObject,
                                (SimpleSelectionModel) newObject);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onNothingSelected(Object option) {
        // Do nothing
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel) {
            // The value is cast to String, so a caller passing any other non-null type gets a
            // ClassCastException.
            changeOptionValue((SimpleSelectionModel) target, (String) value);

            onAllOptionValueFilled();
        }
    }

    @Override
    public void onAllOptionValueFilled() {
        // A reload is requested only when the base class reports that this product needs one and
        // every requirement in isAllOptionSelected holds; its result arrives in
        // renderReloadProduct.
        if (isRequiredProductReload() && isAllOptionSelected()) {
            mView.reloadProduct(mProduct);
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // Each bundle option in the clone is replaced by the option model held in a manager, in
        // HashMap iteration order rather than the product's original order.
        BundleProductModel bundleProductModel = (BundleProductModel) mProduct.clone();
        List<BundleOptionModel> selectedOptionList = new ArrayList<>();
        if (mBundleOptionManagerMap != null && !mBundleOptionManagerMap.isEmpty()) {
            for (BundleOptionManager optionManager : mBundleOptionManagerMap.values()) {
                BundleOptionModel optionModel = optionManager.getBundleOptionModel();
                // The selections list receives every selection of the option, selected or not,
                // each carrying its own selected flag and input quantity, and it is written onto
                // the shared option model itself.
                optionModel.setSelections(new ArrayList<>(optionManager.getBundleSelectionModelMap().values()));

                selectedOptionList.add(optionModel);
            }
        }

        bundleProductModel.setBundleOptions(selectedOptionList);

        return bundleProductModel;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantity is owned by the view, so it is read from there at submit time.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        ErrorModel errorModel;

        // First, check bundle option and selection
        if (mBundleOptionManagerMap != null && !mBundleOptionManagerMap.isEmpty()) {
            boolean hasAtLeastOneOption = false;
            for (BundleOptionManager bundleOptionManager : mBundleOptionManagerMap.values()) {
                BundleOptionModel optionModel = bundleOptionManager.getBundleOptionModel();
                if (optionModel.isRequired()) {
                    Map<Integer, BundleSelectionModel> selectionModelMap
                            = bundleOptionManager.getBundleSelectionModelMap();
                    // The first required option without a usable selection stops validation and
                    // returns an error that carries that option, so the view can point at it.
                    boolean hasData = hasSelectedOption(selectionModelMap);
                    if (!hasData) {
                        errorModel = new ErrorModel();
                        errorModel.setType(ErrorModel.Type.MISSING_OPTION);
                        errorModel.setMessage(
                                getString(R.string.product_error_missing_required_selection));
                        errorModel.setData(optionModel);
                        return errorModel;
                    } else {
                        hasAtLeastOneOption = true;
                    }
                } else {
                    // An optional option counts toward the at-least-one rule only until some
                    // option has already satisfied it, which avoids re-scanning later maps.
                    if (!hasAtLeastOneOption) {
                        Map<Integer, BundleSelectionModel> selectionModelMap
                                = bundleOptionManager.getBundleSelectionModelMap();
                        hasAtLeastOneOption = hasSelectedOption(selectionModelMap);
                    }
                }
            }

            // Even when no option is required, the bundle must contain at least one usable
            // selection; otherwise a quantity error is returned.
            if (!hasAtLeastOneOption) {
                errorModel = new ErrorModel();
                errorModel.setType(ErrorModel.Type.INVALID_QUANTITY);
                errorModel.setMessage(getString(R.string.product_error_missing_option));
                return errorModel;
            }
        }

        // Second, check custom option
        errorModel = validateRequiredCustomOption();

        return errorModel;
    }

    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {
        // Storing the reloaded product switches renderPrice and renderPriceWhenOutStock to its
        // price model until a selection is removed.
        mFinalProduct = (BundleProductModel) productBaseModel;
        renderPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        // First, check bundle option and selection
        boolean hasAtLeastOneOption = false;
        // Unlike validateSelections, an empty or missing manager map leaves hasAtLeastOneOption
        // false, so this returns false for a bundle with no options.
        if (mBundleOptionManagerMap != null && !mBundleOptionManagerMap.isEmpty()) {
            for (BundleOptionManager bundleOptionManager : mBundleOptionManagerMap.values()) {
                BundleOptionModel optionModel = bundleOptionManager.getBundleOptionModel();
                if (optionModel.isRequired()) {
                    Map<Integer, BundleSelectionModel> selectionModelMap
                            = bundleOptionManager.getBundleSelectionModelMap();
                    boolean hasData = hasSelectedOption(selectionModelMap);

                    if (!hasData) {
                        // A missing required selection forces the result to false even if earlier
                        // options had selections, and the loop stops there.
                        hasAtLeastOneOption = false;
                        break;
                    } else {
                        hasAtLeastOneOption = true;
                    }
                } else {
                    if (!hasAtLeastOneOption) {
                        Map<Integer, BundleSelectionModel> selectionModelMap
                                = bundleOptionManager.getBundleSelectionModelMap();
                        hasAtLeastOneOption = hasSelectedOption(selectionModelMap);
                    }
                }
            }
        }

        final boolean isCustomOptionSelected = isAllCustomOptionSelected();

        // Both conditions must hold; for example, full bundle selections with an unfilled required
        // custom option still return false.
        return (hasAtLeastOneOption && isCustomOptionSelected);
    }

    // Private methods

    private double calculateBundleOptionPrice() {
        double price = 0;

        if (mBundleOptionManagerMap != null && !mBundleOptionManagerMap.isEmpty()) {
            for (BundleOptionManager bundleOptionManager : mBundleOptionManagerMap.values()) {
                Map<Integer, BundleSelectionModel> selectionModelMap
                        = bundleOptionManager.getBundleSelectionModelMap();

                if (selectionModelMap != null && !selectionModelMap.isEmpty()) {
                    for (BundleSelectionModel selectionModel : selectionModelMap.values()) {
                        if (selectionModel.isSelected()) {
                            // Price is multiplied by the entered quantity; for example, selections
                            // at 5.0 with quantity 2 and 3.0 with quantity 1 add 13.0.
                            price += selectionModel.getPrice() * selectionModel.getInputQuantity();
                        }
                    }
                }
            }
        }

        return price;
    }

    /**
     * A selection counts when it is selected and either has a fixed quantity or an entered
     * quantity above 0; a selected selection with a changeable quantity of 0 does not count.
     */
    private boolean hasSelectedOption(Map<Integer, BundleSelectionModel> selectionModelMap) {
        boolean hasSelected = false;

        if (selectionModelMap != null && !selectionModelMap.isEmpty()) {
            for (BundleSelectionModel selectionModel : selectionModelMap.values()) {
                if (selectionModel.isSelected()) {
                    if (!selectionModel.isCanChangeQty()) {
                        return true;
                    } else {
                        int quantity = selectionModel.getInputQuantity();
                        if (quantity > 0) {
                            return true;
                        }
                    }
                }
            }
        }

        return hasSelected;
    }

    private void renderPriceWhenOutStock() {
        PriceModel priceModel;
        // The reloaded product's price model is used when available; otherwise the base one is
        // used.
        if (mFinalProduct == null) {
            priceModel = mProduct.getPriceModel();
        } else {
            priceModel = mFinalProduct.getPriceModel();
        }
        final PriceBizMode mode = priceModel.getPriceBizMode();
        if (mode.isShowPriceLabel()) {
            // Out of stock, the configured price is the bare sell price, since selections are not
            // offered and nothing is added.
            final double finalPrice = priceModel.getSellPrice();
            // show price label by price mode
            switch (mode.toIntValue()) {
                case PriceBizMode.BASE:
                    mView.renderBasePrice(priceModel.getDisplayPrice());
                    break;
                case PriceBizMode.SPECIAL:
                    mView.renderSpecialPrice(priceModel.getDisplayPrice(),
                                             priceModel.getDisplaySpecialPrice());
                    break;
                case PriceBizMode.FROM_TO:
                    mView.renderFromToPrice(priceModel.getDisplayFromPrice(),
                                            priceModel.getDisplayToPrice());
                    break;
                case PriceBizMode.AS_LOW_AS:
                    mView.renderAsLowAsPrice(priceModel.getDisplayMinimalPrice());
                    break;
            }
            // show as configured price
            mView.renderPriceAsConfigured(mCurrencyFormatter.formatTotalPrice(finalPrice));
        }
    }

    /**
     * Pairs one bundle option with its selections indexed by selection id; the inner class is not
     * static, but uses nothing from the enclosing instance.
     */
    private class BundleOptionManager {
        private BundleOptionModel bundleOptionModel;
        private Map<Integer, BundleSelectionModel> bundleSelectionModelMap;

        public void setSelectionSelected(int id, boolean selected, int quantity) {
            // An id not present in the map is ignored, so a stale or foreign selection leaves
            // every flag unchanged.
            if (bundleSelectionModelMap != null && bundleSelectionModelMap.containsKey(id)) {
                final BundleSelectionModel selectionModel = bundleSelectionModelMap.get(id);
                selectionModel.setSelected(selected);
                selectionModel.setInputQuantity(quantity);
            }
        }

        public BundleOptionModel getBundleOptionModel() {
            return bundleOptionModel;
        }

        public void setBundleOptionModel(BundleOptionModel bundleOptionModel) {
            this.bundleOptionModel = bundleOptionModel;
        }

        public Map<Integer, BundleSelectionModel> getBundleSelectionModelMap() {
            return bundleSelectionModelMap;
        }

        public void setBundleSelectionModelMap(Map<Integer, BundleSelectionModel> bundleSelectionModelMap) {
            this.bundleSelectionModelMap = bundleSelectionModelMap;
        }
    }
}
