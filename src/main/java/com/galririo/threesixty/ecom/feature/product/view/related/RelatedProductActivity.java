/*
 * Hosts one of several product flows in a single screen: a related, up-sell or cross-sell product
 * list, or one product's details. The flow is chosen by which intent extra the static factory
 * methods put in. initData reads that extra, sets mMode and adds the first fragment. After that,
 * EventBus events from hosted screens drive navigation to details, wish list or login, and cart
 * events trigger badge refreshes. Those refreshes go through the injected presenter, which reports
 * back through the RelatedProductUIView callbacks. Every fragment added here uses one string for
 * both its tag and its back-stack name, and onBackStackChanged and onDoneClick depend on that.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.upsell.UpSellProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RelatedProductActivity extends BaseActivity
        implements HasComponent<ProductComponent>, RelatedProductUIView {

    @Bind(R.id.tbMain)
    Toolbar tbMain;

    @Bind(R.id.boxShoppingCart)
    RelativeLayout mBoxShoppingCart;

    @Bind(R.id.boxWishList)
    RelativeLayout mBoxWishList;

    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;
    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;

    @Bind(R.id.boxSubmitReview)
    RelativeLayout boxSubmitReview;

    @Bind(R.id.tvDone)
    TextView tvDone;

    @Bind(R.id.imvClose)
    ImageView imvClose;

    @Bind(R.id.imvMenu)
    ImageView imvMenu;

    // Inject
    @Inject
    RelatedProductUIPresenter mPresenter;

    /**
     * Built in injectInjector and returned by getComponent for HasComponent callers. It is null
     * until injectInjector has run.
     */
    ProductComponent mProductComponent;
    /**
     * Holds the list from whichever list extra was present, while mProduct is set only in details
     * mode. One launch fills at most one of the two.
     */
    List<ProductBaseModel> mProductList;
    ProductBaseModel mProduct;
    /**
     * If no known extra is found, the default RELATED stays, even though no fragment was added.
     */
    private Mode mMode = Mode.RELATED;

    /**
     * The list is cast to Serializable, so the caller must pass a list whose class implements it,
     * such as ArrayList. Otherwise the cast throws ClassCastException.
     */
    public static Intent getRelatedProductCallingIntent(
            Context context,
            List<ProductBaseModel> productBaseModels) {
        Intent intent = new Intent(context, RelatedProductActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.related_product.key", (Serializable) productBaseModels);
        intent.putExtras(args);
        return intent;
    }

    /**
     * initData checks this key before the list keys, so a bundle carrying both opens product
     * details.
     */
    public static Intent getProductDetailCallingIntent(
            Context context,
            ProductBaseModel productBaseModel) {
        Intent intent = new Intent(context, RelatedProductActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.product.key", productBaseModel);
        intent.putExtras(args);
        return intent;
    }

    public static Intent getUpSellProductCallingIntent(
            Context context, List<ProductBaseModel> productBaseModels) {
        Intent intent = new Intent(context, RelatedProductActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.upsell_product.key", (Serializable) productBaseModels);
        intent.putExtras(args);
        return intent;
    }

    public static Intent getCrossSellProductCallingIntent(
            Context context, List<ProductBaseModel> productBaseModels) {
        Intent intent = new Intent(context, RelatedProductActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.crosssell_product.key", (Serializable) productBaseModels);
        intent.putExtras(args);
        return intent;
    }

    /**
     * mPresenter is used right after super.onCreate, so injection must already have happened by
     * then. With the online cart, the count is fetched once here and afterwards only through cart
     * events. The local-cart count is instead fetched in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getBusinessSetting() != null) {
            mPresenter.setBusinessSetting(getBusinessSetting());

            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            }
        }

        initData();

        applyThemeForTextCart(tvShoppingCartCount);
        applyThemeForTextCart(tvWishListCount);
    }

    /**
     * Runs each time the screen becomes visible, for example on return from ShoppingCartActivity,
     * so the wish list and local cart badges refresh there. The online cart count is not refetched
     * here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getWishListCount();

        if (getBusinessSetting() != null) {
            mPresenter.setBusinessSetting(getBusinessSetting());

            if (!getBusinessSetting().isOnlineCartEnabled()) {
                getLocalCartCount();
            }
        }
    }

    /**
     * The component combines the application component with this activity's module. setView must
     * follow inject, because the presenter instance does not exist before it.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();

        mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_related_product_tool_bar;
    }

    /**
     * All five modes take the same branch, so the switch handles every Mode value.
     */
    @Override
    public void onBackStackChanged() {
        switch (mMode) {
            case RELATED:
            case UP_SELL:
            case CROSS_SELL:
            case DETAILS_ONLY:
            case WISHLIST_ONLY:

                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                // An empty back stack means the first fragment was popped, so the screen closes
                // instead of showing an empty container.
                if (backStackCount == 0) {
                    finish();
                } else {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);

                    FragmentManager.BackStackEntry backEntry
                            = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1);

                    if (backEntry != null) {
                        // The top entry's name is used as a fragment tag. This works only because
                        // each add here passes the same string to add and addToBackStack.
                        String str = backEntry.getName();

                        Fragment fm = getSupportFragmentManager().findFragmentByTag(str);

                        // doOnBack lets the fragment that is visible again restore its own state,
                        // such as its toolbar layout.
                        if (fm != null && fm instanceof BaseFragment) {
                            ((BaseFragment) fm).doOnBack();
                        }
                    }
                }

                // This runs on both branches, including right after finish().
                redrawThemeForToolbar();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry, which is the first fragment from initData, the activity closes directly.
        // Example: a related list plus details gives 2, so Back pops details; the next Back sees 1
        // and finishes.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void showCartItemCount(int count) {
        // For zero the badge becomes INVISIBLE, so it keeps its layout space and the toolbar does
        // not shift.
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
        // Uses the same three-way rule as the cart badge: hidden at 0, the capped label above 99,
        // otherwise the number.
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

    /**
     * Presenter callback for the check started in onClickWishList. Logged-in users go to the wish
     * list, and others are sent to the login screen.
     */
    @Override
    public void isLoggedInUser(boolean isLoggedIn) {
        if (isLoggedIn) {
            onProductListToWishListV2();
        } else {
            openMagentoLogin();
        }
    }

    @OnClick(R.id.tvDone)
    public void onDoneClick() {
        // The lookup uses the simple class name, which matches the tag given in
        // openRelatedProductFragment. In other modes no such fragment exists and the tap does
        // nothing.
        RelatedProductFragment fragment = (RelatedProductFragment)
                getSupportFragmentManager().findFragmentByTag(RelatedProductFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.getRelatedProductSelected();
        }
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.boxSubmitReview)
    public void onClickSubmitReview() {
        // The activity only broadcasts the request, and any subscriber to SUBMIT_REVIEW handles
        // it. The box ignores taps while setUpToolBarForInitCreateReview has it set non-clickable.
        ProductEvent event = new ProductEvent(ProductEvent.SUBMIT_REVIEW);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // Every mode opens the shopping cart, so the split into two case groups makes no
        // difference to the result.
        switch (mMode) {
            case RELATED:
            case UP_SELL:
            case CROSS_SELL:
            case WISHLIST_ONLY:
                showShoppingCart();
                break;

            case DETAILS_ONLY:
                showShoppingCart();
                break;
        }

    }

    @OnClick(R.id.imvWishList)
    public void onClickWishList() {
        // The answer arrives asynchronously through isLoggedInUser.
        mPresenter.checkLoginUser();
    }

    @OnClick(R.id.imvMenu)
    public void onClickMenu() {
        openNavDrawer();
    }

    /***********************
     * Event provided by EventBus
     ***********************/
    @Subscribe
    public void onEvent(ProductEvent productEvent) {

        // Routes navigation requests from hosted screens. Event codes not listed here are ignored.
        final int event = productEvent.getEvent();
        switch (event) {
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                openProductDetails(productEvent.getProduct());
                break;

            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListV2ToProductDetails(productEvent.getWishList2Item());
                break;

            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
                break;

            case ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST:
                onProductDetailsToWishListV2();
                break;

            case ProductEvent.LOGIN_TO_VIEW_PRICE:
                openLoginToViewPrice();
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {

        // Every listed cart change leads to a full recount rather than adjusting the badge
        // locally.
        switch (event) {
            case CLEAR_SHOPPING_CART_SUCCESS:
            case ADD_TO_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
                getCartCount();
                break;

            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent event) {

        // Both online-cart events lead to a recount through the same path as local cart changes.
        switch (event.getEvent()) {
            case OnlineCartEvent.UPDATE_CART_COUNT:
            case OnlineCartEvent.CART_COMPLETED:
                getCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        // Other values of the event are ignored.
        switch (shoppingCartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
                getCartCount();
                break;
        }
    }

    protected void initData() {
        // Resetting the toolbar first means every flow starts with all optional toolbar actions
        // hidden. Each open method then turns on what its screen needs.
        setUpToolBarForDefault();

        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("com.melridex.ecom.product.key")) {

                mProduct = (ProductBaseModel) args.getSerializable("com.melridex.ecom.product.key");
                mMode = Mode.DETAILS_ONLY;
                openProductDetails(mProduct);
            } else if (args.containsKey("com.melridex.ecom.related_product.key")) {

                // This is an unchecked raw cast, so elements are assumed to be ProductBaseModel
                // without being checked here.
                mProductList = (List) args.getSerializable("com.melridex.ecom.related_product.key");
                mMode = Mode.RELATED;
                openRelatedProductFragment(mProductList);
            } else if (args.containsKey("com.melridex.ecom.upsell_product.key")) {

                mProductList = (List) args.getSerializable("com.melridex.ecom.upsell_product.key");
                mMode = Mode.UP_SELL;
                openUpSellProductFragment(mProductList);
            } else if (args.containsKey("com.melridex.ecom.crosssell_product.key")) {

                mProductList = (List) args.getSerializable("com.melridex.ecom.crosssell_product.key");
                mMode = Mode.CROSS_SELL;
                openCrossSellProductFragment(mProductList);
            }
        }
    }

    private void openRelatedProductFragment(List<ProductBaseModel> productBaseModels) {

        // Only the related flow sets a title and hides the close button; the up-sell and
        // cross-sell flows blank the title and show the close button.
        setActionBarTitle(getString(R.string.product_related_title));
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);

        RelatedProductFragment fragment = RelatedProductFragment.newInstance(productBaseModels);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,
                fragment,
                RelatedProductFragment.class.getSimpleName());
        // The back-stack name equals the tag, which onBackStackChanged needs to find this fragment
        // again.
        transaction.addToBackStack(RelatedProductFragment.class.getSimpleName());
        commitFragmentTransaction(transaction);
    }

    private void openUpSellProductFragment(List<ProductBaseModel> productBaseModels) {

        setActionBarTitle("");
        tvDone.setVisibility(View.GONE);
        // The close button here calls onCloseClick, which finishes the whole activity rather than
        // popping one fragment.
        imvClose.setVisibility(View.VISIBLE);

        UpSellProductFragment fragment = UpSellProductFragment.newInstance(productBaseModels);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,
                fragment,
                UpSellProductFragment.class.getSimpleName());
        transaction.addToBackStack(UpSellProductFragment.class.getSimpleName());
        commitFragmentTransaction(transaction);
    }

    private void openCrossSellProductFragment(List<ProductBaseModel> productBaseModels) {

        setActionBarTitle("");
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.VISIBLE);

        CrossSellProductFragment fragment = CrossSellProductFragment.newInstance(productBaseModels);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,
                fragment, CrossSellProductFragment.class.getSimpleName());
        transaction.addToBackStack(CrossSellProductFragment.class.getSimpleName());
        commitFragmentTransaction(transaction);
    }

    private void openProductDetails(ProductBaseModel productBaseModel) {
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);

        // Detail and catalogue tags use the fully qualified class name, while the list fragments
        // use the simple name. A lookup must use the same form the add used.
        final String productDetailsTag = ProductDetailsFragment.class.getName();
        final String productCatalogueTag = ProductCatalogueFragment.class.getName();

        // A new details fragment is added on each call and is never reused. Repeated opens stack
        // several entries, and each is popped separately.
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment
                .newInstance(productBaseModel, true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fragment_container,
                productDetailsFragment,
                productDetailsTag)
                .addToBackStack(productDetailsTag);

        Fragment catalogueFragment = getSupportFragmentManager()
                .findFragmentByTag(productCatalogueTag);
        // Hiding the catalogue leaves it in the manager with its state intact while details covers
        // it.
        if (catalogueFragment != null) {
            fragmentTransaction.hide(catalogueFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    public void enableNavDrawer() {
        // drlMain may be absent from this layout, so both drawer methods skip the call when it is
        // null.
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
     * This is the baseline toolbar: title and up arrow visible, every action box and button
     * hidden. The related, up-sell and cross-sell variants below apply exactly the same settings.
     */
    public void setUpToolBarForDefault() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        showHideActionLeft(true);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolBarForRelated() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        showHideActionLeft(true);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolBarForUpSell() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        showHideActionLeft(true);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolBarForCrossSell() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        showHideActionLeft(true);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * The submit box is shown dimmed to 0.2 alpha and non-clickable until
     * setUpToolbarForCreateReviewReady enables it. This method leaves the title and up arrow as
     * they were.
     */
    public void setUpToolBarForInitCreateReview() {
        mActionBarMain.show();

        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);

        boxSubmitReview.setAlpha(0.2f);
        boxSubmitReview.setClickable(false);

        boxSubmitReview.setVisibility(View.VISIBLE);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolbarForCreateReviewReady() {
        mActionBarMain.show();

        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.GONE);

        boxSubmitReview.setAlpha(1f);
        boxSubmitReview.setClickable(true);

        boxSubmitReview.setVisibility(View.VISIBLE);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * This is the only setup that shows the cart box and the menu button. It does not call
     * mActionBarMain.show(), so it relies on the action bar already being visible.
     */
    public void setUpToolbarForProductDetails() {
        boxSubmitReview.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        mBoxShoppingCart.setVisibility(View.VISIBLE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }

        showHideActionLeft(true);

        // Only show on some screen
        tvDone.setVisibility(View.GONE);
        imvClose.setVisibility(View.GONE);
        imvMenu.setVisibility(View.VISIBLE);
    }

    /**
     * It leaves the cart box, done and close buttons in whatever state the previous screen set.
     */
    public void setUpToolbarForWishList() {
        mActionBarMain.show();

        boxSubmitReview.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
        imvMenu.setVisibility(View.GONE);
    }

    private void enableWishList() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();

        // The box is shown only when all three checks pass; a missing setting at any level hides
        // it.
        if (businessSettingModel != null
                && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {

            mBoxWishList.setVisibility(View.VISIBLE);
        } else {
            mBoxWishList.setVisibility(View.GONE);
        }
    }

    public void getCartCount() {
        // Without a business setting neither source is asked, so the badge keeps its last value.
        if (getBusinessSetting() != null) {

            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            } else {
                getLocalCartCount();
            }
        }
    }

    public void getOnlineCartCount() {
        mPresenter.getOnlineCartItemCount();
    }

    public void getLocalCartCount() {
        mPresenter.getLocalCartItemCount();
    }

    public void getWishListCount() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();

        // When the online wish list is off, no request is made and the wish list badge is not
        // updated.
        if (businessSettingModel != null
                && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {

            mPresenter.getWishListItemCount();
        }
    }

    protected void showShoppingCart() {
        Intent callingIntent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(callingIntent);
    }

    protected void showNewShoppingCart() {
        // Finishing any existing cart instance first keeps two cart screens from stacking.
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }

        Intent callingIntent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(callingIntent);
    }

    private void openMagentoLogin() {
        // The action code tells the login screen what to do after a successful login. The empty
        // strings and null fill the remaining arguments.
        Intent intent = MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST,
                "",
                "", null);
        startActivity(intent);
    }

    private void openLoginToViewPrice() {
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                "",
                "", null);
        startActivity(intent);
    }

    private void removeProductDetailsView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {

            ft.remove(productDetailsFragment);
            // The pop runs synchronously before the remove is committed. That order clears the
            // details entry from the back stack in the same call.
            popBackStackImmediate(tag);
        }

        commitFragmentTransaction(ft);
    }

    private void onProductListToWishListV2() {

        final String fmCatalogueTAG = ProductCatalogueFragment.class.getName();
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The four animations apply in order to enter, exit, pop-enter and pop-exit.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);
        if (fragment != null) {
            ft.hide(fragment);
        }

        final String wishListFragmentTag = WishListFragmentV2.class.getName();
        // A fresh wish list fragment is added on every call, even if one already exists.
        BaseFragment wishListFm = WishListFragmentV2.newInstance();
        ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag)
                .addToBackStack(wishListFragmentTag);

        commitFragmentTransaction(ft);
    }

    private void onProductDetailsToWishListV2() {

        final String wishListTag = WishListFragmentV2.class.getName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        WishListFragmentV2 wishListFragmentV2 = (WishListFragmentV2)
                getSupportFragmentManager().findFragmentByTag(wishListTag);
        // An existing wish list fragment is only shown again and gets no new back-stack entry.
        // Only a newly created one is pushed.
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

    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(tag);
        // An existing details fragment is reloaded in place. In that case the committed
        // transaction is empty and the back stack does not grow.
        if (productDetailsFragment != null) {
            productDetailsFragment.reload(itemModel);
        } else {
            productDetailsFragment = ProductDetailsFragment.newInstance(itemModel);
            ft.add(R.id.fragment_container, productDetailsFragment, tag)
                    .addToBackStack(tag);
        }

        commitFragmentTransaction(ft);

    }

    private void onWishListV2ToProductDetails(WishList2ItemModel wishList2ItemModel) {

        final String productDetailsTag = ProductDetailsFragment.class.getName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Unlike the cart path, this always adds a new details fragment, even when one with the
        // same tag already exists.
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment
                .newInstance(wishList2ItemModel);
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container,
                productDetailsFragment,
                productDetailsTag)
                .addToBackStack(productDetailsTag);

        commitFragmentTransaction(fragmentTransaction);

    }

    public void onOpenToWriteReview(ReviewSettingModel reviewSettingModel,
                                    ProductBaseModel productBaseModel,
                                    String userFirstName) {
        final String productDetailsTag = ProductDetailsFragment.class.getName();
        final String createReviewTag = CreateProductReviewFragment.class.getName();

        CreateProductReviewFragment createReviewFragment
                = CreateProductReviewFragment.newInstance(
                reviewSettingModel,
                productBaseModel,
                userFirstName);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);

        fragmentTransaction.add(R.id.fragment_container,
                createReviewFragment,
                createReviewTag)
                .addToBackStack(createReviewTag);

        Fragment detailsFragment = getSupportFragmentManager().findFragmentByTag(productDetailsTag);
        if (detailsFragment != null) {
            fragmentTransaction.hide(detailsFragment);
        }

        // commitAllowingStateLoss lets the commit go through after the activity state has been
        // saved. The change may then be absent when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showHideActionLeft(boolean show) {
        if (show) {
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
        } else {
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Records which launch extra initData found. onBackStackChanged and onClickShoppingCart switch
     * on it.
     */
    private enum Mode {
        RELATED,
        UP_SELL,
        CROSS_SELL,
        DETAILS_ONLY,
        WISHLIST_ONLY
    }

}
