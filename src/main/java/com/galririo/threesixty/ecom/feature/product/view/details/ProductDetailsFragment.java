/*
 * Shows one product's details screen as the view side of ProductDetailsPresenter, which reaches
 * the screen through the render, show and on-success methods. The fragment passes user actions
 * back to the presenter: option changes, quantity, tab and button clicks, and gallery and
 * related-item events. Startup reads the factory arguments to choose how the product is loaded.
 * Everything that goes through mBaseProductDetailsViewBehavior needs prepareProductViewForType to
 * have run first, because that is the only place the field is assigned. Cart, wish-list and login
 * changes travel over EventBus: this fragment posts success events and subscribes to login and
 * cart events.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ProductReviewAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ConfigurableProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.GroupedProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.SCProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder.ProductViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery.ProductGalleryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.BoxPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related.RelatedProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayRecyclerView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell.UpSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.feature.product.view.related.ConfirmAddRelatedToCartDialog;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailsFragment extends BaseFragment
        implements ProductDetailsView,
        OptionSelectedCallback,
        BoxQuantityView.Callback,
        ProductGalleryView.Callback,
        ProductRelatedGridAdapter.Callback,
        ProductUpSellGridAdapter.Callback {

    /**
     * Request code for opening the related-products list with startActivityForResult.
     * onActivityResult forwards every result to the presenter without filtering on this code.
     */
    public static final int REQUEST_RELATED_PRODUCT = 456;

    @Bind(R.id.overView)
    LinearLayout overView;

    @Bind(R.id.btnOverview)
    AppTextView btnOverview;

    // This button is hidden in normal situation, only displayed when fullDescription is not empty
    @Bind(R.id.btnAdditional)
    AppTextView btnAdditional;

    @Bind(R.id.btnReview)
    AppTextView btnReview;

    /**
     * Body of the review tab. It is made visible only by switchToReviewTab and hidden by the other
     * two tab switches.
     */
    @Bind(R.id.boxReview)
    View boxReview;

    /**
     * Review list. Its adapter is created in initReviewList, and renderProductReviews swaps it
     * with viewNoReview.
     */
    @Bind(R.id.rvReview)
    ReviewDisplayRecyclerView rvReview;

    @Bind(R.id.viewNoReview)
    View viewNoReview;

    /**
     * Underline shown under the selected tab. After each tab switch exactly one of the three
     * underlines is visible.
     */
    @Bind(R.id.highlightOverview)
    AppView btnOverviewHighlight;

    @Bind(R.id.highlightAdditional)
    AppView btnAdditionalHighlight;

    @Bind(R.id.highlightReview)
    AppView btnReviewHighLight;

    /**
     * Body of the overview tab. reload(ShoppingCartItemModel) also hides it, and
     * finishRenderViewData shows it again with a fade-in.
     */
    @Bind(R.id.boxContent)
    View boxContent;

    @Bind(R.id.rbRated)
    CustomRatingBar rbRated;

    @Bind(R.id.tvReviewCounter)
    TextView tvReviewCounter;

    @Bind(R.id.boxGallery)
    ProductGalleryView boxGallery;

    @Bind(R.id.tvProductTitle)
    TextView tvTitle;

    @Bind(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;

    @Bind(R.id.webViewShortDesc)
    WebView webViewShortDesc;

    /**
     * Body of the additional-info tab, holding webViewFullDesc. Only the tab switches change its
     * visibility, apart from renderFullDescription hiding it when there is no description.
     */
    @Bind(R.id.boxDescription)
    View boxDescription;

    @Bind(R.id.webViewFullDesc)
    WebView webViewFullDesc;

    @Bind(R.id.btnShoppingCart)
    Button btnShoppingCart;

    @Bind(R.id.imvAddToWishList)
    View imvAddToWishList;

    /**
     * Builds the type-specific options area. Its build result becomes
     * mBaseProductDetailsViewBehavior.
     */
    @Bind(R.id.boxProductViewBuilder)
    ProductViewBuilder boxProductViewBuilder;

    @Bind(R.id.myScrollView)
    NestedScrollView myScrollView;

    /**
     * Price area. Its visibility, title label and every price variant are set through the render
     * methods.
     */
    @Bind(R.id.boxPriceBuilder)
    BoxPriceBuilder boxPriceBuilder;

    /**
     * Loading indicator for the whole product. viewProcessingReview below covers only review
     * loading.
     */
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.viewProcessingReview)
    ProcessingView viewProcessingReview;

    /**
     * Row holding the quantity box and the add-to-cart button. renderProductSettings shows or
     * hides it together.
     */
    @Bind(R.id.boxQuantityNShoppingCart)
    View boxQuantityNShoppingCart;

    @Bind(R.id.tvOutStock)
    View tvOutStock;

    @Bind(R.id.boxQuantity)
    BoxQuantityView boxQuantityView;

    @Bind(R.id.btnWriteReview)
    Button btnWriteReview;

    @Bind(R.id.boxShare)
    View boxShare;

    @Bind(R.id.boxRelatedProduct)
    View boxRelated;

    @Bind(R.id.boxUpSellProduct)
    View boxUpSell;

    @Bind(R.id.rcvRelated)
    RecyclerView rcvRelated;

    @Bind(R.id.rcvUpSell)
    RecyclerView rcvUpSell;

    @Bind(R.id.relatedProductBuilderView)
    RelatedProductBuilderView relatedProductBuilderView;

    @Bind(R.id.upSellProductBuilderView)
    UpSellProductBuilderView upSellProductBuilderView;

    @Bind(R.id.vStockStatus)
    StockStatusView vStockStatus;

    @Bind(R.id.boxStockStatus)
    View boxStockStatus;

    @Bind(R.id.boxProductTagView)
    ProductTagView boxProductTagView;

    @Bind(R.id.tvSeeAllRelatedProducts)
    TextView tvSeeAllRelatedProducts;

    /**
     * Created in initUI and attached to rcvRelated and rcvUpSell. renderRelatedProduct and
     * renderUpSellProduct pass their lists to the builder views instead of these adapters.
     */
    ProductRelatedGridAdapter relatedAdapter;
    ProductUpSellGridAdapter upSellAdapter;

    /**
     * Injected in setUpDagger from the component that matches the host activity. It must be set
     * before initDefaultData calls setView.
     */
    @Inject
    ProductDetailsPresenter mProductDetailsPresenter;

    /**
     * Null until prepareProductViewForType. Until then, renderProductSettings, renderQuantity,
     * renderCustomOptions, renderError with MISSING_OPTION data, clearShowError and the option and
     * quantity callbacks all throw NullPointerException.
     */
    private BaseProductDetailsViewBehavior mBaseProductDetailsViewBehavior;

    /**
     * Created on first use by renderPopUpGallery and reused afterwards, so only one pop-up gallery
     * exists per fragment.
     */
    private DialogPhotoShower mDialogPhotoShower;

    /**
     * Set to an empty model in onActivityCreated and replaced by saveReviewForm. The write-review
     * paths pass a clone of it, so the review screen cannot change this copy.
     */
    private ReviewSettingModel mReviewSetting;

    /**
     * Set by renderWriteReviewButton and openReviewForm. Null here means onClickWriteReview treats
     * the user as not logged in.
     */
    private UserModel mUserModel;

    /**
     * Set by the load paths only when the product id is non-null. It is used to fetch reviews on
     * first review-tab click and on retry.
     */
    private String mProductId;

    private ProductReviewAdapter mReviewAdapter;
    /**
     * False from onActivityCreated until renderProductReviews has run once, even with no reviews.
     * While it is false, a review-tab click fetches reviews.
     */
    private boolean reviewAlreadyLoaded;

    /**
     * Stores the product under "product_item". analyseInitData then loads it without setting the
     * extra-detail flag on the presenter.
     */
    public static ProductDetailsFragment newInstance(ProductBaseModel productBaseModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product_item", productBaseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the product under "related_product_key". analyseInitData sends this case to
     * loadRelatedProduct, which reloads the product from the server with the given extra-detail
     * flag.
     */
    public static ProductDetailsFragment newInstance(ProductBaseModel productBaseModel,
                                                     boolean isGetExtraDetail) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("related_product_key", productBaseModel);
        bundle.putBoolean("get_extra_detail_product_key", isGetExtraDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the cart item under "shopping_cart_item" with extra detail off.
     */
    public static ProductDetailsFragment newInstance(ShoppingCartItemModel shoppingCartItemModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", shoppingCartItemModel);
        bundle.putBoolean("get_extra_detail_product_key", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same key as the ShoppingCartItemModel factory. analyseInitData casts the value back
     * to ShoppingCartItemModel, so callers must pass that type or startup throws
     * ClassCastException.
     */
    public static ProductDetailsFragment newInstance(Serializable data) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", data);
        bundle.putBoolean("get_extra_detail_product_key", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the online-cart item under "online_cart_item" with extra detail off. analyseInitData
     * checks this key second.
     */
    public static ProductDetailsFragment newInstance(CartItemModel data) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("online_cart_item", data);
        bundle.putBoolean("get_extra_detail_product_key", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the wish-list item under "wish_list_item". No extra-detail flag is written and none
     * is set for this case.
     */
    public static ProductDetailsFragment newInstance(WishList2ItemModel wishList2ItemModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("wish_list_item", wishList2ItemModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    /**
     * Injects from the component for the host activity type. Any other host, for example
     * RelatedProductActivity, also falls back to ProductComponent.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof PhotoCatalogueActivity){
            getComponent(PhotoCatalogComponent.class).inject(this);
        } else if (getActivity() instanceof TextCatalogueActivity){
            getComponent(TextCatalogueComponent.class).inject(this);
        } else {
            getComponent(ProductComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mProductDetailsPresenter;
    }

    /**
     * Lays out the tabs and the horizontal related and up-sell lists. Card width is the screen
     * width minus two medium margins, divided by 2.5, so about two and a half cards fit: for
     * example a 1080px screen with 16px margins gives (1080 - 32) / 2.5 = 419px.
     */
    @Override
    protected void initUI() {
        double screenWidth = ScreenHelper.getScreenWidth(getActivity());
        int itemWidth = (int) ((screenWidth
                - getResources().getDimensionPixelSize(R.dimen.standard_spacing_medium) * 2) / 2.5);

        // Turns off the over-scroll effect on the outer scroll view.
        myScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Quantity changes from the box come back through onProductQuantityChanged.
        boxQuantityView.setCallback(this);

        // Default Overview is visible
        btnOverview.setVisibility(View.VISIBLE);
        // Overview starts selected: bold, full opacity, underline shown. Additional is hidden
        // until renderFullDescription finds a description, and Review starts dimmed to half
        // opacity.
        btnOverview.setAlpha(1);
        btnOverview.setTypeface(null, Typeface.BOLD);
        btnOverviewHighlight.setVisibility(View.VISIBLE);

        btnAdditional.setVisibility(View.GONE);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        btnAdditional.setAlpha(0.5f);
        btnAdditionalHighlight.setVisibility(View.GONE);

        btnReview.setVisibility(View.VISIBLE);
        btnReview.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReviewHighLight.setVisibility(View.GONE);

        // The toolbar is set up only for the three catalogue hosts; other hosts keep their own
        // toolbar.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof PhotoCatalogueActivity){
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity){
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        }

        // setup for related product list
        rcvRelated.setHasFixedSize(false);

        // Horizontal layout, not reversed, so cards scroll sideways inside the vertical page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rcvRelated.setLayoutManager(layoutManager);

        // Disables the list's own nested scrolling, so it does not take part in myScrollView's
        // vertical nested scrolling.
        rcvRelated.setNestedScrollingEnabled(false);

        relatedAdapter = new ProductRelatedGridAdapter(getActivity(), this, itemWidth,
                rcvRelated);

        rcvRelated.setAdapter(relatedAdapter);

        // setup for upSell product list
        rcvUpSell.setHasFixedSize(false);

        LinearLayoutManager upSellLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rcvUpSell.setLayoutManager(upSellLayoutManager);

        rcvUpSell.setNestedScrollingEnabled(false);

        upSellAdapter = new ProductUpSellGridAdapter(getActivity(), this,
                itemWidth, rcvUpSell);

        rcvUpSell.setAdapter(upSellAdapter);

        // Both builder views get the same card width and report clicks back through this
        // fragment's adapter callbacks.
        relatedProductBuilderView.setCallback(itemWidth, this);
        upSellProductBuilderView.setCallback(itemWidth, this);
    }

    @Override
    protected void initDefaultData() {
        // setView runs before analyseInitData so the presenter has this view when loading starts.
        // The review adapter is created last.
        setTitleBar(getString(R.string.product_details_title));
        mProductDetailsPresenter.setView(this);
        analyseInitData(getArguments());

        initReviewList();
    }

    @Override
    public void renderGallery(List<String> imageUrls) {
        // With no images the gallery is hidden and keeps its old height and callback.
        if (imageUrls == null || imageUrls.isEmpty()) {
            boxGallery.setVisibility(View.GONE);
            return;
        }

        int maxHeight = ScreenHelper.getScreenHeight(getActivity());

        // The gallery takes one third of the screen height, for example 1920 / 3 = 640px, set on
        // the view's existing layout params.
        int galleryHeight = maxHeight / 3;
        ViewGroup.LayoutParams params = boxGallery.getLayoutParams();
        params.height = galleryHeight;
        boxGallery.setLayoutParams(params);

        boxGallery.setResources(imageUrls);
        boxGallery.setVisibility(View.VISIBLE);
        boxGallery.setCallback(this);
    }

    @Override
    public void setExtraPopUpGallery(List<String> imageUrls) {
        // Only hands the list to the presenter; nothing is shown here.
        mProductDetailsPresenter.setExtrasPopUpGallery(imageUrls);
    }

    @Override
    public void renderPopUpGallery(List<String> imageUrls) {
        // Opens the full-screen gallery at the image currently shown inline. Empty lists are
        // ignored, and so is a call while the dialog is already showing, so repeated taps do not
        // stack dialogs.
        if (mDialogPhotoShower == null) {
            mDialogPhotoShower = new DialogPhotoShower(getContext());
        }

        if (imageUrls != null
                && !imageUrls.isEmpty()
                && !mDialogPhotoShower.isShowing()) {
            mDialogPhotoShower.setResources(imageUrls, boxGallery.getCurrentImageUrl());
            mDialogPhotoShower.show();
        }
    }

    @Override
    public void renderCatalogDisplay(String catalogDisplay) {
        // A value that is only whitespace counts as empty and hides the label.
        if (catalogDisplay != null && !catalogDisplay.trim().isEmpty()) {
            tvCatalogDisplay.setText(catalogDisplay);
            tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            tvCatalogDisplay.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderProductTitle(String title) {
        // The title is shown as HTML, so entities and inline tags in it are rendered rather than
        // printed.
        tvTitle.setText(Html.fromHtml(title));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderShortDescription(String description) {
        // Link taps open SimpleWebActivity, and returning true stops the WebView from loading the
        // page itself. Unlike the full description, whitespace-only text counts as empty here.
        if (description != null && !description.trim().isEmpty()) {
            webViewShortDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webViewShortDesc.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = SimpleWebActivity.getCallingIntent(getActivity(), url);
                    startActivity(intent);
                    return true;
                }
            });

            webViewShortDesc.setWebChromeClient(new WebChromeClient());
            // Not focusable, so the embedded page does not take focus and cause the outer scroll
            // view to jump to it.
            webViewShortDesc.setFocusableInTouchMode(false);
            webViewShortDesc.setFocusable(false);
            webViewShortDesc.getSettings().setJavaScriptEnabled(true);
            // The background is transparent so the page blends with the layout. Caching is off, so
            // each load uses the given HTML.
            webViewShortDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewShortDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The description is rewritten by HtmlUtils before loading. The null base URL means
            // the content has no origin for relative links.
            String htmlContent = HtmlUtils.refineHtmlProductDescriptionContent(description);
            webViewShortDesc.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            webViewShortDesc.setVisibility(View.VISIBLE);
        } else {
            webViewShortDesc.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderFullDescription(String description) {
        // Without a description, both the Additional tab button and its body are hidden. Only null
        // or the empty string count as empty here; whitespace-only text still shows the tab.
        if (description == null || description.isEmpty()) {
            btnAdditional.setVisibility(View.GONE);
            boxDescription.setVisibility(View.GONE);
            return;
        }

        // Only the tab button is shown here. The body stays hidden until
        // switchToAdditionalInfoTab.
        btnAdditional.setVisibility(View.VISIBLE);

        webViewFullDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Links in the full description go through DescriptionWebClient, which sends them to apps
        // or the navigator instead of loading them inline.
        webViewFullDesc.setWebViewClient(new DescriptionWebClient(getBaseActivity().getNavigator()));
        webViewFullDesc.setWebChromeClient(new WebChromeClient());
        webViewFullDesc.getSettings().setJavaScriptEnabled(true);
        webViewFullDesc.setBackgroundColor(Color.parseColor("#00000000"));
        webViewFullDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String htmlContent = HtmlUtils.refineHtmlProductDescriptionContent(description);
        webViewFullDesc.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    /**
     * Sends every link tapped in the full description somewhere outside the WebView, so the
     * in-page view never navigates away.
     */
    private class DescriptionWebClient extends WebViewClient {
        Navigator navigator;
        DescriptionWebClient(Navigator navigator){
            this.navigator = navigator;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Uri.parse(url).getScheme() == null) {
                url = String.format("%s://%s", "http", url);
            }
            // Checks are substring matches, tried in this order. A URL that mentions several of
            // these hosts, even in its query, takes the first branch that matches. Each social
            // host passes its own action code to the navigator.
            if (url.contains("twitter.com")) {
                navigator.executeAction(getActivity(), 2, url);
            } else if (url.contains("facebook.com")) {
                navigator.executeAction(getActivity(), 1, url);
            } else if (url.contains("youtube.com")) {
                navigator.executeAction(getActivity(), 6, url);
            } else if (url.startsWith("ftp")) {
                // ftp links are opened only through the Chrome app. If Chrome is missing nothing
                // opens, though the tap is still consumed.
                boolean isChromeInstalled = appInstalledOrNot("com.android.chrome");

                if (isChromeInstalled) {
                    String uri = "googlechrome://navigate?url=" + url;
                    Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                    chromeIntent.setData(Uri.parse(uri));
                    chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    chromeIntent.setPackage("com.android.chrome");

                    startActivity(chromeIntent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            // Always consumes the URL, whichever branch ran, so the WebView itself never loads it.
            return true;
        }
    }

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException when it
     * is not, which maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public void prepareProductViewForType(String type) {
        // Builds the options area for the product type and keeps the result for the later render
        // calls.
        mBaseProductDetailsViewBehavior = boxProductViewBuilder.build(type);

        // Only the "grouped" type, in any letter case, hides the shared quantity box. Every other
        // type shows it. renderProductSettings sizes the cart button from this visibility, so this
        // call has to come first for the width to match.
        boolean quantityEditable = "grouped".equalsIgnoreCase(type)
                ? false : true;
        boxQuantityView.setVisibility(quantityEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderProductSettings(JmConstants.AppType type,
                                      boolean shoppingCartEnabled,
                                      boolean showStockEnabled,
                                      boolean showPriceEnabled,
                                      boolean isInStock,
                                      boolean isEnabled,
                                      boolean isWishListEnabled,
                                      String shoppingCartLabel,
                                      boolean socialEnabled) {
        // MAGENTO and LIGHT_SPEED show the cart row by stock only, and show the out-of-stock label
        // only when the product is not enabled. GALRIRIO ties both to stock. Every other type also
        // needs shoppingCartEnabled, controls price visibility, and never shows the share box. The
        // shoppingCartEnabled flag is ignored for the named app types.
        switch(type){
            case MAGENTO:
            case LIGHT_SPEED:
                if(isInStock){
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    // The label is set before the resize, because resizeButtonAddToShoppingCart
                    // measures the current button text.
                    btnShoppingCart.setText(shoppingCartLabel);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                if (isEnabled){
                    tvOutStock.setVisibility(View.GONE);
                } else {
                    tvOutStock.setVisibility(showStockEnabled ? View.VISIBLE : View.GONE);
                }
                boxShare.setVisibility(socialEnabled ? View.VISIBLE : View.GONE);
                break;
            case GALRIRIO:
                if(isInStock){
                    tvOutStock.setVisibility(View.GONE);
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(shoppingCartLabel);
                    resizeButtonAddToShoppingCart();
                } else {
                    tvOutStock.setVisibility(showStockEnabled ? View.VISIBLE : View.GONE);
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                boxShare.setVisibility(socialEnabled ? View.VISIBLE : View.GONE);
                break;
            default:
                if( shoppingCartEnabled && isInStock){
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(shoppingCartLabel);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }

                if (this.getActivity() instanceof PhotoCatalogueActivity) {
                    ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(shoppingCartEnabled);
                } else if (this.getActivity() instanceof TextCatalogueActivity) {
                    ((TextCatalogueActivity) getActivity()).renderShoppingCartSettings(shoppingCartEnabled);
                }

                boxPriceBuilder.setVisibility(showPriceEnabled ? View.VISIBLE : View.GONE);
                if (!isEnabled) {
                    tvOutStock.setVisibility(showStockEnabled ? View.VISIBLE : View.GONE);
                }
                boxShare.setVisibility(View.GONE);
                break;
        }
        // The wish-list icon follows its own flag for every app type.
        imvAddToWishList.setVisibility(isWishListEnabled ?
                View.VISIBLE : View.GONE);

        // The type-specific view also gets the stock and price flags; this needs the behavior
        // built by prepareProductViewForType.
        mBaseProductDetailsViewBehavior.renderSettings(showStockEnabled, showPriceEnabled);
    }

    @Override
    public void renderPriceDisplay(ProductDetailsView.PriceDisplayType priceDisplayType) {
        // label stays empty for the three login variants, so setTitle clears the title. The two
        // login-with-tax variants leave the all-caps setting as it was. For example,
        // PRICE_INCL_TAX gives a normal-case "incl tax" label.
        String label = "";
        switch (priceDisplayType) {
            case LOGIN_TO_VIEW_PRICE:
                boxPriceBuilder.setLabelAllCaps(true);
                boxPriceBuilder.renderLoginToViewPrice();
                break;
            case PRICE_EXCL_TAX:
                boxPriceBuilder.setLabelAllCaps(false);
                label = getString(R.string.product_price_label_excl_tax);
                break;
            case PRICE_INCL_TAX:
                boxPriceBuilder.setLabelAllCaps(false);
                label = getString(R.string.product_price_label_incl_tax);
                break;
            case LOGIN_TO_VIEW_PRICE_EXCL_TAX:
                boxPriceBuilder.renderLoginToViewPriceExclTax();
                break;
            case LOGIN_TO_VIEW_PRICE_INCL_TAX:
                boxPriceBuilder.renderLoginToViewPriceInclTax();
                break;
            default:
                boxPriceBuilder.setLabelAllCaps(true);
                label = getString(R.string.product_price_label_base_price);
                break;
        }
        boxPriceBuilder.setTitle(label);
    }

    @Override
    public void renderQuantity(int quantity) {
        // Updates both the box and the type-specific view so the two show the same quantity.
        boxQuantityView.setQuantity(quantity);
        mBaseProductDetailsViewBehavior.renderQuantity(quantity);
    }

    @Override
    public void renderRatingOverview(ReviewItemModel overView) {
        // A null values list hides both the stars and the count. Otherwise the count reads as the
        // number, a space, then the localized suffix, for example "12 " plus the review-count
        // string.
        if (overView.getValues() != null) {
            rbRated.setVisibility(View.VISIBLE);
            rbRated.renderRatingBar(overView.getValues(), overView.getPercent(), 0.01f);

            tvReviewCounter.setVisibility(View.VISIBLE);

            String counter = String.format("%s %s",
                                String.valueOf(overView.getReviewCounter()),
                                getContext().getString(R.string.product_details_review_count));
            tvReviewCounter.setText(counter);
        } else {
            rbRated.setVisibility(View.GONE);
            tvReviewCounter.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderReviewTab(boolean isShowReviewTab) {
        if (isShowReviewTab) {
            btnReview.setVisibility(View.VISIBLE);
        } else {
            btnReview.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderBasePrice(String price) {
        boxPriceBuilder.renderBasePrice(price);
    }

    @Override
    public void renderSpecialPrice(String price, String oldPrice) {
        boxPriceBuilder.renderSpecialPrice(price, oldPrice);
    }

    @Override
    public void renderTierPrice(List<String> price) {
        boxPriceBuilder.renderTierPrice(price);
    }

    @Override
    public void renderFromToPrice(String price, String toPrice) {
        boxPriceBuilder.renderFromToPrice(price, toPrice);
    }

    @Override
    public void renderAsLowAsPrice(String price) {
        boxPriceBuilder.renderAsLowAs(price);
    }

    @Override
    public void renderPriceAsConfigured(String price) {
        boxPriceBuilder.renderPriceAsConfigured(price);
    }

    @Override
    public void renderCustomOptions(List<SimpleOptionModel> simpleOptionModelList) {
        // Called on the base behavior, so it runs for every product type, unlike the type-checked
        // renderers below.
        mBaseProductDetailsViewBehavior.renderOptions(simpleOptionModelList, this);
    }

    @Override
    public void renderAllAttribute(List<AssociatedAttributeModel> attributeList) {
        // The type-specific renderers below do nothing when the built behavior is a different
        // type, so a call that does not match the product type is silently ignored.
        if (mBaseProductDetailsViewBehavior instanceof ConfigurableProductViewBehavior) {
            ((ConfigurableProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderAttributeList(attributeList, this);
        }
    }

    @Override
    public void renderAttribute(int attributeIndex, List<AttributeValueModel> attributeValues, boolean isOversize) {
        if (mBaseProductDetailsViewBehavior instanceof ConfigurableProductViewBehavior) {
            ((ConfigurableProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderAttribute(attributeIndex, attributeValues, isOversize);
        }
    }

    @Override
    public void renderGroupedProductList(
            ProductDetailsBehavior.Mode mode,
            PriceHelper priceHelper,
            List<GroupedItemModel> data,
            boolean loginToBuy) {
        if (mBaseProductDetailsViewBehavior instanceof GroupedProductViewBehavior) {
            ((GroupedProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderGroupProduct(mode, priceHelper, data, loginToBuy, this);
        }
    }

    @Override
    public void renderBundleProductOptions(ProductDetailsBehavior.Mode mode,
                                           List<BundleOptionModel> optionModelList) {
        if (mBaseProductDetailsViewBehavior instanceof BundleProductDetailsViewBehavior) {
            ((BundleProductDetailsViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderOptions(mode, optionModelList, this);
        }
    }

    @Override
    public void renderAllSCAttribute(List<SCAttributeModel> scAttributeList) {
        if (mBaseProductDetailsViewBehavior instanceof SCProductViewBehavior) {
            ((SCProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderSCAttributeList(scAttributeList, this);
        }
    }

    @Override
    public void renderSCAttribute(int index, List<SCOptionModel> SCOptionList, boolean isOversize) {
        if (mBaseProductDetailsViewBehavior instanceof SCProductViewBehavior) {
            ((SCProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderSCAttribute(index, SCOptionList, isOversize);
        }
    }

    @Override
    public void renderSCProductSpecified(SCSimpleProductModel specifiedSCPData) {
        // Only the chosen simple product's id goes to the presenter, which loads its details.
        mProductDetailsPresenter.loadSCProductDetails(specifiedSCPData.getId());
    }

    @Override
    public void renderConfigurableLPSpecified(AssociatedProductModel specifiedLPData) {
        mProductDetailsPresenter.loadConfigurableLPDetails(specifiedLPData);
    }

    @Override
    public void reloadLPShortDescription() {
        mProductDetailsPresenter.reloadLPShortDescription();
    }

    @Override
    public void finishRenderViewData() {
        boxContent.setVisibility(View.VISIBLE);
        // clearAnimation before starting means a repeated call restarts the fade instead of
        // stacking it.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        boxContent.clearAnimation();
        boxContent.startAnimation(animation);
    }

    @Override
    public void renderError(ErrorModel errorModel) {
        // The error bar is shown for every error type. Only MISSING_OPTION also scrolls.
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error),
                errorModel.getMessage());

        switch (errorModel.getType()) {
            case MISSING_OPTION: {
                // highlightErrorView returns the scroll offset of the first highlighted view.
                // Zero, either returned or because there is no data, means no scroll.
                int needScrollPosition = 0;
                if (errorModel.getData() != null) {
                    needScrollPosition = mBaseProductDetailsViewBehavior.highlightErrorView(
                            errorModel.getData());
                }

                if (needScrollPosition != 0) {
                    myScrollView.smoothScrollTo(0, needScrollPosition);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void clearShowError() {
        // Removes any highlight left by a MISSING_OPTION error.
        mBaseProductDetailsViewBehavior.clearHighlightView();
    }

    @Override
    public int makeFinalQuantity() {
        // The quantity used for cart actions is read straight from the box at call time.
        return boxQuantityView.getQuantity();
    }

    @Override
    public void onAddShoppingCartSuccess() {
        // Quote products get a different success message. After the message, a bus event reports
        // the add.
        boolean isQuote = mProductDetailsPresenter.isQuoteProduct();
        String message = isQuote ?
                getString(R.string.product_message_shopping_card_add_quote_success)
                : getString(R.string.product_message_shopping_cart_add_success);

        MessageBar.showOneLineMessage(getActivity(), message);

        EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    @Override
    public void onAddOnlineCartSuccess(int qty) {
        boolean isQuote = mProductDetailsPresenter.isQuoteProduct();
        String message = isQuote ?
                getString(R.string.product_message_shopping_card_add_quote_success)
                : getString(R.string.product_message_shopping_cart_add_success);

        MessageBar.showOneLineMessage(getActivity(), message);

        // The event carries the new cart count. If this fragment is registered on the bus, its own
        // onEvent(OnlineCartEvent) also gets this post and refreshes the count.
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.UPDATE_CART_COUNT);
        onlineCartEvent.setCartCount(qty);
        EventBus.getDefault().post(onlineCartEvent);
    }

    @Override
    public void onUpdateShoppingCartSuccess() {
        EventBus.getDefault().post(ProductMessageEvent.UPDATE_SHOPPING_CART_ITEM_SUCCESS);
    }

    @Override
    public void onUpdateOnlineCartSuccess(int qty) {
        // Posts with event code 2, which onEvent(OnlineCartEvent) handles in the same way as
        // UPDATE_CART_COUNT.
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(2);
        onlineCartEvent.setCartCount(qty);
        EventBus.getDefault().post(onlineCartEvent);

    }

    @Override
    public void showLogin() {
        // The login action tag makes onEvent(LoginAction) resume the wish-list step after login.
        Intent loginIntent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL,
                "", "", null);
        startActivity(loginIntent);
    }

    @Override
    public void onUpdateWishListItemSuccess() {
        // Removes this fragment and pops the back stack before posting. Both calls use
        // getActivity, so this must run while the fragment is attached.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();

        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST);

        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    @Override
    public void onAddWishListItemSuccess() {
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST);
        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    @Override
    public void openLoginToViewPrice() {
        // Only posts an event; the subscriber that opens the login screen is not in this fragment.
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }

    @Override
    public void openLoginToWriteReview() {
    }

    @Override
    public void renderProductReviews(ReviewDisplayModel reviewDisplayModel) {
        // Null or empty shows the no-review view. Otherwise the review count is the number of
        // reviews in this model, passed along with the overview rows. A failed fetch never reaches
        // here, so the flag stays false and the next tab click fetches again.
        if (reviewDisplayModel == null || reviewDisplayModel.getReviews().isEmpty()) {
            this.showNoReview();
        } else {
            this.hideNoReview();
            int counter = reviewDisplayModel.getReviews().size();
            this.renderReviewOverview(reviewDisplayModel.getOverviews(), counter);
            this.renderReviewList(reviewDisplayModel.getReviews());
        }
        /*
         * To prevent loading twice for review
         * */
        reviewAlreadyLoaded = true;
    }

    @Override
    public void renderWriteReviewButton(UserModel userModel) {
        // The button is always shown. The label offers writing when guests may review or a user is
        // given, and asks for login otherwise. Before saveReviewForm runs, mReviewSetting is still
        // the empty model from onActivityCreated.
        mUserModel = userModel;
        btnWriteReview.setVisibility(View.VISIBLE);
        if (mReviewSetting != null && mReviewSetting.isAllowGuestReview()) {
            btnWriteReview.setText(getString(R.string.product_details_text_write_review));
        } else if (userModel != null) {
            btnWriteReview.setText(getString(R.string.product_details_text_write_review));
        } else {
            btnWriteReview.setText(getString(R.string.product_details_text_login_to_write_review));
        }
    }

    @Override
    public void openReviewForm(UserModel userModel) {
        // Only a ProductCatalogueActivity host opens the form. userModel must be non-null, since
        // its first name is read.
        btnWriteReview.setText(getString(R.string.product_details_text_write_review));
        mUserModel = userModel;
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).onOpenToWriteReview(
                    mReviewSetting.clone(),
                    mProductDetailsPresenter.getProductBaseModel(),
                    mUserModel.getFirstName());
        }
    }


    /**
     * Save Review setting to detail fragments for open to review screen
     * @param reviewSettingModel setting for write review
     */
    @Override
    public void saveReviewForm(ReviewSettingModel reviewSettingModel) {
        mReviewSetting = reviewSettingModel;
    }

    @Override
    public void showGetReviewsError(String message) {
        // "Retry" maps to onClickYes and loads the reviews again for the stored product id. "OK"
        // only closes the dialog.
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                mProductDetailsPresenter.loadProductReview(mProductId);
            }

            @Override
            public void onClickNo() {
            }
        };
        ConfirmDialog dialog = ConfirmDialog.newInstance(getActivity(), message,
                "Retry", "OK", false, callback);
        dialog.show();
    }

    @Override
    public void showGetReviewFormError(String message) {
        // "Retry" asks the presenter for the review settings again.
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                mProductDetailsPresenter.getReviewSetting();
            }

            @Override
            public void onClickNo() {
            }
        };
        ConfirmDialog dialog = ConfirmDialog.newInstance(getActivity(), message,
                "Retry", "OK", false, callback);
        dialog.show();
    }

    @Override
    public void showSuccessDialog() {
    }

    @Override
    public void shareSocial(String productUrl) {
        // The URL is offered through the system share chooser. Any exception while starting it is
        // logged and shown as a toast.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, productUrl);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.product_share)));
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(getActivity(),
                    getString(R.string.product_share_error_no_app_share),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void reloadProduct(ProductBaseModel productBaseModel) {
        mProductDetailsPresenter.reloadProduct(productBaseModel);
    }

    @Override
    public void showLoadingPrice() {
        // The cart button stays disabled while the price loads, so nothing is added at a stale
        // price. hideLoadingPrice enables it again whatever its earlier state was.
        boxPriceBuilder.showLoadingPrice();
        btnShoppingCart.setEnabled(false);
    }

    @Override
    public void hideLoadingPrice() {
        boxPriceBuilder.hideLoadingPrice();
        btnShoppingCart.setEnabled(true);
    }

    @Override
    public void renderRelatedProduct(List<ProductBaseModel> productModelList) {

        // Null is treated as an empty list, which hides the section.
        if (productModelList == null) {
            productModelList = new ArrayList<>();
        }

        if (productModelList.isEmpty()) {
            boxRelated.setVisibility(View.GONE);
        } else {
            boxRelated.setVisibility(View.VISIBLE);
        }

        relatedProductBuilderView.display(productModelList);

        // The see-all link is always hidden here, but its text is still set to the list size, for
        // example "7" for seven products.
        tvSeeAllRelatedProducts.setVisibility(View.GONE);
        tvSeeAllRelatedProducts.setText(
                getString(R.string.product_show_all_number, String.valueOf(productModelList.size()))
        );
    }

    @Override
    public void renderUpSellProduct(List<ProductBaseModel> productModelList) {
        // Same null and empty handling as the related list, without a see-all link.
        if (productModelList == null) {
            productModelList = new ArrayList<>();
        }

        if (productModelList.isEmpty()) {
            boxUpSell.setVisibility(View.GONE);
        } else {
            boxUpSell.setVisibility(View.VISIBLE);
        }

        upSellProductBuilderView.display(productModelList);
    }

    @Override
    public void openRelatedProduct(List<ProductBaseModel> productModelList) {
        Intent intent = RelatedProductActivity.getRelatedProductCallingIntent(getActivity(),
                productModelList);
        // Started for result so the presenter can act on the outcome through onActivityResult. The
        // up-sell list below is started without a result.
        startActivityForResult(intent, REQUEST_RELATED_PRODUCT);

    }

    @Override
    public void openUpSellProduct(List<ProductBaseModel> productModelList) {
        Intent intent = RelatedProductActivity.getUpSellProductCallingIntent(getActivity(),
                productModelList);
        startActivity(intent);
    }

    @Override
    public void renderStockStatus(StockLevelModel stockLevelModel) {
        // A null stock level hides the stock box entirely.
        if (stockLevelModel == null) {
            boxStockStatus.setVisibility(View.GONE);
        } else {
            boxStockStatus.setVisibility(View.VISIBLE);
            vStockStatus.renderStock(stockLevelModel);
        }
    }

    @Override
    public void renderTag(StickyInfoModel stickyInfo, boolean isInStock) {
        // Builds the tag view from the sticky info only; the stock flag does not change what is
        // built.
        boxProductTagView.build(stickyInfo);
    }

    @Override
    public void showNoReview() {
        rvReview.setVisibility(View.GONE);
        viewNoReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoReview() {
        viewNoReview.setVisibility(View.GONE);
        rvReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingReview() {
        // Review loading uses its own indicator, so the rest of the page stays usable.
        viewProcessingReview.show();
    }

    @Override
    public void hideLoadingReview() {
        viewProcessingReview.hide();
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String msg) {
        MessageDialog dialog = MessageDialog.newInstance(getActivity(), msg, null, false, null);
        dialog.show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    // region OptionSelectedCallback
    @Override
    public void onAddOption(Object option) {
        // Every option callback clears the error highlight first, so a highlight from an earlier
        // MISSING_OPTION error goes away as soon as the user changes anything.
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onAddOption(option);
    }

    @Override
    public void onRemoveOption(Object option) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onRemoveOption(option);
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onReplaceOption(oldOption, newOption);
    }

    @Override
    public void onNothingSelected(Object option) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onNothingSelected(option);
    }

    @Override
    public void onOptionValueChanged(Object optionId, Object optionValue) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onOptionValueChanged(optionId, optionValue);
    }
    // endregion

    @Override
    public void onProductQuantityChanged(int newQuantity) {
        // Only the type-specific view is updated. Cart actions read the box's own value through
        // makeFinalQuantity.
        mBaseProductDetailsViewBehavior.renderQuantity(newQuantity);
    }

    @Override
    public void onClickGallery() {
        // The presenter supplies the images; renderPopUpGallery is where the dialog opens.
        mProductDetailsPresenter.loadPopUpGallery();
    }

    @Override
    public void onViewUpSellProductDetails(ProductBaseModel productBaseModel) {
        Intent intent = RelatedProductActivity.getProductDetailCallingIntent(getActivity(),
                productBaseModel);
        startActivity(intent);
    }

    @Override
    public void onAddUpSellProductToCart(ProductBaseModel productBaseModel) {
        // A simple product with no required options is added straight to the cart. Any other
        // product opens a confirmation dialog as a child fragment. getType must be non-null.
        if (productBaseModel.getType().equalsIgnoreCase("simple")
                && !productBaseModel.isHasRequiredOptions()) {
            mProductDetailsPresenter.addRelatedProductToCart(productBaseModel);
        } else {
            ConfirmAddRelatedToCartDialog dialog = ConfirmAddRelatedToCartDialog
                    .newInstance(productBaseModel);
            dialog.show(getChildFragmentManager(),
                    ConfirmAddRelatedToCartDialog.class.getName());
        }
    }

    @Override
    public void onViewRelatedProductDetails(ProductBaseModel productBaseModel) {
        Intent intent = RelatedProductActivity.getProductDetailCallingIntent(getActivity(),
                productBaseModel);
        startActivity(intent);
    }

    @Override
    public void onAddRelatedProductToCart(ProductBaseModel productBaseModel) {
        // Same rule as for up-sell items.
        if (productBaseModel.getType().equalsIgnoreCase("simple")
                && !productBaseModel.isHasRequiredOptions()) {
            mProductDetailsPresenter.addRelatedProductToCart(productBaseModel);
        } else {
            ConfirmAddRelatedToCartDialog dialog = ConfirmAddRelatedToCartDialog
                    .newInstance(productBaseModel);
            dialog.show(getChildFragmentManager(),
                    ConfirmAddRelatedToCartDialog.class.getName());
        }
    }

    private void initReviewList() {
        // The adapter is created once here. The review render methods only feed it new data.
        mReviewAdapter = new ProductReviewAdapter(getActivity());
        rvReview.setAdapter(mReviewAdapter);
        rvReview.addItemDecoration(new SimpleDividerItemDecoration(getResources(),
                R.drawable.xml_divider_grey));
    }

    // region EventBus
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // LOGIN_TO_VIEW_PRICE reloads the product and fades the content in. LOGIN_TO_WRITE_REVIEW
        // fetches the logged-in user before reloading. The wish-list login continues the wish-list
        // step only while this fragment's view is on screen; otherwise it only reloads.
        switch (event) {
            case LOGIN_TO_VIEW_PRICE:
                mProductDetailsPresenter.reloadProductFromServer();
                mProductDetailsPresenter.checkLoggedInToWriteReview();
                this.finishRenderViewData();
                break;
            case LOGIN_TO_WRITE_REVIEW:
                mProductDetailsPresenter.getLoggedInUserToWriteReview();
                mProductDetailsPresenter.reloadProductFromServer();
                break;
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                this.getCartCount();
                // isShown is true only when the view and all its ancestors are visible and
                // attached to a window.
                if (this.getView() != null && this.getView().isShown()) {
                    mProductDetailsPresenter.addOrUpdateProductToWishList();
                    mProductDetailsPresenter.checkLoggedInToWriteReview();
                } else {
                    mProductDetailsPresenter.reloadProductFromServer();
                    mProductDetailsPresenter.checkLoggedInToWriteReview();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent cartEvent) {
        switch (cartEvent.getEvent()) {
            case OnlineCartEvent.UPDATE_CART_COUNT:
            // Both cart-count codes lead to the same host refresh.
            case 2:
                this.getCartCount();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent cartEvent) {
        switch (cartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
                this.getCartCount();
                break;
            default:
                break;
        }
    }
    // endregion

    @OnClick(R.id.btnShoppingCart)
    public void onClickShoppingCart() {
        // Whether this adds or updates the cart is decided by the presenter.
        mProductDetailsPresenter.addOrUpdateShoppingCart();
    }

    @OnClick(R.id.btnOverview)
    public void onClickOverview() {
        switchToOverviewTab();
    }

    @OnClick(R.id.btnAdditional)
    public void onClickAdditionalInfo() {
        switchToAdditionalInfoTab();
    }

    @OnClick(R.id.btnReview)
    public void onClickReview() {
        switchToReviewTab();

        // Reviews are fetched only on the first visit; later clicks only switch the tab.
        if (!reviewAlreadyLoaded) {
            mProductDetailsPresenter.loadProductReview(mProductId);
        }
    }

    public void switchToOverviewTab() {
        // Each switch bolds the chosen tab, dims the other two to half opacity, and shows only
        // that tab's body and underline. Tab button visibility is not changed, so a hidden tab
        // stays hidden.
        btnOverview.setAlpha(1);
        btnOverview.setTypeface(null, Typeface.BOLD);
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReview.setTypeface(null, Typeface.NORMAL);
        boxDescription.setVisibility(View.GONE);
        boxContent.setVisibility(View.VISIBLE);
        boxReview.setVisibility(View.GONE);
        btnOverviewHighlight.setVisibility(View.VISIBLE);
        btnAdditionalHighlight.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.GONE);
    }

    public void switchToAdditionalInfoTab() {
        btnAdditional.setAlpha(1);
        btnAdditional.setTypeface(null, Typeface.BOLD);
        btnOverview.setAlpha(0.5f);
        btnOverview.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReview.setTypeface(null, Typeface.NORMAL);
        boxDescription.setVisibility(View.VISIBLE);
        boxContent.setVisibility(View.GONE);
        boxReview.setVisibility(View.GONE);
        btnAdditionalHighlight.setVisibility(View.VISIBLE);
        btnOverviewHighlight.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.GONE);
    }

    public void switchToReviewTab() {
        btnReview.setAlpha(1);
        btnReview.setTypeface(null, Typeface.BOLD);
        btnOverview.setAlpha(0.5f);
        btnOverview.setTypeface(null, Typeface.NORMAL);
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        boxReview.setVisibility(View.VISIBLE);
        boxContent.setVisibility(View.GONE);
        boxDescription.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.VISIBLE);
        btnOverviewHighlight.setVisibility(View.GONE);
        btnAdditionalHighlight.setVisibility(View.GONE);
    }

    public void renderReviewOverview(List<ReviewItemModel> reviewOverview,int counter) {
        // A null overview leaves the adapter's previous overview in place.
        if (reviewOverview == null)
            return;
        mReviewAdapter.notifyOverviewDataSetChanged(reviewOverview, counter);
    }

    public void renderReviewList(List<ReviewItemListModel> reviewList) {
        mReviewAdapter.notifyReviewsDataSetChanged(reviewList);
    }

    @OnClick(R.id.btnWriteReview)
    public void onClickWriteReview() {
        // Relies on mReviewSetting being non-null, which onActivityCreated ensures. When guests
        // may review, the form opens with the first name or an empty name, but only in
        // ProductCatalogueActivity. Otherwise a logged-in user opens it in either catalogue or
        // related host, and anyone else is sent to login.
        if (mReviewSetting.isAllowGuestReview()) {
            if (mUserModel != null) {
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).onOpenToWriteReview(
                            mReviewSetting.clone(),
                            mProductDetailsPresenter.getProductBaseModel(),
                            mUserModel.getFirstName());
                }
            } else {
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).onOpenToWriteReview(
                            mReviewSetting.clone(),
                            mProductDetailsPresenter.getProductBaseModel(),
                            "");
                }
            }
        } else {
            if (mUserModel != null) {
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).onOpenToWriteReview(
                            mReviewSetting.clone(),
                            mProductDetailsPresenter.getProductBaseModel(),
                            mUserModel.getFirstName());
                } else if (getActivity() instanceof RelatedProductActivity) {
                    ((RelatedProductActivity) getActivity())
                            .onOpenToWriteReview(mReviewSetting.clone(),
                            mProductDetailsPresenter.getProductBaseModel(),
                            mUserModel.getFirstName());
                }
            } else {
                // The login action tag makes onEvent(LoginAction) fetch the user and reload after
                // login.
                Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                        JmCommon.User.LoginAction.LOGIN_TO_WRITE_REVIEW, "", "", null);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.imvAddToWishList)
    public void onClickAddOrRemoveFromWishList() {
        // The presenter checks login first. showLogin is the path it uses when the user is not
        // logged in.
        mProductDetailsPresenter.checkLoginUser();
    }

    @OnClick(R.id.boxShare)
    public void onClickShare() {
        mProductDetailsPresenter.shareSocial();
    }

    @OnClick(R.id.tvSeeAllRelatedProducts)
    public void onClickSeeAllRelatedProduct() {
        mProductDetailsPresenter.openRelatedProduct();
    }

    @OnClick(R.id.tvSeeAllUpSellProducts)
    public void onClickSeeAllUpSellProduct() {
        mProductDetailsPresenter.openUpSellProduct();
    }

    public void reload(ProductBaseModel productModel) {
        // reload with a product or a wish-list item goes through the same load path as startup.
        loadProduct(productModel);
    }

    public void reload(WishList2ItemModel wishListItemModel) {
        loadProduct(wishListItemModel);
    }

    public void reload(ShoppingCartItemModel cartItemModel) {
        // Hides the overview body first, so finishRenderViewData fades it back in once the
        // reloaded data is rendered.
        boxContent.setVisibility(View.GONE);
        loadProduct(cartItemModel);
    }

    private void getCartCount() {
        // Only ProductCatalogueActivity refreshes its cart count; other hosts ignore it.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    /**
     * Width is the upper-cased label plus two minor paddings, measured against the screen width
     * minus two medium margins. With the quantity box shown, a narrower label widens the button to
     * half that space and a wider one is left alone. Without the box, the button takes all of it.
     * Example: 1080px screen, 16px margins gives 1048px; text 300px plus 16px padding is 316px,
     * under 524, so the width becomes 524px.
     */
    private void resizeButtonAddToShoppingCart() {
        /*
        * Calculate text width in shopping cart button
        * */
        int textWidth = AndroidHelper.measureTextWidth(
                btnShoppingCart.getTypeface(),
                btnShoppingCart.getText().toString().toUpperCase(Locale.getDefault()),
                btnShoppingCart.getTextSize());
        int paddingLeftRight = getResources().getDimensionPixelOffset(R.dimen.standard_spacing_minor) * 2;
        textWidth += paddingLeftRight;
        /*
        *  Available width: screen width minus the horizontal margins
        * */
        int screenWidth = ScreenHelper.getScreenWidth(getActivity())
                - getResources().getDimensionPixelSize(R.dimen.standard_spacing_medium) * 2;
        /*
        * With the quantity view shown, the button takes at least half of the available width.
        * Otherwise, the button takes the full available width.
        * */
        if (boxQuantityView.getVisibility() == View.VISIBLE) {
            if (textWidth < screenWidth /2) {
                ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
                params.width = screenWidth / 2;
                btnShoppingCart.setLayoutParams(params);
            }
        } else {
            ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
            if (params != null) {
                params.width = screenWidth;
                btnShoppingCart.setLayoutParams(params);
            }
        }

    }

    private void analyseInitData(Bundle data) {
        // The business setting reaches the presenter before any load call. Without a base activity
        // it is not set.
        if (this.getBaseActivity() != null) {
            mProductDetailsPresenter.setBusinessSetting(this.getBaseActivity().getBusinessSetting());
        }

        if (data != null) {
            // Keys are checked in this order and the first match wins; each factory writes only
            // one of them. The flag defaults to false for cart items and true for related products
            // when absent.
            if (data.containsKey("shopping_cart_item")) {
                ShoppingCartItemModel cartItemModel = (ShoppingCartItemModel) data.getSerializable("shopping_cart_item");
                boolean isGetExtraDetail = data.getBoolean("get_extra_detail_product_key");
                mProductDetailsPresenter.setGetExtraDetail(isGetExtraDetail);
                loadProduct(cartItemModel);
            } else if (data.containsKey("online_cart_item")) {
                CartItemModel cartItemModel = (CartItemModel) data.getSerializable("online_cart_item");
                boolean isGetExtraDetail = data.getBoolean("get_extra_detail_product_key");
                mProductDetailsPresenter.setGetExtraDetail(isGetExtraDetail);
                loadProduct(cartItemModel);
            } else if (data.containsKey("product_item")) {
                ProductBaseModel productBaseModel = (ProductBaseModel) data.getSerializable("product_item");
                loadProduct(productBaseModel);
            } else if (data.containsKey("wish_list_item")) {
                WishList2ItemModel wishListItem = (WishList2ItemModel) data.getSerializable("wish_list_item");
                loadProduct(wishListItem);
            } else if (data.containsKey("related_product_key")) {
                ProductBaseModel productBaseModel = (ProductBaseModel) data.getSerializable("related_product_key");
                boolean isGetExtraDetail = data.getBoolean("get_extra_detail_product_key",true);
                mProductDetailsPresenter.setGetExtraDetail(isGetExtraDetail);
                loadRelatedProduct(productBaseModel);
            }
        }
    }

    private void loadProduct(ShoppingCartItemModel cartItemModel) {
        // getProduct must be non-null. Tracking and the stored id are skipped for a null id, but
        // the presenter load always runs.
        if (cartItemModel.getProduct().getId() != null) {
            mProductId = cartItemModel.getProduct().getId();
            sendTracking(cartItemModel.getProduct().getTitle(), "View Product Details",
                    cartItemModel.getProduct().getId());
        }
        mProductDetailsPresenter.loadProduct(cartItemModel);
    }

    private void loadProduct(CartItemModel cartItemModel) {
        if (cartItemModel.getProduct().getId() != null) {
            mProductId = cartItemModel.getProduct().getId();
            sendTracking(cartItemModel.getProduct().getTitle(), "View Product Details",
                    cartItemModel.getProduct().getId());
        }
        mProductDetailsPresenter.loadProduct(cartItemModel);
    }

    /**
     * Same id and tracking rule as the cart variants. The presenter receives the product model as
     * given.
     */
    private void loadProduct(ProductBaseModel productBaseModel) {
        if (productBaseModel.getId() != null) {
            mProductId = productBaseModel.getId();
            sendTracking(productBaseModel.getTitle(), "View Product Details",
                    productBaseModel.getId());
        }
        mProductDetailsPresenter.loadProduct(productBaseModel);
    }


    private void loadProduct(WishList2ItemModel wishListItemModel) {
        // getProductBaseModel must be non-null. The presenter gets the whole wish-list item, not
        // just the product.
        if (wishListItemModel.getProductBaseModel().getId() != null) {
            mProductId = wishListItemModel.getProductBaseModel().getId();
            sendTracking(wishListItemModel.getProductBaseModel().getTitle(), "View Product Details",
                    wishListItemModel.getProductBaseModel().getId());
        }
        mProductDetailsPresenter.loadProduct(wishListItemModel);
    }

    private void loadRelatedProduct(ProductBaseModel productBaseModel) {
        if (productBaseModel.getId() != null) {
            mProductId = productBaseModel.getId();
            sendTracking(productBaseModel.getTitle(), "View Product Details",
                    productBaseModel.getId());
        }
        // Unlike the other load paths, this one asks the presenter to fetch the product again from
        // the server.
        mProductDetailsPresenter.reloadRelatedProductFromServer(productBaseModel);
    }

    // region Fragment lifecycle methods
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Resets the review state after the super call, so onClickWriteReview always has a
        // non-null setting and the first review-tab click fetches reviews.
        super.onActivityCreated(savedInstanceState);

        mReviewSetting = new ReviewSettingModel();
        reviewAlreadyLoaded = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever the request code, goes to the presenter.
        mProductDetailsPresenter.onActivityResult(requestCode, resultCode, data);
    }
    // endregion

    @Override
    public void doOnBack() {
        // Restores the title and toolbar when this screen returns. The navigation drawer is
        // re-enabled only for ProductCatalogueActivity and RelatedProductActivity hosts.
        setTitleBar(getString(R.string.product_details_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof PhotoCatalogueActivity){
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity){
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolbarForProductDetails();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    /**
     * Callers pass the title, the fixed "View Product Details" action and the product id, in the
     * label, action, category order. The screen name sent is always "Product details".
     */
    private void sendTracking(String label, String action, String category) {
        GAUtils.getInstance().trackEvent(label, action, category);
        GAUtils.getInstance().trackScreen("Product details");
    }

}
