/*
 * Defines every call a product-details presenter makes on its screen: title, gallery,
 * descriptions, several price formats, stock, quantity, custom, configurable, SC, grouped and
 * bundle options, reviews, related and up-sell products, and results from cart, wish list and
 * login. It extends LoadDataView for the shared loading and error calls. PriceDisplayType lists
 * the price presentations the presenter can ask for.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.List;

/**
 * Interface that represents the View for the product details.
 */
public interface ProductDetailsView extends LoadDataView {

    /**
     * The boolean tells the view whether this attribute's values can be selected.
     */
    void renderAttribute(int attributeId, List<AttributeValueModel> models, boolean isEnable);

    void renderCustomOptions(List<SimpleOptionModel> optionModelList);

    void renderProductTitle(String productName);

    void renderAsLowAsPrice(String lowPrice);

    void renderBasePrice(String basePrice);

    /**
     * Takes the base price as well as the special price, so both can be shown together.
     */
    void renderSpecialPrice(String specialPrice, String basePrice);

    /**
     * Used for a price range, given as separate from and to strings.
     */
    void renderFromToPrice(String fromPrice, String toPrice);

    void renderRelatedProduct(List<ProductBaseModel> models);

    void renderUpSellProduct(List<ProductBaseModel> productModelList);

    void renderGallery(List<String> galleryItemModels);

    void setExtraPopUpGallery(List<String> galleryItemModels);

    void renderPopUpGallery(List<String> galleryItemModelList);

    void renderTag(StickyInfoModel tag, boolean isVisible);

    void prepareProductViewForType(String productType);

    void renderShortDescription(String shortDescription);

    void renderFullDescription(String fullDescription);

    void renderTierPrice(List<String> tierPrices);

    /**
     * All display settings arrive in one call, so the view can set up price, cart, wish list,
     * review, share and stock areas, plus the currency symbol, together.
     */
    void renderProductSettings(JmConstants.AppType appType,
                               boolean showPrice,
                               boolean showCart,
                               boolean showWishList,
                               boolean showReview,
                               boolean showShare,
                               boolean showStock,
                               String currencySymbol,
                               boolean isShowAddToCart);

    void renderStockStatus(StockLevelModel stockLevelModel);

    void renderQuantity(int quantity);

    void renderProductReviews(ReviewDisplayModel display);

    void reloadLPShortDescription();

    void onAddShoppingCartSuccess();

    /**
     * Gets the added quantity, unlike the shopping cart version, which takes no arguments.
     */
    void onAddOnlineCartSuccess(int qty);

    void onAddWishListItemSuccess();

    void shareSocial(String socialMessage);

    void showLoadingPrice();

    void hideLoadingPrice();

    void showLoadingReview();

    void hideLoadingReview();

    void showNoReview();

    void hideNoReview();

    void openReviewForm(UserModel user);

    void saveReviewForm(ReviewSettingModel reviewFormModel);

    void showLogin();

    void openLoginToWriteReview();

    void openLoginToViewPrice();

    void onUpdateWishListItemSuccess();

    void onUpdateShoppingCartSuccess();

    /**
     * Gets the quantity, like onAddOnlineCartSuccess.
     */
    void onUpdateOnlineCartSuccess(int qty);

    void clearShowError();

    void finishRenderViewData();

    void renderCatalogDisplay(String catalogDisplay);

    /**
     * Takes one PriceDisplayType value, which picks how the price area is shown.
     */
    void renderPriceDisplay(PriceDisplayType priceDisplayType);

    void showSuccessDialog();

    void renderAllAttribute(List<AssociatedAttributeModel> attributeList);

    void openRelatedProduct(List<ProductBaseModel> productList);

    void openUpSellProduct(List<ProductBaseModel> productList);

    void reloadProduct(ProductBaseModel productBaseModel);

    void showGetReviewFormError(String error);

    void showGetReviewsError(String error);

    /**
     * Unlike renderAttribute, the flag here means disabled, not enabled, so the two booleans have
     * opposite meanings.
     */
    void renderSCAttribute(int attributeId, List<SCOptionModel> optionModels,
                           boolean isDisabled);

    void renderSCProductSpecified(SCSimpleProductModel scSimpleProductModel);

    void renderAllSCAttribute(List<SCAttributeModel> scAttributeModels);

    void renderConfigurableLPSpecified(AssociatedProductModel associatedProductModel);

    void renderError(ErrorModel errorModel);

    /**
     * The mode and PriceHelper tell the view how to lay out and price the grouped items, and
     * showAddToCart controls the add-to-cart option for each item.
     */
    void renderGroupedProductList(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper, List<GroupedItemModel> groupedItemModelList,
                                  boolean showAddToCart);

    void renderBundleProductOptions(ProductDetailsBehavior.Mode mode, List<BundleOptionModel> bundleOptionModelList);

    void renderReviewTab(boolean showReviewTab);

    void renderRatingOverview(ReviewItemModel rating);

    void renderWriteReviewButton(UserModel user);

    void renderPriceAsConfigured(String priceAsConfigured);

    /**
     * The only method that returns a value: the presenter reads the quantity from the view instead
     * of sending one to it.
     */
    int makeFinalQuantity();

    /**
     * Each constant is one price presentation that can be passed to renderPriceDisplay.
     */
    enum PriceDisplayType {
        PRICE,
        PRICE_AS_CONFIGURED,
        PRICE_FROM,
        /**
         * One of three login-to-view variants: a plain one and the excluding-tax and including-tax
         * versions that follow.
         */
        LOGIN_TO_VIEW_PRICE,
        PRICE_INCL_TAX,
        PRICE_EXCL_TAX,
        LOGIN_TO_VIEW_PRICE_EXCL_TAX,
        LOGIN_TO_VIEW_PRICE_INCL_TAX,
    }
}
