/*
 * Shows a simple product's price and custom options and tracks the shopper's option choices. It
 * also builds the product that is handed on as the final selection. Until a reloaded product
 * arrives through renderReloadProduct, renderPrice works from mProduct plus the extra cost of the
 * chosen options; after that it shows the reloaded product's final price. Add, remove and replace
 * events each update the selection and re-render the price before checking whether a product
 * reload should be requested. Removing an option also drops the reloaded product, so the price
 * falls back to the computed path.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SimpleProductDetailsImp extends BaseProductDetails {

    /**
     * Product passed to renderReloadProduct; while it is non-null, renderPrice takes the
     * final-price branch and ignores mProduct. Only onRemoveOption resets it to null.
     */
    private SimpleProductModel mFinalProduct;

    public SimpleProductDetailsImp() {
        mType = "simple";
    }

    /**
     * Analyzing the product, if the product is simple, then its custom options are analysed
     */
    @Override
    protected void analyzeProduct() {
        // Custom options are analysed only when the inherited product really is a
        // SimpleProductModel; any other model leaves option state untouched.
        if (mProduct instanceof SimpleProductModel) {
            analyseCustomOptions();
        }
    }

    @Override
    protected void renderInStock() {
        // In stock shows the price and the option inputs; out of stock shows only the price, so no
        // options can be chosen.
        renderPrice();
        renderOptions();
    }

    @Override
    protected void renderOutOfStock() {
        renderPrice();
    }

    /**
     * Calculate the additional price of the selected custom options
     */
    @Override
    public double calculateAdditionalPrice() {
        // The value returned here is added to the base, special and tier prices in the computed
        // branch of renderPrice.
        return calculateCustomOptionPrice();
    }

    @Override
    public void renderOverStock(boolean inStock) {
        // Lets callers pass a stock flag instead of choosing between the two render methods
        // themselves.
        if (inStock) {
            renderInStock();
        } else {
            renderOutOfStock();
        }
    }

    @Override
    public void renderShowPriceDisabled() {

    }

    @Override
    public void renderPrice() {
        // Two paths: with no reloaded product the price is built from mProduct and the option
        // extra; otherwise it comes from mFinalProduct through the final-price formatters.
        if (mFinalProduct == null) {
            // When the product has price disabled, nothing is rendered at all, not even the tax
            // label.
            if (mProduct.isPriceEnabled()) {
                PriceModel priceModel = mProduct.getPriceModel();

                PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                if (priceBizMode.isShowPriceLabel()) {
                    double additionalPrice = calculateAdditionalPrice();
                    // The int value picks which price widgets are filled. Any value not matched
                    // here renders no price, yet the tax label switch below still runs.
                    int priceBizValue = priceBizMode.toIntValue();

                    switch (priceBizValue) {
                        case PriceBizMode.BASE:
                            String basePrice = mPriceHelper.formatBasePrice(priceModel, additionalPrice);
                            mView.renderBasePrice(basePrice);
                            break;
                        case PriceBizMode.SPECIAL:
                            mView.renderSpecialPrice(
                                    mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                    mPriceHelper.formatSpecialPrice(priceModel, additionalPrice)
                            );
                            break;
                        // Renders the same base price as the BASE case, plus a tier list built
                        // with the same option extra.
                        case 110:
                            mView.renderBasePrice(
                                    mPriceHelper.formatBasePrice(priceModel, additionalPrice)
                            );
                            mView.renderTierPrice(
                                    mPriceHelper.formatTierPriceList(priceModel, additionalPrice)
                            );
                            break;
                        // Renders the same base/special pair as the SPECIAL case, plus the tier
                        // list.
                        case 210:
                            mView.renderSpecialPrice(
                                    mPriceHelper.formatBasePrice(priceModel, additionalPrice),
                                    mPriceHelper.formatSpecialPrice(priceModel, additionalPrice)
                            );
                            mView.renderTierPrice(
                                    mPriceHelper.formatTierPriceList(priceModel, additionalPrice)
                            );
                            break;
                    }

                    // An indicator of 1 selects the excluding-tax display and 2 the including-tax
                    // display; any other value shows no tax label. The product's own
                    // isShowPriceLabel, not the biz mode's flag, chooses between the price label
                    // and the login-to-view label.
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
            }
        } else {
            // This path has no isPriceEnabled check and renders no tax label.
            PriceModel priceModel = mFinalProduct.getPriceModel();
            PriceBizMode priceBizMode = priceModel.getPriceBizMode();

            // formatFinalPrice receives no option extra here, while the tier list below still gets
            // additionalPrice.
            if (priceBizMode.isShowPriceLabel()) {
                double additionalPrice = calculateAdditionalPrice();
                int priceBizValue = priceBizMode.toIntValue();

                switch (priceBizValue) {
                    // BASE and SPECIAL render the same thing on this path: renderSpecialPrice is
                    // never called with a reloaded product.
                    case PriceBizMode.BASE:
                        mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                        break;
                    case PriceBizMode.SPECIAL:
                        mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                        break;
                    case 110:
                        mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                        mView.renderTierPrice(
                                mPriceHelper.formatFinalTierPriceList(priceModel,
                                        additionalPrice)
                        );
                        break;
                    case 210:
                        mView.renderBasePrice(mPriceHelper.formatFinalPrice(priceModel));
                        mView.renderTierPrice(
                                mPriceHelper.formatFinalTierPriceList(priceModel,
                                        additionalPrice)
                        );
                        break;
                }
            }
        }
    }

    @Override
    public void renderOptions() {
        // Options are rendered only for simple models that have at least one option; a null or
        // empty list returns without touching the view.
        if (mProduct instanceof SimpleProductModel) {
            List<SimpleOptionModel> customOptionModelList = mProduct.getOptions();
            if (customOptionModelList == null || customOptionModelList.isEmpty()) {
                return;
            }

            mView.renderCustomOptions(customOptionModelList);
        }
    }

    @Override
    public void onAddOption(Object optionObject) {
        // Objects that are not selections are ignored, but the price is still re-rendered and the
        // reload check still runs.
        if (optionObject instanceof SimpleSelectionModel) {
            SimpleSelectionModel customOptionValueModel = (SimpleSelectionModel) optionObject;
            addCustomOption(customOptionValueModel);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onRemoveOption(Object optionObject) {
        // Cleared first so that renderPrice uses the computed path and does not show a price from
        // a product reloaded for the earlier selection. It is set again only when
        // renderReloadProduct is called.
        mFinalProduct = null;
        if (optionObject instanceof SimpleSelectionModel) {
            SimpleSelectionModel customOptionValueModel = (SimpleSelectionModel) optionObject;
            removeCustomOption(customOptionValueModel);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onReplaceOption(Object removedOption, Object addingOption) {
        // Both sides must be selections for the swap to happen; otherwise nothing changes, but the
        // price is still re-rendered.
        if (removedOption instanceof SimpleSelectionModel && addingOption
                instanceof SimpleSelectionModel) {
            SimpleSelectionModel removedOptionModel = (SimpleSelectionModel) removedOption;
            SimpleSelectionModel addingOptionModel = (SimpleSelectionModel) addingOption;

            replaceCustomOption(removedOptionModel, addingOptionModel);
        }

        renderPrice();
        onAllOptionValueFilled();
    }

    @Override
    public void onNothingSelected(Object optionModel) {

    }

    @Override
    public void onOptionValueChanged(Object optionObject, Object optionValue) {
        if (optionObject instanceof SimpleSelectionModel) {
            // The value is cast to String, so a non-String value throws ClassCastException. This
            // path does not re-render the price.
            changeOptionValue((SimpleSelectionModel) optionObject, (String) optionValue);
            onAllOptionValueFilled();
        }
    }

    @Override
    public void onAllOptionValueFilled() {
        // A reload is requested only when the base logic needs one and every option is selected;
        // partial selections never trigger it.
        if (isRequiredProductReload()) {
            if (isAllOptionSelected()) {
                mView.reloadProduct(mProduct);
            }
        }
    }

    /**
     * Clones mProduct and replaces its options with one SimpleOptionModel per option manager, each
     * given the manager's current selection map values. With no managers the clone gets an empty
     * option list. Options follow the iteration order of the managers map's values.
     */
    @Override
    public ProductBaseModel makeFinalProduct() {
        // Clone here the product
        SimpleProductModel finalProduct = (SimpleProductModel) mProduct.clone();

        // Re-construct the SimpleOptionModel to add into finalProduct
        List<SimpleOptionModel> selectOptionsList = new ArrayList<>();

        if (mOptionManagerMap == null || mOptionManagerMap.isEmpty()) {
            // This product haven't any options
        } else {
            Collection<ProductOptionManager> optionManagers =
                    mOptionManagerMap.values();
            for (ProductOptionManager optionManager : optionManagers) {
                SimpleOptionModel optionModel =
                        optionManager.getSimpleOptionModel();
                List<SimpleSelectionModel> selectionList =
                        new ArrayList<>(optionManager.getOptionSelectionModelMap()
                                .values());
                optionModel.setSelections(selectionList);

                selectOptionsList.add(optionModel);
            }
        }

        finalProduct.setOptions(selectOptionsList);

        return finalProduct;
    }

    @Override
    public int makeFinalQuantity() {
        // Quantity is read from the view rather than tracked here.
        return mView.makeFinalQuantity();
    }

    @Override
    public ErrorModel validateSelections() {
        // Only required custom options are checked.
        return validateRequiredCustomOption();
    }

    @Override
    public void renderReloadProduct(ProductBaseModel productBaseModel) {
        // Assumes the reloaded product is a SimpleProductModel; the cast fails otherwise. Storing
        // it sends every later renderPrice call down the final-price path.
        mFinalProduct = (SimpleProductModel) productBaseModel;
        renderPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        // Delegates to the custom-option check that gates the reload in onAllOptionValueFilled.
        return isAllCustomOptionSelected();
    }

}
