/*
 * Hosts the photo catalogue screen: one fragment container plus a toolbar whose parts the
 * setUpToolbarFor methods show or hide. getCallingIntent builds the launch intents, onCreate
 * copies their extras into fields, and initData, which needs the Dagger-injected cart presenter,
 * picks the first fragment and sets mMode: a global search result, a product detail, a catalogue
 * opened at a category, or the plain catalogue. mMode later decides whether back pops fragments or
 * finishes. EventBus subscribers move between catalogue, wish list and detail fragments and
 * refresh the cart badge, whose count comes back through showItemCount. Back and the toolbar's
 * left action share one rule: with an empty back stack, the catalogue fragment may consume the
 * press first.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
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
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerPhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ShoppingCartUIView so the cart presenter, handed this activity in initData, can push
 * the badge count back through showItemCount, and HasComponent to expose the component built in
 * injectInjector.
 */
public class PhotoCatalogueActivity extends BaseActivity
        implements HasComponent<PhotoCatalogComponent>, ShoppingCartUIView {

    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchView actionBarSearchView;
    @Bind(R.id.boxTitle)
    View boxTitle;
    @Bind(R.id.boxSearchBarResult)
    View boxSearchBarResult;
    /**
     * Badge over the cart icon; its visibility is decided by showItemCount and
     * setShoppingCartIconVisible.
     */
    @Bind(R.id.tvCount)
    protected TextView tvShoppingCartCount;
    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;
    @Bind(R.id.boxWishList)
    View boxWishList;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSearchKeyword)
    TextView tvSearchKeyword;
    @Bind(R.id.imvSearch)
    ImageView imvSearch;
    @Bind(R.id.imvMenu)
    ImageView imvMenu;
    private PhotoCatalogComponent mPhotoCatalogComponent;

    /**
     * Set from the launch extras in onCreate and copied into the catalogue fragments' arguments;
     * each is null when the intent did not carry it.
     */
    private String mSelectedModuleId;
    private String mModuleName;
    private String mKey;
    /**
     * Category id from a message link, or JmConstants.UNDEFINED_ID when the extra is absent.
     */
    private int mCatId;

    /**
     * Null until injectInjector runs; initData and getShoppingCartCount call it, so injection must
     * happen first.
     */
    @Inject
    ShoppingCartUIPresenter mShoppingCartUIPresenter;

    /**
     * Intent for the plain catalogue of one module; initData falls through to its last branch and
     * adds the catalogue fragment in ORIGIN mode.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
        Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    /**
     * Same as the first overload plus the flag onCreate reads into mShowHomeAsUpButton; when true,
     * the toolbar's left action acts as back and the drawer is locked in portrait.
     */
    public static Intent getCallingIntent(Context context,
            String actionModuleId,
            String moduleName,
            boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key",
                isShowHomeAsUpButton);
        return callingIntent;
    }

    /**
     * Carrying only the search key makes initData choose SEARCH_ONLY, where back finishes the
     * activity; no module id or name is set.
     */
    public static Intent getCallingIntent(Context context, String key) {
        Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
        callingIntent.putExtra("com.melridex.ecom.search_key", key);
        return callingIntent;
    }

    /**
     * initData reads this extra back with getSerializable, so the model travels as a Serializable;
     * it opens MESSAGE_LINK mode with product details as the first fragment.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {
        Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
        callingIntent.putExtra("message_link_product_item_key",
                productBaseModel);
        return callingIntent;
    }

    /**
     * The category id makes initData open the catalogue through
     * onMessageDetailToProductCatalogueWithCatId, still in ORIGIN mode.
     */
    public static Intent getCallingIntent(Context context,
            String actionModuleId,
            String moduleName,
            int catId) {
        Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("message_link_category_id_key", catId);
        return callingIntent;
    }


    /**
     * When false, showItemCount keeps the badge hidden whatever the count.
     */
    private boolean mShoppingCartEnabled = true;

    /**
     * Mode type
     */
    private enum Mode {
        ORIGIN,
        DETAILS_ONLY,
        WISHLIST_ONLY,
        SEARCH_ONLY,
        MESSAGE_LINK
    }

    /**
     * Chosen in initData from the extras and read only by onBackPressed, where ORIGIN is the only
     * mode that lets a press pop fragments.
     */
    private Mode mMode = Mode.ORIGIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing string extras come back null, the category id falls back to UNDEFINED_ID and the
        // home-as-up flag to false.
        mSelectedModuleId =
                getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mModuleName = getIntent().getExtras().getString("MODULE_NAME");
        mKey = getIntent().getExtras().getString("com.melridex.ecom.search_key");
        mCatId = getIntent().getExtras().getInt("message_link_category_id_key",
                JmConstants.UNDEFINED_ID);
        mShowHomeAsUpButton =
                getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        // Runs after the fields above are read because initData passes them to the fragments it
        // creates.
        initData();
    }

    /**
     * Toolbar left action. With the up button it acts as back: on an empty back stack, the
     * catalogue fragment steps back inside itself if canBackPressed allows, else the activity
     * finishes. With entries stacked, the top one is popped through the inherited back handling,
     * bypassing this class's mode check. Without the up button, an empty stack opens the drawer
     * and a non-empty one goes through this class's onBackPressed.
     */
    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

            if (backStackCount == 0) {
                PhotoBaseFragment photoBaseFragment =
                        (PhotoBaseFragment) getSupportFragmentManager().findFragmentByTag(
                                PhotoBaseFragment.class.getName());

                if (photoBaseFragment != null && photoBaseFragment.canBackPressed()) {
                    photoBaseFragment.doBackPressed();
                } else {
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

            if (backStackCount == 0) {
                // drlMain may be absent, so it is checked before opening.
                if (drlMain != null) {
                    drlMain.openDrawer(Gravity.START);
                }
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Example: in ORIGIN with one detail fragment stacked, entryCount is 1 and back pops it; with
     * 0 entries the catalogue fragment gets the press first, and only if it declines is the press
     * passed up. In SEARCH_ONLY, DETAILS_ONLY and MESSAGE_LINK the activity finishes even with
     * entries stacked.
     */
    @Override
    public void onBackPressed() {
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();

        switch (mMode) {
            case ORIGIN:
                if (entryCount == 0) {
                    PhotoBaseFragment photoBaseFragment =
                            (PhotoBaseFragment) getSupportFragmentManager().findFragmentByTag(
                                    PhotoBaseFragment.class.getName());

                    if (photoBaseFragment != null && photoBaseFragment.canBackPressed()) {
                        photoBaseFragment.doBackPressed();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }

                break;
            case SEARCH_ONLY:
            case DETAILS_ONLY:
            case MESSAGE_LINK:
                finish();
                break;
        }
    }

    /**
     * Refreshing here updates the badge each time the screen becomes visible again, such as on
     * returning from the cart activity.
     */
    @Override
    protected void onStart() {
        super.onStart();

        getShoppingCartCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // In landscape the drawer is always locked closed; in portrait it stays unlocked unless
        // the up button is shown.
        if (drlMain != null) {
            int orientation = getResources().getConfiguration().orientation;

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

        // Setting the back arrow here reapplies it on every resume when the up button is
        // requested.
        ActionBar actionBarMain = getSupportActionBar();

        if (actionBarMain != null && mShowHomeAsUpButton) {
            actionBarMain.setDisplayHomeAsUpEnabled(true);
            actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    /**
     * Builds the component from the application component and activity module, then injects this
     * activity, filling mShoppingCartUIPresenter; getComponent returns null before this runs.
     */
    @Override
    protected void injectInjector() {
        this.mPhotoCatalogComponent =
                DaggerPhotoCatalogComponent.builder()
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
    public PhotoCatalogComponent getComponent() {
        return mPhotoCatalogComponent;
    }

    /**
     * Example: 0 hides the badge but keeps its space (INVISIBLE), 7 shows "7", and 150 shows the
     * text from StringUtils.makeShoppingCartCount instead of the number. With the cart disabled,
     * the badge stays hidden for any count.
     */
    @Override
    public void showItemCount(int count) {
        if (mShoppingCartEnabled) {
            if (count == 0) {
                tvShoppingCartCount.setVisibility(View.INVISIBLE);
            } else if (count > 99) {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
            } else {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(String.valueOf(count));
            }
        } else {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the flag before touching the icon so that showItemCount filters any count arriving
     * later; a count is requested only when the cart is enabled.
     */
    public void renderShoppingCartSettings(boolean shoppingCartEnabled) {
        this.mShoppingCartEnabled = shoppingCartEnabled;

        setShoppingCartIconVisible(shoppingCartEnabled);

        if (shoppingCartEnabled) {
            getShoppingCartCount();
        }
    }

    /**
     * Acts only while boxTitle is hidden, as setUpToolbarForKeyword leaves it. The activity
     * finishes, and 200 ms later a NEW_SEARCH event is posted on the default bus, carrying the
     * keyword read from tvSearchKeyword at that moment.
     */
    @OnClick(R.id.boxSearchBarResult)
    public void onClickTitle() {
        if (!boxTitle.isShown()) {
            finish();
            new Handler().postDelayed(() -> {
                String mCurrentKeyword = tvSearchKeyword.getText().toString();

                SearchEvent event = new SearchEvent(SearchEvent.NEW_SEARCH);
                event.setKeyword(mCurrentKeyword);
                EventBus.getDefault().post(event);
            }, 200);

        }
    }

    @OnClick(R.id.imvMenu)
    public void onClickMenu() {
        openNavDrawer();
    }

    /**
     * Hiding uses GONE for both icon and badge; showing restores only the icon and leaves the
     * badge to the next showItemCount call.
     */
    public void setShoppingCartIconVisible(boolean visible) {
        if (imvShoppingCart != null) {
            if (visible) {
                imvShoppingCart.setVisibility(View.VISIBLE);
            } else {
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

    /**
     * Search-result toolbar: hiding the title box is what enables onClickTitle, and the keyword
     * set here is the one it later re-posts.
     */
    public void setUpToolbarForKeyword(String key) {
        boxTitle.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.VISIBLE);
        tvSearchKeyword.setText(key);
        imvMenu.setVisibility(View.GONE);
    }

    public void setUpToolbarForDefault() {
        boxSearchBarResult.setVisibility(View.VISIBLE);
        imvMenu.setVisibility(View.GONE);
    }

    public ActionBarSearchView getActionBarSearchView() {
        return actionBarSearchView;
    }

    /**
     * Counterpart of setUpToolbarForKeyword; showing boxTitle again makes onClickTitle do nothing.
     */
    public void setUpToolbarForProductDetails() {
        boxTitle.setVisibility(View.VISIBLE);
        actionBarSearchView.setVisibility(View.GONE);

        boxWishList.setVisibility(View.GONE);

        imvMenu.setVisibility(View.VISIBLE);
    }

    /**
     * mActionBarMain comes from the base activity; an indicator of 0 restores the theme's default
     * up icon.
     */
    public void setUpToolbarForGlobalSearch() {
        mActionBarMain.setHomeAsUpIndicator(0);

        actionBarSearchView.setVisibility(View.GONE);

        imvMenu.setVisibility(View.GONE);
    }

    /**
     * Adds the result fragment on top of the container, with its class name as both tag and back
     * stack name. In ORIGIN mode back pops it; in SEARCH_ONLY it is the first fragment and back
     * finishes instead.
     */
    public void onGlobalSearchToSearchResult(String key) {
        GalriRioGlobalSearchResultFragment fragment =
                GalriRioGlobalSearchResultFragment.newInstance(key);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container,
                fragment,
                GalriRioGlobalSearchResultFragment.class.getName());
        ft.addToBackStack(GalriRioGlobalSearchResultFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    /**
     * Dispatches by the event's int code to a navigation method and ignores codes not listed; each
     * target hides or replaces the visible fragment in one transaction.
     */
    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        int event = productEvent.getEvent();

        switch (event) {
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                onProductListToProductDetails(productEvent.getProduct());
                break;

            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListToProductDetails(productEvent.getProduct());
                break;

            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
                break;

            case ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST:
                onProductListToWishList();
                break;
        }
    }

    /**
     * Every listed cart change refreshes the badge. An item update also restarts the cart screen
     * and closes the details fragment, quantity changes and removals only close it, and add and
     * clear leave it open.
     */
    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        switch (event) {
            case ADD_TO_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getShoppingCartCount();
                showNewShoppingCart();
                removeProductDetailsView();
                break;
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
                getShoppingCartCount();
                removeProductDetailsView();
                break;

            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                removeProductDetailsView();
                break;
            case CLEAR_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event) {
        getShoppingCartCount();
    }

    /**
     * Only the login-to-checkout case is handled; it opens login with no prefilled user name,
     * password or email.
     */
    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                openGalriRioLoginToCheckOut(null, null, null);
                break;
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        showShoppingCart();
    }

    /**
     * The presenter gets its view first so any count request has somewhere to report. The branches
     * run in priority order, so an intent carrying both a search key and a product ends up in
     * SEARCH_ONLY.
     */
    protected void initData() {
        mShoppingCartUIPresenter.setView(this);

        setActionBarTitle(mModuleName);

        Bundle extras = getIntent().getExtras();

        // After recreation the fragment manager has already restored the previous fragments.
        boolean restored =
                getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null;

        // mMode is recomputed on every creation because this class does not save it, while
        // fragments are added only when none were restored.
        if (extras != null && extras.containsKey("com.melridex.ecom.search_key")) {
            mMode = Mode.SEARCH_ONLY;
            if (!restored) {
                this.onGlobalSearchToSearchResult(mKey);
            }
        } else if (extras != null && extras.containsKey(
                "message_link_product_item_key")) {
            mMode = Mode.MESSAGE_LINK;

            ProductBaseModel productBaseModel =
                    (ProductBaseModel) extras.getSerializable("message_link_product_item_key");
            if (!restored) {
                addProductDetailsAsFirstFragment(productBaseModel);
            }
        } else if (extras != null && extras.containsKey(
                "message_link_category_id_key")) {
            mMode = Mode.ORIGIN;
            if (!restored) {
                onMessageDetailToProductCatalogueWithCatId(mCatId);
            }
        } else {
            mMode = Mode.ORIGIN;
            if (!restored) {
                this.addFragmentPhotoCatalog();
            }
        }

        // A quote-request business setting swaps the cart icon for a quote icon; the click still
        // opens the cart screen.
        if (getBusinessSetting() != null && getBusinessSetting().isQuoteRequest()) {
            setShoppingCartIcon(R.drawable.ic_quote);
        }

        applyThemeForTextCart(tvShoppingCartCount);
    }

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    /**
     * Finishes any cart activity reachable through its static instance before starting a new one,
     * so the cart reopens fresh rather than stacking a second copy.
     */
    protected void showNewShoppingCart() {
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }

        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    /**
     * Only asks the presenter; the count arrives later through showItemCount.
     */
    protected void getShoppingCartCount() {
        mShoppingCartUIPresenter.getItemCount();
    }

    private void openGalriRioLoginToCheckOut(String userName, String password, String email) {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
                userName,
                password,
                email);
        startActivity(intent);
    }

    /**
     * Added with its class name as tag but not to the back stack, so it stays at the bottom as the
     * fragment onBackPressed and onClickActionLeft look up by that tag.
     */
    private void addFragmentPhotoCatalog() {
        PhotoBaseFragment photoCatalogueFragment = new PhotoBaseFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        photoCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                photoCatalogueFragment,
                PhotoBaseFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Pops the details entry and everything above it at once, then commits the transaction holding
     * the remove; when no tagged details fragment exists, the committed transaction is empty.
     */
    private void removeProductDetailsView() {
        // Delete and revert to catalogue fragment after update shopping cart
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment =
                (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(
                        tag);

        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            ft.setCustomAnimations(0,
                    R.anim.exit_fast,
                    0,
                    R.anim.pop_exit_fast);
            getSupportFragmentManager().popBackStackImmediate(tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Any existing details fragment is removed and its entry popped before a new one is added, so
     * opening details from the cart never stacks two. The arguments are set after add but before
     * commit, which is enough because the fragment attaches only when the transaction executes.
     */
    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {
        String tag = ProductDetailsFragment.class.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", itemModel);
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment productDetailsFragment =
                getSupportFragmentManager().findFragmentByTag(tag);

        if (productDetailsFragment != null) {
            fragmentTransaction.remove(productDetailsFragment);
            fragmentTransaction.setCustomAnimations(0,
                    R.anim.exit_fast,
                    0,
                    R.anim.pop_exit_fast);

            getSupportFragmentManager().popBackStackImmediate(tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(fragmentTransaction);
        }

        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment newProductDetailsFragment = new ProductDetailsFragment();
        fragmentTransaction.setCustomAnimations(0,
                R.anim.exit_fast,
                0,
                R.anim.pop_exit_fast);
        fragmentTransaction.add(R.id.fragment_container,
                newProductDetailsFragment,
                tag).addToBackStack(tag);

        newProductDetailsFragment.setArguments(bundle);

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The catalogue is hidden rather than removed, so it keeps its state and reappears when this
     * entry is popped, because popping reverses the hide.
     */
    private void onProductListToProductDetails(ProductBaseModel productBaseModel) {
        Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        Fragment catalogueFragment = getSupportFragmentManager().findFragmentByTag(
                PhotoBaseFragment.class.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container,
                productDetailsFragment,
                ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());

        if (catalogueFragment != null) {
            fragmentTransaction.hide(catalogueFragment);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * An existing wish list fragment is shown again instead of recreated, and then no back stack
     * entry is recorded; a new one is added with its class name as tag and back stack name.
     */
    private void onProductListToWishList() {
        String fmCatalogueTAG = PhotoBaseFragment.class.getName();
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);

        if (fragment != null) {
            ft.hide(fragment);
        }

        String wishListFragment = WishListFragment.class.getName();

        BaseFragment wishListFm = (BaseFragment) fm.findFragmentByTag(wishListFragment);

        if (wishListFm == null) {
            wishListFm = WishListFragment.newInstance(JmConstants.AppType.GALRIRIO);
            ft.add(R.id.fragment_container, wishListFm, wishListFragment).addToBackStack(
                    wishListFragment);
        } else {
            ft.show(wishListFm);
        }

        commitFragmentTransaction(ft);
    }

    /**
     * Unlike the other details paths, this fragment is added without a tag, so findFragmentByTag
     * with the class name in removeProductDetailsView and onShoppingCartToProductDetails does not
     * find it; its back stack entry still carries the class name.
     */
    private void onWishListToProductDetails(ProductBaseModel productBaseModel) {
        Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        Fragment wishListFragment =
                getSupportFragmentManager().findFragmentByTag(WishListFragment.class.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit);

        fragmentTransaction.add(R.id.fragment_container,
                productDetailsFragment).addToBackStack(
                ProductDetailsFragment.class.getName());

        if (wishListFragment != null) {
            fragmentTransaction.hide(wishListFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Used for MESSAGE_LINK, where details is the first fragment; it still gets a back stack
     * entry, but back in that mode finishes the activity instead of popping it.
     */
    protected void addProductDetailsAsFirstFragment(ProductBaseModel productBaseModel) {
        Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);
        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                productDetailsFragment,
                ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Same as addFragmentPhotoCatalog plus the category id, passed to the fragment under the same
     * key the intent used.
     */
    private void onMessageDetailToProductCatalogueWithCatId(int catId) {
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        bundle.putInt("message_link_category_id_key", catId);

        PhotoBaseFragment photoCatalogueFragment = new PhotoBaseFragment();
        photoCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                photoCatalogueFragment,
                PhotoBaseFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }
}
