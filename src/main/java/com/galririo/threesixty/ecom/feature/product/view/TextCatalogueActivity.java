/*
 * Hosts a product screen that swaps fragments inside one container: a text catalogue, a wish list
 * and product details. onCreate copies intent extras into fields, and initData then picks a Mode
 * from which extra is present and adds the first fragment unless the fragment manager already
 * restored one. EventBus events move the user between fragments and trigger cart-count refreshes
 * through the injected ShoppingCartUIPresenter, whose view is this activity. The chosen Mode then
 * governs back presses, back-stack changes and taps on the cart icon.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerTextCatalogueComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Exposes its Dagger component through getComponent and acts as the presenter's view for the
 * shopping-cart badge.
 */
public class TextCatalogueActivity extends BaseActivity
        implements HasComponent<TextCatalogueComponent>, ShoppingCartUIView {

    /**
     * Badge over the cart icon; showItemCount hides it for a count of zero or while the cart is
     * disabled.
     */
    @Bind(R.id.tvCount)
    protected TextView tvShoppingCartCount;
    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchView actionBarSearchView;
    /**
     * Filled by injectInjector; getShoppingCartCount re-sets its view before each count request.
     */
    @Inject
    ShoppingCartUIPresenter mShoppingCartUIPresenter;

    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;

    @Bind(R.id.boxWishList)
    View boxWishList;

    @Bind(R.id.imvMenu)
    ImageView imvMenu;

    /**
     * Module id, module name and category id come from the intent in onCreate and are passed on to
     * the catalogue fragment as arguments.
     */
    private String mSelectedModuleId;
    private String mModuleName;
    /**
     * Holds JmConstants.UNDEFINED_ID when the intent carries no category id.
     */
    private int mCatId;

    private TextCatalogueComponent mTextCatalogueComponent;

    /**
     * Starts true; renderShoppingCartSettings changes it, and showItemCount keeps the badge hidden
     * while it is false.
     */
    private boolean mShoppingCartEnabled = true;

    /**
     * ORIGIN is the plain catalogue, DETAILS_ONLY opens straight on a cart item's details, and
     * MESSAGE_LINK opens the catalogue from a message link.
     */
    private enum Mode {
        ORIGIN, DETAILS_ONLY, MESSAGE_LINK
    }

    /**
     * Stays ORIGIN until initData inspects the intent.
     */
    private Mode mMode = Mode.ORIGIN;

    /**
     * Carries no up-button flag, so onCreate reads false and the drawer stays usable in portrait.
     */
    public static Intent getCallingIntent(
            Context context,
            String actionModuleId,
            String moduleName) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    /**
     * With the flag true, onResume shows a back arrow and locks the drawer closed in portrait.
     */
    public static Intent getCallingIntent(
            Context context,
            String actionModuleId,
            String moduleName,
            boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);
        return callingIntent;
    }

    /**
     * The shopping_cart_item extra makes initData choose DETAILS_ONLY. No module name is sent, so
     * mModuleName stays null.
     */
    public static Intent getCallingIntent(Context context, ShoppingCartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY",
                "INVALID");
        callingIntent.putExtra("shopping_cart_item", shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * The category id extra makes initData choose MESSAGE_LINK and hand catId to the catalogue
     * fragment.
     */
    public static Intent getCallingIntent(Context context,
                                          String actionModuleId,
                                          String moduleName,
                                          int catId) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("message_link_category_id_key", catId);
        return callingIntent;
    }

    /**
     * Only the product extra is set, and initData tests none of its keys against it, so the mode
     * is chosen from the remaining checks.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("message_link_product_item_key", productBaseModel);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These fields are read before initData, which depends on them. Missing keys yield null
        // strings, false or UNDEFINED_ID.
        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mModuleName = getIntent().getExtras().getString("MODULE_NAME");
        mCatId = getIntent().getExtras().getInt("message_link_category_id_key", JmConstants.UNDEFINED_ID);
        // Stored in the inherited flag that onResume and onClickActionLeft read.
        mShowHomeAsUpButton = getIntent().getExtras()
                .getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        // Runs after the extras above are copied, because its fragment arguments and title use
        // them.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the badge whenever the screen becomes visible again, for example after
        // returning from the cart screen.
        getShoppingCartCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Landscape always locks the drawer closed. Portrait locks it only when the up button is
        // shown, so a screen that has a back arrow offers no drawer.
        if (drlMain != null) {
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (mShowHomeAsUpButton) {
                        drlMain.setDrawerLockMode(
                                DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        drlMain.setEnabled(false);
                    }
                    else {
                        drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                    break;

                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;

                default:
                    break;
            }
        }

        //Set display home as up button if get showHomeAsUpButtonIntent
        ActionBar actionBarMain = getSupportActionBar();
        // The back arrow is set only when the caller asked for it; otherwise the toolbar keeps its
        // default home indicator.
        if (actionBarMain != null && mShowHomeAsUpButton) {
            actionBarMain.setDisplayHomeAsUpEnabled(true);
            actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    @Override
    public void onBackPressed() {
        // In the two linked modes an empty back stack means only the first unstacked fragment
        // remains, so the activity finishes instead of deferring to the base. For example, in
        // DETAILS_ONLY with one details entry the count is 1, super pops it, and
        // onBackStackChanged then sees 0 and finishes.
        switch (mMode) {
            case ORIGIN:
                super.onBackPressed();
                break;
            case DETAILS_ONLY:
            case MESSAGE_LINK:
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    finish();
                }
                else {
                    super.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackStackChanged() {
        switch (mMode) {
            case ORIGIN:
                super.onBackStackChanged();
                break;
            // DETAILS_ONLY falls through, so it shares the MESSAGE_LINK handling.
            case DETAILS_ONLY:
                //Finish the activity when there is no fragment left to show
            case MESSAGE_LINK:
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    finish();
                }
                else {
                    // The arrow is forced back on because a fragment now remains on the stack to
                    // return from.
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    // The entry at index count minus one is the top of the stack, which is the
                    // fragment now on screen.
                    FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                            .getBackStackEntryAt(backStackCount - 1);
                    if (backStackEntry != null) {
                        // Every add in this class uses the same string for the fragment tag and
                        // the back-stack name, so the entry name finds the fragment.
                        String name = backStackEntry.getName();
                        Fragment fragment = getSupportFragmentManager()
                                .findFragmentByTag(name);
                        if (fragment != null && fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).doOnBack();
                        }
                    }
                }
                // Runs on both branches so the toolbar theme is reapplied after every stack change
                // in these modes.
                redrawThemeForToolbar();
                break;
            default:
                break;
        }
    }

    @Override
    protected void injectInjector() {
        // The component is built from the application component and the activity module.
        // getComponent returns null until this has run.
        mTextCatalogueComponent = DaggerTextCatalogueComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_photobase_tool_bar;
    }

    @Override
    public TextCatalogueComponent getComponent() {
        return mTextCatalogueComponent;
    }

    /**
     * Zero hides the badge and 1 to 99 show the number, so a count of 5 shows "5". A count over
     * 99, such as 150, shows the text from StringUtils.makeShoppingCartCount instead.
     */
    @Override
    public void showItemCount(int count) {
        if (mShoppingCartEnabled) {
            if (count == 0) {
                tvShoppingCartCount.setVisibility(View.INVISIBLE);
            }
            else if (count > 99) {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
            }
            else {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(String.valueOf(count));
            }
        }
        else {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // ORIGIN opens the cart on top of this screen. DETAILS_ONLY finishes this screen and opens
        // a fresh cart. MESSAGE_LINK ignores the tap.
        switch (mMode) {
            case ORIGIN:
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

    @OnClick(R.id.imvMenu)
    public void onClickMenu() {
        openNavDrawer();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        // Each navigation event maps to one fragment switch; unknown event codes are ignored.
        switch (event.getEvent()) {
            case ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST:
                onProductListToWishList();
                break;
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                onProductListToProductDetails(event.getProduct());
                break;
            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListToProductDetails(event.getProduct());
                break;
            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(event.getShoppingCartItem());
                break;
            default:
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        // Every success refreshes the badge. Removing an item or changing its quantity also drops
        // the open details fragment.
        switch (event) {
            case CLEAR_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;

            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                removeProductDetailsView();
                break;

            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
                getShoppingCartCount();
                removeProductDetailsView();
                break;

            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getShoppingCartCount();
                // The cart is reopened first, then the details fragment behind it is removed.
                showNewShoppingCart();
                removeProductDetailsView();
                break;

            case ADD_TO_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event) {
        // Arriving back at the catalogue only needs a new badge count.
        getShoppingCartCount();
    }

    /**
     * The flag is stored before the count is fetched, so showItemCount sees the new setting. No
     * count is requested while the cart is disabled.
     */
    public void renderShoppingCartSettings(boolean shoppingCartEnabled) {
        this.mShoppingCartEnabled = shoppingCartEnabled;

        setShoppingCartIconVisible(shoppingCartEnabled);
        if (shoppingCartEnabled) {
            getShoppingCartCount();
        }
    }

    /**
     * Hiding uses GONE for both the icon and the badge. Showing restores only the icon and leaves
     * the badge to showItemCount.
     */
    public void setShoppingCartIconVisible(boolean visible) {
        if (imvShoppingCart != null) {
            if (visible) {
                imvShoppingCart.setVisibility(View.VISIBLE);
            }
            else {
                imvShoppingCart.setVisibility(View.GONE);
                tvShoppingCartCount.setVisibility(View.GONE);
            }
        }
    }

    public void setShoppingCartIcon(int resourceId) {
        if (imvShoppingCart != null) {
            imvShoppingCart.setImageResource(resourceId);
        }
    }

    public ActionBarSearchView getActionBarSearchView() {
        return actionBarSearchView;
    }

    /**
     * The default toolbar hides the menu icon.
     */
    public void setUpToolbarForDefault() {
        imvMenu.setVisibility(View.GONE);
    }

    /**
     * The details toolbar hides search and the wish-list box and shows the menu icon instead.
     */
    public void setUpToolbarForProductDetails() {
        actionBarSearchView.setVisibility(View.GONE);
        boxWishList.setVisibility(View.GONE);
        imvMenu.setVisibility(View.VISIBLE);
    }

    //<editor-fold desc="EventBus events">
    //-------------------------------------------------------------------------
    // EventBus events
    //-------------------------------------------------------------------------

    @Subscribe
    public void onEvent(final ShoppingCartEvent event) {
        // Only the login-to-checkout case is handled; it opens the login screen with no preset
        // user name, password or email.
        switch (event) {
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                openGalriRioLoginToCheckOut(null, null, null);
                break;
        }
    }

    //</editor-fold>

    //<editor-fold desc="Initializing">
    //-------------------------------------------------------------------------
    // Initializing
    //-------------------------------------------------------------------------
    protected void initData() {
        Bundle b = getIntent().getExtras();

        // After recreation the fragment manager has already restored the previous fragments.
        boolean restored =
                getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null;

        // The checks run in order: a cart item wins over a category id, and a category id wins
        // over a module link. Each branch sets mMode whether or not fragments were restored, so
        // back handling stays correct after recreation.
        if (b != null && b.containsKey("shopping_cart_item")) {
            mMode = Mode.DETAILS_ONLY;
            renderShoppingCartSettings(true);
            // Skipping the add on recreation avoids stacking a second fragment over the restored
            // one.
            if (!restored) {
                addProductDetailsAsFirstFragment(
                        b.getSerializable("shopping_cart_item"));
            }
        }
        else if (b != null && b.containsKey("message_link_category_id_key")) {
            mMode = Mode.MESSAGE_LINK;
            if (!restored) {
                // mCatId was already read from the same extra in onCreate.
                onMessageDetailToProductCatalogueWithCatId(mCatId);
            }
        }
        else if (b != null && b.containsKey("message_link_module")) {
            mMode = Mode.MESSAGE_LINK;
            if (!restored) {
                onMessageDetailToProductCatalogue();
            }
        }
        else {
            mMode = Mode.ORIGIN;
            if (!restored) {
                addFragmentProductCatalogue();
            }
            // The title is set only in ORIGIN; the linked modes keep whatever title they had.
            setActionBarTitle(mModuleName);
        }

        // The presenter's view is set here so badge updates have a target.
        mShoppingCartUIPresenter.setView(this);

        actionBarSearchView.setVisibility(View.VISIBLE);
        actionBarSearchView.setUpHiddenMode();

        // Businesses that take quote requests show a quote icon in place of the cart icon.
        if (getBusinessSetting() != null && getBusinessSetting().isQuoteRequest()) {
            setShoppingCartIcon(R.drawable.ic_quote);
        }

        applyThemeForTextCart(tvShoppingCartCount);
    }

    //</editor-fold>

    //<editor-fold desc="ShoppingCartUIView delegates">
    //-------------------------------------------------------------------------
    // ShoppingCartUIView delegates
    //-------------------------------------------------------------------------

    protected void getShoppingCartCount() {
        // Re-attaches this activity as the presenter's view before each request, so the count has
        // a view to be reported to.
        mShoppingCartUIPresenter.setView(this);
        mShoppingCartUIPresenter.getItemCount();
    }
    //</editor-fold>

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        this.startActivity(intent);
    }

    protected void showNewShoppingCart() {
        // Any cart screen already running is finished first, so the new one replaces it instead of
        // stacking above it.
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }

        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        this.startActivity(intent);
    }

    /**
     * Removes any existing details fragment, pops its back-stack entry and commits that change,
     * then adds a new details fragment with its own back-stack entry. A fresh transaction is begun
     * for the add because the first one has already been committed.
     */
    protected void addProductDetailsAsFirstFragment(Serializable data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //Remove all pre-existed Product Details Fragment
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();

        //Create and add Product Details Fragment to back stack
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag)
                .addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Follows the same replace pattern as addProductDetailsAsFirstFragment. Passing
     * POP_BACK_STACK_INCLUSIVE pops the tagged entry together with every entry above it.
     */
    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {
        //Create bundle to create new fragment
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", itemModel);
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //Remove all pre-existed Product Details Fragment
        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            ft.setCustomAnimations(0, R.anim.exit_fast, 0, R.anim.pop_exit_fast);
            getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(ft);
        }

        //Create and add Product Details Fragment to back stack
        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = new ProductDetailsFragment();
        ft.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        // Arguments are set before the commit, so the fragment already has them when it is
        // created.
        productDetailsFragment.setArguments(bundle);
        commitFragmentTransaction(ft);
    }

    /**
     * The catalogue is hidden rather than removed, so popping the details entry reverses the hide
     * and shows the catalogue again with its state.
     */
    private void onProductListToProductDetails(ProductBaseModel productBaseModel) {
        //Build and set bundle
        Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        Fragment catalogFragment = getSupportFragmentManager()
                .findFragmentByTag(TextCatalogueFragment.class.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());

        if (catalogFragment != null) {
            fragmentTransaction.hide(catalogFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The catalogue is hidden, and any existing wish list is shown again instead of being
     * re-added. A new wish list gets a back-stack entry, so Back returns to the catalogue.
     */
    private void onProductListToWishList() {
        String fmCatalogueTAG = TextCatalogueFragment.class.getName();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        //Check if we already have the Text Catalogue Fragment, then hide it first
        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);
        if (fragment != null) {
            ft.hide(fragment);
        }

        //New fragment
        String wishListFragmentTag = WishListFragment.class.getName();
        BaseFragment wishListFm = (BaseFragment) fm.findFragmentByTag(wishListFragmentTag);
        if (wishListFm == null) {
            wishListFm = WishListFragment.newInstance(
                    JmConstants.AppType.GALRIRIO);
            ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag)
                    .addToBackStack(wishListFragmentTag);
        }
        else {
            ft.show(wishListFm);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * The transaction is committed even when no details fragment exists; it then carries no
     * operations.
     */
    private void removeProductDetailsView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            ft.setCustomAnimations(0, R.anim.exit_fast, 0, R.anim.pop_exit_fast);
            getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * The wish list is hidden rather than removed, so Back re-shows it when the details entry is
     * popped.
     */
    private void onWishListToProductDetails(ProductBaseModel productBaseModel) {
        //Build and set bundle
        Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        Fragment wishListFragment = getSupportFragmentManager()
                .findFragmentByTag(WishListFragment.class.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());
        if (wishListFragment != null) {
            fragmentTransaction.hide(wishListFragment);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * This fragment goes in without a back-stack entry, so it stays as the base layer under later
     * fragments.
     */
    private void addFragmentProductCatalogue() {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, textCatalogueFragment,
                TextCatalogueFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    private void openGalriRioLoginToCheckOut(String userName, String password, String email) {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
                userName, password, email);
        this.startActivity(intent);
    }

    /**
     * Same as the plain catalogue add, with the category id passed as an extra argument.
     */
    protected void onMessageDetailToProductCatalogueWithCatId(int catId) {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        bundle.putInt("message_link_category_id_key", catId);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, textCatalogueFragment,
                TextCatalogueFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Adds the catalogue with only the module id and name; it has no back-stack entry either.
     */
    private void onMessageDetailToProductCatalogue() {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, textCatalogueFragment,
                TextCatalogueFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    @Override
    protected void onClickActionLeft() {
        // With the up button shown and nothing left on the back stack, the arrow closes the
        // screen; in every other case the base handles the tap.
        if (mShowHomeAsUpButton) {
            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                super.onClickActionLeft();
            }
            else {
                finish();
            }
        }
        else {
            super.onClickActionLeft();
        }
    }

}
