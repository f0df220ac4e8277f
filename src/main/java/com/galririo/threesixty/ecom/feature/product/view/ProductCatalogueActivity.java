/*
 * Hosts the product screens (catalogue, product details, wish list, search and review media) as
 * fragments in one container, and reshapes a shared toolbar for whichever is showing. A static
 * intent factory picks the starting point: initData reads its extras, fixes a Mode and adds the
 * first fragment unless the fragment manager has already restored one. After that, EventBus events
 * from the fragments drive navigation by adding, hiding or removing fragments on the back stack.
 * The injected presenter is asked for cart and wish-list counts and whether the user is logged in,
 * and answers through the ProductCatalogueUIView callbacks. The Mode decides whether an empty back
 * stack finishes the activity and what the cart icon does.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.review.GoToReviewMediaEvent;
import com.galririo.threesixty.ecom.events.review.GotoAddUpdateMediaEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.ViewMediaFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.ViewPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.CreateVideoReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductCatalogueActivity extends BaseActivity
        implements HasComponent<ProductComponent>, ProductCatalogueUIView {

    /**
     * Extra key for the selected module id, which is INVALID when the caller gave no module.
     * initData treats INVALID as a request for the wish list.
     */
    private static final String BUNDLE_ADDED_MODULE = "MODULE_ID_BUNDLE_KEY";
    private static final String TEXT_DEFAULT_TITLE = "MODULE_NAME";
    private static final String EXTRA_MESSAGE_PRODUCT_DATA = "message_link_product_item_key";
    private static final String EXTRA_MESSAGE_CATEGORY_DATA = "message_link_category_id_key";
    private static final String EXTRA_MESSAGE_MODULE_DATA = "message_link_module";
    private static final String EXTRA_SHOPPING_CART_ITEM = "shopping_cart_item";
    private static final String EXTRA_ONLINE_CART_ITEM = "online_cart_item";
    /**
     * Sentinel module id, compared case-insensitively in initData. It selects wish-list mode only
     * when no search, cart, message or category extra is present.
     */
    private static final String INVALID = "INVALID";
    /**
     * Search type values. SEARCH_HOME routes the key to onSearchToSearchResult and SEARCH_BARCODE
     * routes it to onSearchBarcodeResult, and each passes its own value on to
     * GlobalSearchResultFragment.
     */
    private static final int SEARCH_HOME = 0;
    private static final int SEARCH_BARCODE = 1;
    public static final String EXTRA_SEARCH_KEY =
            "com.melridex.ecom.search_key";
    public static final String EXTRA_SEARCH_TYPE =
            "com.melridex.ecom.search_type_key";
    private static final String EXTRA_SHOW_HOME_AS_UPBUTTON_KEY =
            "com.melridex.ecom.isShowHomeAsUpButton.key";

    private ProductComponent mProductComponent;
    /**
     * Set once in initData from the intent extras. onBackStackChanged and onClickShoppingCart
     * branch on it, and onClickSearchResultBar checks it for SEARCH_ONLY.
     */
    private Mode mMode = Mode.ORIGIN;
    private String mSelectedModuleId;
    /**
     * Category id from the message-link extra, or JmConstants.UNDEFINED_ID when that extra is
     * absent. initData only uses it in the branch where the extra exists.
     */
    private int mCatId;
    /**
     * Search keyword or barcode from EXTRA_SEARCH_KEY, handed to the first search result fragment.
     */
    private String mKey;
    private int mSearchType;

    @Inject
    Navigator mNavigator;

    @Inject
    ProductCatalogueUIPresenter mProductCatalogueUIPresenter;

    @Bind(R.id.tbMain)
    Toolbar tbMain;

    @Bind(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;

    @Bind(R.id.tvSearchBar)
    protected View tvSearchBar;

    @Bind(R.id.boxWishList)
    protected RelativeLayout mBoxWishList;

    @Bind(R.id.boxSearching)
    View boxSearching;

    @Bind(R.id.boxSearchBar)
    View boxSearchBar;

    @Bind(R.id.boxSearchBarResult)
    View boxSearchBarResult;

    @Bind(R.id.tvSearchKeyword)
    TextView tvSearchKeyword;

    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;

    @Bind(R.id.boxSubmitReview)
    RelativeLayout boxSubmitReview;

    @Bind(R.id.imvMenu)
    ImageView imvMenu;

    /**
     * Opens wish-list mode: an INVALID module id with no other extras falls through to the last
     * branch of initData.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, INVALID);
        return callingIntent;
    }

    /**
     * Keyword search with the type fixed to SEARCH_HOME, so this behaves exactly like the
     * three-argument overload called with SEARCH_HOME.
     */
    public static Intent getCallingIntent(Context context, String key) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(EXTRA_SEARCH_KEY, key);
        callingIntent.putExtra(EXTRA_SEARCH_TYPE, SEARCH_HOME);
        return callingIntent;
    }

    /**
     * Lets the caller choose SEARCH_HOME or SEARCH_BARCODE. Any other value still puts the
     * activity into search mode, but no fragment is added.
     */
    public static Intent getCallingIntent(Context context, String key, int type) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(EXTRA_SEARCH_KEY, key);
        callingIntent.putExtra(EXTRA_SEARCH_TYPE, type);
        return callingIntent;
    }

    /**
     * Opens the catalogue for a module. A module id other than INVALID, with no other extras,
     * gives ORIGIN mode.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, moduleId);
        callingIntent.putExtra(TEXT_DEFAULT_TITLE, moduleName);
        return callingIntent;
    }

    /**
     * Same as the module overload, plus the flag read into mShowHomeAsUpButton. With the flag set,
     * onResume shows a back arrow and locks the drawer in portrait, and onClickActionLeft finishes
     * the activity on an empty back stack.
     */
    public static Intent getCallingIntent(Context context, String moduleId,
            String moduleName,
            boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, moduleId);
        callingIntent.putExtra(TEXT_DEFAULT_TITLE, moduleName);
        callingIntent.putExtra(EXTRA_SHOW_HOME_AS_UPBUTTON_KEY, isShowHomeAsUpButton);
        return callingIntent;
    }

    /**
     * Also carries INVALID as the module id. initData checks the cart-item extra first, so this
     * opens product details in DETAILS_ONLY mode rather than the wish list.
     */
    public static Intent getCallingIntent(Context context, ShoppingCartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, INVALID);
        callingIntent.putExtra(EXTRA_SHOPPING_CART_ITEM,
                shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * Online-cart version of the overload above. initData casts the extra back to CartItemModel.
     */
    public static Intent getCallingIntent(Context context, CartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, INVALID);
        callingIntent.putExtra(EXTRA_ONLINE_CART_ITEM,
                shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * Opens product details in MESSAGE_LINK mode. The product extra is checked before the INVALID
     * module id, so the wish list is not chosen.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, INVALID);
        callingIntent.putExtra(EXTRA_MESSAGE_PRODUCT_DATA, productBaseModel);
        return callingIntent;
    }

    /**
     * Opens the catalogue for a module at one category. The category extra leads to the ORIGIN
     * branch that passes catId to ProductCatalogueFragment.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName, int catId) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra(BUNDLE_ADDED_MODULE, moduleId);
        callingIntent.putExtra(TEXT_DEFAULT_TITLE, moduleName);
        callingIntent.putExtra(EXTRA_MESSAGE_CATEGORY_DATA, catId);
        return callingIntent;
    }

    //******************************************************************
    // Override Activities
    //******************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is used right after super.onCreate, so injectInjector must already have
        // run by then. The online cart count is requested here once; the local count is requested
        // on every onStart instead.
        super.onCreate(savedInstanceState);
        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            if (getBusinessSetting().isOnlineCartEnabled())
                getOnlineCartCount();
        }

        // Every factory above puts at least one extra, so getExtras is non-null for intents built
        // by them.
        mSelectedModuleId = getIntent().getExtras().getString(BUNDLE_ADDED_MODULE);

        mKey = getIntent().getExtras().getString(EXTRA_SEARCH_KEY);
        // Missing extras fall back to the defaults given here: UNDEFINED_ID for the category,
        // false for the back arrow, and SEARCH_HOME for the search type.
        mCatId = getIntent().getExtras().getInt(EXTRA_MESSAGE_CATEGORY_DATA, JmConstants.UNDEFINED_ID);
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean(EXTRA_SHOW_HOME_AS_UPBUTTON_KEY);
        mSearchType = getIntent().getExtras().getInt(EXTRA_SEARCH_TYPE, SEARCH_HOME);

        // initData must come after these reads, because it uses mKey, mSearchType, mCatId and
        // mSelectedModuleId to choose the first fragment.
        initData();
        applyThemeForTextCart(tvShoppingCartCount);
        applyThemeForTextCart(tvWishListCount);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, not only at creation. The local cart count is fetched only when the
        // online cart is off; the online count is requested in onCreate and again on
        // GoToProductCatalogueEvent.
        getWishListCount();
        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            if (!getBusinessSetting().isOnlineCartEnabled())
                getLocalCartCount();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer lock is applied only when a drawer layout exists.
        if (drlMain != null) {
            // Lock or unlock the nav drawer depending on orientation
            int orientation = getResources().getConfiguration().orientation;
            // In portrait, the drawer is locked closed if the back arrow is shown and unlocked
            // otherwise. Landscape always locks it closed. Any other orientation value leaves the
            // lock unchanged.
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    } else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
            }
        }
        ActionBar actionBarMain = getSupportActionBar();
        // The back-arrow indicator replaces the home icon only when the caller asked for it.
        if (actionBarMain != null && mShowHomeAsUpButton) {
            actionBarMain.setDisplayHomeAsUpEnabled(true);
            actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    public void onBackStackChanged() {
        // In ORIGIN mode the base class handles back-stack changes. In the other modes the first
        // fragment was itself added to the back stack, so a count of 0 means the user has backed
        // out of it and the activity finishes. Otherwise the top entry's fragment gets doOnBack.
        // It is looked up by the entry name, which works because every add here uses the same
        // string as tag and back-stack name.
        switch (mMode) {
            case ORIGIN:
                super.onBackStackChanged();
                break;
            case SEARCH_ONLY:
            case DETAILS_ONLY:
            case WISHLIST_ONLY:
            case MESSAGE_LINK:
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    finish();
                } else {
                    // The back arrow is shown even at depth 1, because popping that last entry
                    // finishes the activity.
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);

                    FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                            .getBackStackEntryAt(backStackCount - 1);
                    if (backStackEntry != null) {
                        String name = backStackEntry.getName();
                        Fragment baseFragment = getSupportFragmentManager().findFragmentByTag(name);
                        if (baseFragment != null && baseFragment instanceof BaseFragment) {
                            ((BaseFragment) baseFragment).doOnBack();
                        }
                    }
                }
                // Runs in both outcomes, including just after finish has been called.
                redrawThemeForToolbar();
                break;
            default:
                break;
        }
    }

    //******************************************************************
    // Implement Activity
    //******************************************************************

    @Override
    @Subscribe
    public void onEvent(LoginEvent event) {

    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_product_tool_bar;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the product component from the application component and this activity's module,
        // then injects this activity. getComponent returns null until this has run.
        this.mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
    }

    //******************************************************************
    // UI Elements
    //******************************************************************

    @OnClick(R.id.boxSubmitReview)
    public void onClickSubmitReview() {
        // The activity does not submit the review itself; it posts SUBMIT_REVIEW for subscribers.
        // The box is made unclickable in setUpToolBarForInitCreateMedia and clickable again in
        // setUpToolbarForCreateReviewReady.
        ProductEvent event = new ProductEvent(ProductEvent.SUBMIT_REVIEW);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.boxSearchBar)
    public void onClickActionBarSearchView() {
        showSearch();
    }

    @OnClick(R.id.boxSearchBarResult)
    public void onClickSearchResultBar() {
        // Outside search mode, an empty keyword opens a blank search. Otherwise the shown keyword
        // is reused. In SEARCH_ONLY with an empty keyword, showSearchWithKey does nothing, since
        // both of its branches skip empty keys.
        if (Mode.SEARCH_ONLY != mMode && TextUtils.isEmpty(tvSearchKeyword.getText().toString())) {
            showSearch();
        } else {
            showSearchWithKey(tvSearchKeyword.getText().toString());
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // In details-only mode the activity finishes first and then opens a fresh cart screen.
        // finish only schedules the close, so the startActivity call inside showNewShoppingCart
        // still runs.
        switch (mMode) {
            case ORIGIN:
            case SEARCH_ONLY:
            case WISHLIST_ONLY:
            case MESSAGE_LINK:
                showShoppingCart();
                break;
            case DETAILS_ONLY:
                finish();
                showNewShoppingCart();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.imvWishList)
    public void onClickWishList() {
        // The presenter's answer arrives in isLoggedInUser, which opens either the wish list or
        // the login screen.
        mProductCatalogueUIPresenter.checkLoginUser();
    }

    @OnClick(R.id.imvMenu)
    public void onClickMenu() {
        openNavDrawer();
    }

    //******************************************************************
    // Action Events
    //******************************************************************

    /**
     * Product events: from the product list, wish list, shopping cart or search results
     * to the product details, from search to the search results, from the product details
     * to the wish list, opening login to view prices and opening a suggested category.
     */
    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Event codes not listed in this switch are ignored.
        int event = productEvent.getEvent();
        switch (event) {
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                onProductListToProductDetails(productEvent.getProduct());
                break;
            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListV2ToProductDetails(productEvent.getWishList2Item());
                break;
            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
                break;

            case ProductEvent.FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS:
                onSearchProductListToProductDetails(productEvent.getProduct());
                break;
            case ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT:
                onSearchToSearchResult(productEvent.getKeyword());
                break;
            case ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST:
                onProductDetailsToWishListV2();
                break;
            case ProductEvent.LOGIN_TO_VIEW_PRICE:
                openLoginToViewPrice();
                break;
            case ProductEvent.FROM_SEARCH_TO_CATEGORY:
                // Suggested categories leave this activity's fragments alone and go through the
                // navigator instead.
                onSuggestedSearchToCategory(productEvent.getModuleData(), productEvent.getCategoryId());
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToReviewMediaEvent event) {
        switch (event.getViewType()) {
            case VIEW_PHOTO:
                onGotoViewPhoto(event.getPhotoSelectionModel());
                break;
            case VIEW_VIDEO:
                onGotoViewVideo(event.getVideoSelectionModel());
                break;
        }
    }

    @Subscribe
    public void onEvent(GotoAddUpdateMediaEvent event) {
        switch (event.getViewType()) {
            case ADD_PHOTO:
                onGotoAddPhoto(event.getReviewItemModel());
                break;
            case ADD_VIDEO:
                onGotoAddVideo();
                break;
            case UPDATE_PHOTO:
                onGotoUpdatePhoto(event.getReviewItemModel(), event.getId());
                break;
            case UPDATE_VIDEO:
                onGotoUpdateVideo(event.getReviewItemModel(), event.getId());
                break;
        }
    }

    /**
     * Only the local cart count is refreshed here. An item update reopens the cart screen and
     * closes product details. A removal or quantity change only closes details. An add or clear
     * only refreshes the count.
     */
    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        switch (event) {
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getLocalCartCount();
                showNewShoppingCart();
                removeProductDetailsView();
                break;
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
                getLocalCartCount();
                removeProductDetailsView();
                break;
            case ADD_TO_SHOPPING_CART_SUCCESS:
            case CLEAR_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        switch (event.getEvent()) {
            // Only event code 2 is acted on: it reopens the cart screen and closes product
            // details. Every other code is ignored.
            case 2:
                showNewShoppingCart();
                removeProductDetailsView();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event) {
        // Refreshes the online count whether or not the online cart setting is enabled.
        getOnlineCartCount();
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        switch (event) {
            // openMagentoLogin passes this same action to the login screen, and this case then
            // opens the wish list for it.
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                onProductListToWishListV2();
                break;
        }
    }

    //******************************************************************
    // Interface Views
    //******************************************************************

    @Override
    public void showCartItemCount(int count) {
        // Zero hides the badge with INVISIBLE, which keeps its space in the layout. A count above
        // 99 shows the capped text from StringUtils.makeShoppingCartCount. For example, 7 shows
        // "7" and 100 shows the capped text.
        if (count == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (count > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void showWishListItemCount(int count) {
        // Follows the same rule as the cart badge: hidden at 0, the number itself from 1 to 99,
        // and the capped text above 99.
        if (count == 0) {
            tvWishListCount.setVisibility(View.INVISIBLE);
        } else if (count > 99) {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {
        // When logged in, the wish list is added on top of the current screen. Otherwise the login
        // screen is started with the wish-list action, which onEvent(LoginAction) handles.
        if (isLoggedIn) {
            onProductListToWishListV2();
        } else {
            openMagentoLogin();
        }
    }

    @Override
    public ProductComponent getComponent() {
        // Returns null until injectInjector has built the component.
        return mProductComponent;
    }

    //******************************************************************
    // Public
    //******************************************************************

    public void showSearchWithKey(String key) {
        // Both paths ignore an empty or null key. With suggestions enabled the key goes to the
        // search fragment in the container; otherwise it goes to the search dialog.
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            if (!TextUtils.isEmpty(key)) {
                showSearchFragmentWithKeyword(key);
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                showSearchDialogWithKeyword(key);
            }
        }
    }

    public void showSearch() {
        // With suggestions on, a search fragment is added to the container on the back stack. With
        // suggestions off, GlobalSearchFragment is shown as a dialog.
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            showSearchFragment();
        } else {
            showSearchDialog();
        }
    }

    public void setUpToolBarForDefault() {
        // Resets the toolbar to the catalogue layout. The search bar, search box and cart are
        // shown; the result bar, submit box, title and menu are hidden.
        mActionBarMain.show();
        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.VISIBLE);
        mBoxWishList.setVisibility(View.VISIBLE);
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.VISIBLE);
        boxSearchBarResult.setVisibility(View.GONE);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.GONE);
        }

        // Must come after the VISIBLE call above, because it overrides the wish-list box from the
        // online wish-list setting.
        enableWishList();

        imvMenu.setVisibility(View.GONE);
    }

    public void enableNavDrawer() {
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void disableNavDrawer() {
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Swaps the search bar for the result bar showing the keyword and hides the wish list. The
     * cart box keeps whatever visibility it already had.
     */
    public void setUpToolBarForSearchResult(String keyword) {
        mActionBarMain.show();
        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.VISIBLE);
        tvSearchKeyword.setText(keyword);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.GONE);
        }

        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Hides every action box, including submit. The media variant below differs only in showing a
     * dimmed submit box.
     */
    public void setUpToolBarForInitCreateReview() {
        mActionBarMain.show();
        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        boxSubmitReview.setVisibility(View.GONE);

        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolBarForInitCreateMedia() {
        mActionBarMain.show();
        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        // Dimmed to 0.2 and made unclickable, so the submit box cannot be used until
        // setUpToolbarForCreateReviewReady restores alpha 1 and clickability.
        boxSubmitReview.setAlpha((float) 0.2);
        boxSubmitReview.setClickable(false);
        boxSubmitReview.setVisibility(View.VISIBLE);

        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolbarForCreateReviewReady() {
        mActionBarMain.show();
        boxSearchBar.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        boxSubmitReview.setAlpha(1);
        boxSubmitReview.setClickable(true);
        boxSubmitReview.setVisibility(View.VISIBLE);

        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Shows the cart, the title (if present) and the menu, and hides boxSearching. The visibility
     * of the two search bars themselves is left as it was.
     */
    public void setUpToolbarForProductDetails() {
        mActionBarMain.show();
        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.VISIBLE);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        imvMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the cart box unchanged and shows the title when there is one.
     */
    public void setUpToolbarForWishList() {
        mActionBarMain.show();
        boxSubmitReview.setVisibility(View.GONE);
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolbarForSearch() {
        // Hides the whole action bar. Every other toolbar setup method starts with show(), so
        // calling any of them brings it back.
        mActionBarMain.hide();
    }

    public void getCartCount() {
        // Does nothing while the business setting is null. Otherwise it asks the presenter for the
        // online or the local count, following the online-cart setting.
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            } else {
                getLocalCartCount();
            }
        }
    }

    public void getOnlineCartCount() {
        mProductCatalogueUIPresenter.getOnlineCartItemCount();
    }

    public void getLocalCartCount() {
        mProductCatalogueUIPresenter.getLocalCartItemCount();
    }

    public void getWishListCount() {
        // A count is requested only when both settings exist and the online wish list is enabled;
        // otherwise nothing is requested and the badge is left as it is.
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            if (businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
                mProductCatalogueUIPresenter.getWishListItemCount();
            }
        }
    }

    //******************************************************************
    // Private
    //******************************************************************

    protected void initData() {
        // Starts from the default toolbar layout; the fragments added below may switch it
        // afterwards.
        setUpToolbarColor();
        mActionBarMain.setShowHideAnimationEnabled(true);
        setUpToolBarForDefault();

        mProductCatalogueUIPresenter.setView(this);

        Bundle bundle = getIntent().getExtras();

        // After recreation the fragment manager has already restored the previous fragments.
        boolean restored =
                getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null;

        if (bundle != null) {
            // Extras are checked in a fixed order and the first match wins. For example, the
            // cart-item intent also carries INVALID, but it reaches DETAILS_ONLY here before the
            // module check at the end could choose wish-list mode.
            if (bundle.containsKey(EXTRA_SEARCH_KEY)) {
                mMode = Mode.SEARCH_ONLY;
                // Search mode is set before the type check. A type other than SEARCH_HOME or
                // SEARCH_BARCODE therefore leaves search mode on with no fragment added.
                if (!restored && mSearchType == SEARCH_HOME) {
                    onSearchToSearchResult(mKey);
                } else if (!restored && mSearchType == SEARCH_BARCODE) {
                    onSearchBarcodeResult(mKey);
                }
            } else if (bundle.containsKey(EXTRA_SHOPPING_CART_ITEM)) {
                mMode = Mode.DETAILS_ONLY;
                if (!restored) {
                    addProductDetailsAsFirstFragment(bundle
                            .getSerializable(EXTRA_SHOPPING_CART_ITEM));
                }
            } else if (bundle.containsKey(EXTRA_ONLINE_CART_ITEM)) {
                mMode = Mode.DETAILS_ONLY;
                if (!restored) {
                    addProductDetailsAsFirstFragment2((CartItemModel) bundle
                            .getSerializable(EXTRA_ONLINE_CART_ITEM));
                }
            } else if (bundle.containsKey(EXTRA_MESSAGE_PRODUCT_DATA)) {
                mMode = Mode.MESSAGE_LINK;
                ProductBaseModel productBaseModel =
                        (ProductBaseModel) bundle.getSerializable(EXTRA_MESSAGE_PRODUCT_DATA);
                if (!restored) {
                    addProductDetailsAsFirstFragment(productBaseModel);
                }
            } else if (bundle.containsKey(EXTRA_MESSAGE_CATEGORY_DATA)) {
                // Category links open the catalogue in ORIGIN mode using mCatId, the value read in
                // onCreate, rather than reading it again from this bundle.
                mMode = Mode.ORIGIN;
                if (!restored) {
                    onMessageDetailToProductCatalogueWithCatId(mCatId);
                }
            } else if (bundle.containsKey(EXTRA_MESSAGE_MODULE_DATA)) {
                mMode = Mode.ORIGIN;
                if (!restored) {
                    onMessageDetailToProductCatalogueWithModuleId();
                }
            } else {
                String moduleId = bundle.getString(BUNDLE_ADDED_MODULE);
                // Calling equalsIgnoreCase on the constant tolerates a null module id; a null id
                // opens the catalogue with a null module.
                if (INVALID.equalsIgnoreCase(moduleId)) {
                    mMode = Mode.WISHLIST_ONLY;
                    if (!restored) {
                        addWishListAsFirstFragment();
                    }
                } else {
                    mMode = Mode.ORIGIN;
                    if (!restored) {
                        // The catalogue is added without a back-stack entry. ORIGIN mode therefore
                        // starts with an empty back stack, and onBackPressed asks the catalogue
                        // fragment before finishing.
                        addProductCatalogueAsFirstFragment();
                    }
                }
            }
        } else {
            mMode = Mode.ORIGIN;
            if (!restored) {
                addProductCatalogueAsFirstFragment();
            }
        }
    }

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    protected void showNewShoppingCart() {
        // Any existing cart activity, found through its static instance, is finished first, so the
        // new cart screen does not open on top of an old one.
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    public void showSearchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        Fragment searchFragment = getSupportFragmentManager()
                .findFragmentByTag(tag);
        // Any earlier search fragment is removed in this transaction and popBackStackImmediate is
        // called with its tag. The fresh instance is then added under the same tag, so only one
        // fragment holds that tag.
        if (searchFragment != null) {
            ft.remove(searchFragment);
            popBackStackImmediate(tag);
        }
        searchFragment = GlobalSearchWithSuggestionFragment.newInstance();
        ft.add(R.id.fragment_container, searchFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void showSearchFragmentWithKeyword(String key) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        Fragment searchFragment = getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (searchFragment != null) {
            ft.remove(searchFragment);
            popBackStackImmediate(tag);
        }
        // Same steps as showSearchFragment, but the new instance starts with the keyword.
        searchFragment = GlobalSearchWithSuggestionFragment.newInstance(key);
        ft.add(R.id.fragment_container, searchFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void showSearchDialog() {
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance();
        // Shown as a dialog over the current screen instead of being added to the container, so no
        // back-stack entry is created here.
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialogWithKeyword(String key) {
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance(key);
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    protected void addProductCatalogueAsFirstFragment() {
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, ProductCatalogueFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    protected void addWishListAsFirstFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String wishListFragmentTag = WishListFragmentV2.class.getName();
        BaseFragment wishListFm = WishListFragmentV2.newInstance();
        // Unlike the catalogue, this is added to the back stack. In WISHLIST_ONLY mode, popping it
        // empties the stack and onBackStackChanged finishes the activity.
        ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag)
                .addToBackStack(wishListFragmentTag);
        commitFragmentTransaction(ft);
    }

    protected void addProductDetailsAsFirstFragment(Serializable data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        // An existing details fragment is removed and committed in its own transaction. A new
        // transaction then adds the replacement, so the removal and the add are committed
        // separately.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Same steps as the Serializable overload, for an online cart item.
     */
    protected void addProductDetailsAsFirstFragment2(CartItemModel data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Same steps again. A caller with a ProductBaseModel-typed argument gets this overload instead
     * of the Serializable one.
     */
    protected void addProductDetailsAsFirstFragment(ProductBaseModel data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    //******************************************************************
    // Private Action Event
    //******************************************************************

    private void enableWishList() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        // If either the business setting or its Magento setting is missing, the wish-list box is
        // hidden.
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mBoxWishList.setVisibility(
                    businessSettingModel.getMagentoSetting().isEnableOnlineWishlist() ?
                            View.VISIBLE : View.GONE);
        } else {
            mBoxWishList.setVisibility(View.GONE);
        }
    }

    private void setUpToolbarColor() {
        // Dims the search bar view to half opacity.
        tvSearchBar.setAlpha((float) 0.5);
    }

    private void removeProductDetailsView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        // If no details fragment is present, the transaction committed below is empty.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
        }
        commitFragmentTransaction(ft);
    }

    private void openMagentoLogin() {
        // Empty strings and null fill the remaining login arguments. The wish-list action is what
        // onEvent(LoginAction) matches on.
        Intent intent = MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST, "", "", null);
        startActivity(intent);
    }

    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        // An open details fragment is reloaded with the item instead of a second one being
        // stacked; in that case the committed transaction is empty.
        if (productDetailsFragment != null) {
            productDetailsFragment.reload(itemModel);
        } else {
            productDetailsFragment = ProductDetailsFragment.newInstance(itemModel);
            ft.add(R.id.fragment_container, productDetailsFragment, tag)
                    .addToBackStack(tag);
        }
        commitFragmentTransaction(ft);
    }

    private void onProductListToProductDetails(ProductBaseModel productBaseModel) {
        String productDetailsTag = ProductDetailsFragment.class.getName();
        String productCatalogueTag = ProductCatalogueFragment.class.getName();
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productBaseModel);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Custom animations apply to the operations added after this call. The pop pair plays when
        // this back-stack entry is popped.
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, productDetailsTag)
                .addToBackStack(productDetailsTag);
        // The catalogue is hidden, not removed, within the same back-stack transaction. Popping
        // the details entry reverses the hide and shows the catalogue again with its state kept.
        Fragment catalogueFragment = getSupportFragmentManager().findFragmentByTag(productCatalogueTag);
        if (catalogueFragment != null) {
            fragmentTransaction.hide(catalogueFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    private void onProductListToWishListV2() {
        String fmCatalogueTAG = ProductCatalogueFragment.class.getName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        // Uses the same hide-and-add pattern as product details. Each call adds a new wish-list
        // fragment on the back stack.
        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);
        if (fragment != null) {
            ft.hide(fragment);
        }

        String wishListFragmentTag = WishListFragmentV2.class.getName();
        BaseFragment wishListFm = WishListFragmentV2.newInstance();
        ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag)
                .addToBackStack(wishListFragmentTag);
        commitFragmentTransaction(ft);
    }

    private void onProductDetailsToWishListV2() {
        String wishListTag = WishListFragmentV2.class.getName();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        WishListFragmentV2 wishListFragmentV2 =
                (WishListFragmentV2) getSupportFragmentManager().findFragmentByTag(wishListTag);
        // An existing wish list is only shown again, with no new back-stack entry or animation.
        // Otherwise a new one is added on the back stack with animations.
        if (wishListFragmentV2 == null) {
            wishListFragmentV2 = WishListFragmentV2.newInstance();
            ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            ft.add(R.id.fragment_container, wishListFragmentV2, wishListTag)
                    .addToBackStack(wishListTag);
            commitFragmentTransaction(ft);
        } else {
            ft.show(wishListFragmentV2);
            commitFragmentTransaction(ft);
        }
    }

    public void onSearchProductListToProductDetails(ProductBaseModel productBaseModel) {
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productBaseModel);

        // The search dialog, if present, is hidden in the same back-stack transaction, so popping
        // details shows it again.
        Fragment globalSearchFragment = getSupportFragmentManager()
                .findFragmentByTag(GlobalSearchFragment.class.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());
        if (globalSearchFragment != null) {
            fragmentTransaction.hide(globalSearchFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    private void onWishListV2ToProductDetails(WishList2ItemModel wishList2ItemModel) {
        String productDetailsTag = ProductDetailsFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Nothing is hidden here; the details fragment is added over whatever the container
        // already shows.
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(wishList2ItemModel);

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, productDetailsTag)
                .addToBackStack(productDetailsTag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onSearchToSearchResult(String keyword) {
        // Passes SEARCH_HOME and the current module id along with the keyword. Each call adds a
        // new result fragment on the back stack.
        Fragment fragment = GlobalSearchResultFragment.newInstance(SEARCH_HOME, mSelectedModuleId,
                keyword);
        String tag = GlobalSearchResultFragment.class.getName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onSearchBarcodeResult(String barcode) {
        Fragment fragment = GlobalSearchResultFragment.newInstance(SEARCH_BARCODE,
                mSelectedModuleId, barcode);
        String tag = GlobalSearchResultFragment.class.getName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        // The only transaction in this activity committed through the state-loss variant. initData
        // calls this during onCreate when the intent asks for a barcode search.
        commitAllowingStateLossFragmentTransaction(fragmentTransaction);
    }

    public void onGotoViewVideo(VideoSelectionModel videoSelectionModel) {
        // Each media screen is added on top of the current one with its own back-stack entry;
        // nothing below it is hidden.
        Fragment mediaFragment = ViewMediaFragment.newInstance(videoSelectionModel);
        String tag = ViewMediaFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, mediaFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onGotoAddPhoto(ReviewItemModel itemModel) {
        Fragment addPhotoFragment = AddPhotoFragment.newInstance(itemModel);
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, addPhotoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onGotoUpdatePhoto(ReviewItemModel itemModel, String photoId) {
        Fragment addPhotoFragment = AddPhotoFragment.newInstance(itemModel, photoId);
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, addPhotoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onGotoAddVideo() {
        // Adding a video uses a plain instance with no review item. Updating a video passes both
        // the item and the video id.
        Fragment addVideoFragment = new CreateVideoReviewFragment();
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, addVideoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onGotoUpdateVideo(ReviewItemModel itemModel, String videoID) {
        Fragment addVideoFragment = CreateVideoReviewFragment.newInstance(itemModel, videoID);
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, addVideoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onGotoViewPhoto(PhotoSelectionModel photoSelectionModel) {
        Fragment photoFragment = ViewPhotoFragment.newInstance(photoSelectionModel);
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, photoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onOpenToWriteReview(ReviewSettingModel reviewSettingModel,
            ProductBaseModel productBaseModel,
            String userFirstName) {
        String productDetailsTag = ProductDetailsFragment.class.getName();
        String createReviewTag = CreateProductReviewFragment.class.getName();
        // The review form is stacked over product details, which is hidden in the same transaction
        // and reappears when the form is popped.
        CreateProductReviewFragment createReviewFragment =
                CreateProductReviewFragment.newInstance(reviewSettingModel, productBaseModel, userFirstName);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, createReviewFragment, createReviewTag)
                .addToBackStack(createReviewTag);

        Fragment detailsFragment = getSupportFragmentManager().findFragmentByTag(productDetailsTag);
        if (detailsFragment != null) {
            fragmentTransaction.hide(detailsFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    public void onMessageDetailToProductCatalogueWithCatId(int catId) {
        String productCatalogueTag = ProductCatalogueFragment.class.getName();
        // Like the default catalogue but scoped to catId, and added without a back-stack entry.
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null, catId);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, productCatalogueTag);
        commitFragmentTransaction(ft);
    }

    protected void onMessageDetailToProductCatalogueWithModuleId() {
        String productCatalogueTag = ProductCatalogueFragment.class.getName();
        ProductCatalogueFragment productCatalogueFragment =
                ProductCatalogueFragment.newInstance(mSelectedModuleId, null);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, productCatalogueTag);
        commitFragmentTransaction(ft);
    }

    private void onSuggestedSearchToCategory(ModuleModel moduleModel, int catId) {
        // Hands the module and category to the navigator with the NEXT animation; this activity's
        // fragments are left untouched.
        mNavigator.navigate(this, moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    private void openLoginToViewPrice() {
        // Unlike the wish-list login, this passes the view-price action; the switch in
        // onEvent(LoginAction) lists only the wish-list action.
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, "", "", null);
        startActivity(intent);
    }

    @Override
    protected void onClickActionLeft() {
        // With the back arrow shown and an empty back stack, the arrow closes the activity. In
        // every other case the base class decides.
        if (mShowHomeAsUpButton) {
            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                super.onClickActionLeft();
            } else {
                finish();
            }
        } else {
            super.onClickActionLeft();
        }
    }

    @Override
    public void onBackPressed() {
        // A non-empty back stack is popped by the base class. With an empty stack, as at the
        // ORIGIN root, the catalogue fragment may consume the press through canBackPressed and
        // doBackPressed; otherwise the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();
        } else {
            ProductCatalogueFragment productCatalogueFragment = (ProductCatalogueFragment) getSupportFragmentManager()
                    .findFragmentByTag(ProductCatalogueFragment.class.getName());
            if (productCatalogueFragment != null && productCatalogueFragment.canBackPressed()) {
                productCatalogueFragment.doBackPressed();
            } else {
                finish();
            }
        }
    }

    //********************************************************************************************
    // Private Models
    //********************************************************************************************

    private enum Mode {
        /**
         * Set by initData from the extras. In ORIGIN mode the catalogue root sits outside the back
         * stack. In the other modes the first fragment is on the back stack, and the activity
         * finishes when it is popped.
         */
        ORIGIN, DETAILS_ONLY, WISHLIST_ONLY, SEARCH_ONLY, MESSAGE_LINK
    }

}
