/*
 * Hosts one home module as a fragment under a toolbar that holds a title, logo, global search box
 * and shopping cart badge. Settings from the base activity decide whether the cart is shown and
 * which search UI opens. An injected presenter supplies the cart count, which the activity caches
 * for the search dialogs it opens. Product events posted on the event bus are routed to the
 * product detail, search result or category screens. The intent extras set the module to show and
 * whether the toolbar acts as a back button instead of opening the drawer.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppStateImageView;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarAlpha;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HomeModuleActivityV15 extends BaseActivity
        implements HasComponent<HomeScreenComponent>, ShoppingCartUIView, ViewPager.OnPageChangeListener {

    @Bind(R.id.nestedScroll)
    NestedScrollView nestedScrollView;
    @Bind(R.id.tvHomeTitleBar)
    TextView homeTitleBar;
    @Bind(R.id.imvHomeLogo)
    ImageView homeLogo;
    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;
    @Bind(R.id.boxGlobalSearch)
    View boxGlobalSearch;
    @Bind(R.id.imvSearch)
    ImageView imvSearch;
    @Bind(R.id.boxShoppingCart)
    View boxShoppingCart;
    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;

    AppToolbarAlpha mainToolbar;

    @Inject
    ShoppingCartUIPresenter mShoppingCartUIPresenter;

    @Inject
    Navigator mNavigator;

    private static final String MODULE_ID_BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private String mSelectedModuleId;

    private HomeScreenComponent mHomeScreenComponent;
    private int mCartItemCount = 0;

    /**
     * Puts only the module id in the intent, so onCreate reads the missing up-button flag as false
     * through Bundle.getBoolean's default.
     */
    public static Intent getCallingIntent(Context fromContext, String moduleId) {
        Intent callingIntent = new Intent(fromContext, HomeModuleActivityV15.class);
        callingIntent.putExtra(MODULE_ID_BUNDLE_KEY, moduleId);
        return callingIntent;
    }

    public static Intent getCallingIntent(Context fromContext, String moduleId,
            boolean isShowHomeAsUpButton) {
        Intent callingIntent = new Intent(fromContext, HomeModuleActivityV15.class);
        callingIntent.putExtra(MODULE_ID_BUNDLE_KEY, moduleId);
        callingIntent.putExtra("com.melridex.ecom.isShowHomeAsUpButton.key",
                isShowHomeAsUpButton);
        return callingIntent;
    }

    /**
     * Expects the intent to carry extras, because getExtras() is dereferenced directly.
     * showToolbar dereferences mainToolbar, so setUpToolBar must already have assigned it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar();
        initDefaultUI();
        initCartIcon();

        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);
        // mShowHomeAsUpButton and viewStubToolbar are inherited fields; the flag is read again in
        // onResume and onClickActionLeft.
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        if (viewStubToolbar != null) {
            viewStubToolbar.setVisibility(View.GONE);
        }

        HomeModuleFragmentV15 homeModuleFragmentV15 = new HomeModuleFragmentV15();
        Bundle bundle = new Bundle();
        bundle.putString(MODULE_ID_BUNDLE_KEY, mSelectedModuleId);
        homeModuleFragmentV15.setArguments(bundle);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and the new instance built above is discarded.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, homeModuleFragmentV15,
                    HomeModuleFragmentV15.class.getName());
            commitFragmentTransaction(fragmentTransaction);
        }

    }

    /**
     * Runs on every start, so the badge is refetched when the user comes back from another screen.
     * The settings are handed to the presenter before the count is requested.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (getBusinessSetting() != null) {
            mShoppingCartUIPresenter.setBusinessSetting(getBusinessSetting());
        }

        getShoppingCartCount();
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSettingModel) {
        super.renderBusinessSetting(businessSettingModel);
    }

    /**
     * The component is built and stored before inject is called, because getComponent() returns
     * that stored field and would be null otherwise.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();

        this.mHomeScreenComponent = DaggerHomeScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_home_screen_tool_bar_v15;
    }

    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
    }

    /**
     * The count is cached for the search dialogs before the badge is updated. For example, 0 makes
     * the badge INVISIBLE while it keeps its layout space, 42 shows "42", and 100 or more shows
     * the text from StringUtils.makeShoppingCartCount().
     */
    @Override
    public void showItemCount(int count) {
        mCartItemCount = count;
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

    /**
     * App types 0 and 2 open the search dialog with the cached cart count. Types 1 and 3 go
     * through showSearch, and any other value does nothing.
     */
    @OnClick(R.id.boxGlobalSearch)
    public void onClickGlobalSearch() {
        switch (getAppType()) {
            case 0:
            case 2:
                showSearchDialog(mCartItemCount);
                break;
            case 1:
            case 3:
                showSearch();
                break;
        }
    }

    @OnClick(R.id.boxShoppingCart)
    public void onClickShoppingCart() {
        Intent shoppingCartIntent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(shoppingCartIntent);
    }

    /**
     * Handles three ProductEvent kinds and ignores the rest. For cart-to-details events, MAGENTO
     * and LIGHT_SPEED apps open ProductCatalogueActivity and every other app type opens
     * TextCatalogueActivity. Nothing opens when the business setting is null.
     */
    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        int event = productEvent.getEvent();

        switch (event) {
            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                if (getBusinessSetting() != null) {
                    JmConstants.AppType appType = getBusinessSetting().getAppType();
                    switch (appType) {
                        case MAGENTO:
                        case LIGHT_SPEED:
                            openMagentoProductDetails(productEvent.getShoppingCartItem());
                            break;
                        default:
                            openGalriRioProductDetails(productEvent.getShoppingCartItem());
                            break;
                    }
                }
                break;
            case ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT:
                openGlobalSearchResult(productEvent.getKeyword());
                break;
            case ProductEvent.FROM_SEARCH_TO_CATEGORY:
                onSuggestedSearchToCategory(productEvent.getModuleData(),
                        productEvent.getCategoryId());
                break;
        }
    }

    /**
     * With no business setting, the cart box keeps its layout visibility. The quote icon replaces
     * the cart icon only when ordering is enabled and quote requests are on. The badge theme is
     * applied in every case.
     */
    private void initCartIcon() {

        BusinessSettingModel businessSettingModel = getBusinessSetting();
        if (businessSettingModel != null) {
            if (businessSettingModel.isProductOrderingEnabled()) {
                boxShoppingCart.setVisibility(View.VISIBLE);
                if (businessSettingModel.isQuoteRequest()) {
                    imvShoppingCart.setImageResource(R.drawable.ic_quote);
                }
            } else {
                boxShoppingCart.setVisibility(View.GONE);
            }
        }

        applyThemeForTextCart(tvShoppingCartCount);
    }

    /**
     * This method will hide action bar
     */
    public void hideToolbar() {
        mainToolbar.setVisibility(View.GONE);
    }

    /**
     * This method will show action bar
     */
    public void showToolbar() {
        mainToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * This method will set image view from URL
     */
    public void setHomeLogo(String imageUrl) {
        homeLogo.setVisibility(View.VISIBLE);
        UILUtils.displayImageInHomeScreen(imageUrl, homeLogo);
    }

    public void hideHomeLogo() {
        homeLogo.setVisibility(View.GONE);
    }

    public void setHomeTitle(String title) {
        homeTitleBar.setVisibility(View.VISIBLE);
        homeTitleBar.setText(title);
    }

    public void hideHomeTitle() {
        homeTitleBar.setVisibility(View.GONE);
    }

    public void showHomeTitle() {
        homeTitleBar.setVisibility(View.VISIBLE);
    }

    public void setTransparentToolBar(boolean enable) {
    }

    public void showSearchBox() {
        boxGlobalSearch.setVisibility(View.VISIBLE);
    }

    public void hideSearchBox() {
        boxGlobalSearch.setVisibility(View.GONE);
    }

    public void showShoppingCartBox() {
        boxShoppingCart.setVisibility(View.VISIBLE);
    }

    public void hideShoppingCartBox() {
        boxShoppingCart.setVisibility(View.GONE);
    }

    /**
     * Makes this activity the presenter's ShoppingCartUIView on each call, so showItemCount can
     * receive the count. Nothing is requested when ordering is disabled or no setting is loaded.
     */
    protected void getShoppingCartCount() {

        BusinessSettingModel settingModel = getBusinessSetting();
        if (settingModel != null && settingModel.isProductOrderingEnabled()) {
            mShoppingCartUIPresenter.setView(this);
            mShoppingCartUIPresenter.getItemCount();
        }
    }

    private void openMagentoProductDetails(ShoppingCartItemModel shoppingCartItemModel) {

        Intent intent = ProductCatalogueActivity.getCallingIntent(this, shoppingCartItemModel);
        startActivity(intent);
    }

    private void openGalriRioProductDetails(ShoppingCartItemModel shoppingCartItemModel) {

        Intent intent = TextCatalogueActivity.getCallingIntent(this, shoppingCartItemModel);
        startActivity(intent);
    }

    /**
     * Any open suggestion search fragment is removed before navigating. App types 0 and 2 open
     * PhotoCatalogueActivity with the keyword, and all other types open ProductCatalogueActivity.
     */
    private void openGlobalSearchResult(String key) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        GlobalSearchWithSuggestionFragment searchFragment =
                (GlobalSearchWithSuggestionFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);
        if (searchFragment != null) {
            ft.remove(searchFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        if (0 != getAppType()
                && 2 != getAppType()) {
            Intent globalSearchIntent = ProductCatalogueActivity.getCallingIntent(this, key);
            startActivity(globalSearchIntent);
        } else {
            Intent globalSearchIntent = PhotoCatalogueActivity.getCallingIntent(this, key);
            startActivity(globalSearchIntent);
        }
    }

    private void onSuggestedSearchToCategory(ModuleModel moduleModel, int catId) {
        mNavigator.navigate(this, moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    /**
     * Dereferences the business setting without a null check, so settings must be loaded before
     * search is opened. With suggestions enabled, the toolbar is hidden so the suggestion fragment
     * can take its place.
     */
    protected void showSearch() {
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            hideToolbar();
            showSearchFragment();
        } else {
            showSearchDialog();
        }
    }

    public void showSearchWithKeyword(String key) {
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            hideToolbar();
            showSearchFragmentWithKeyword(key);
        } else {
            showSearchDialogWithKeyword(key);
        }
    }

    public void showSearchDialog() {
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance();
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialog(int cartCount) {
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance(true, cartCount);
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    /**
     * App types 2 and 0 get a dialog that also carries the cached cart count. Other types get a
     * keyword-only dialog.
     */
    public void showSearchDialogWithKeyword(String key) {

        if (getAppType() == 2
                || getAppType() == 0) {
            GlobalSearchFragment searchDialog =
                    GlobalSearchFragment.newInstance(true, mCartItemCount, key);
            searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
        }
        else{
            GlobalSearchFragment searchDialog =
                    GlobalSearchFragment.newInstance(key);
            searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
        }
    }

    /**
     * Any existing instance with the tag is removed in its own committed transaction, and the tag
     * is passed to popBackStackImmediate, so only one suggestion fragment carries the tag. If no
     * instance exists, that first transaction is left uncommitted.
     */
    public void showSearchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        GlobalSearchWithSuggestionFragment searchFragment =
                (GlobalSearchWithSuggestionFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);
        if (searchFragment != null) {
            ft.remove(searchFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        // A fresh transaction is needed because the first one may already have been committed. The
        // back-stack entry under the same tag lets Back remove the fragment.
        ft = getSupportFragmentManager().beginTransaction();
        searchFragment = GlobalSearchWithSuggestionFragment.newInstance();
        ft.add(R.id.fragment_container2, searchFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Follows the same remove-then-add steps as showSearchFragment, except that the new fragment
     * is created with the keyword.
     */
    public void showSearchFragmentWithKeyword(String key) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        GlobalSearchWithSuggestionFragment searchFragment =
                (GlobalSearchWithSuggestionFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);
        if (searchFragment != null) {
            ft.remove(searchFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        searchFragment = GlobalSearchWithSuggestionFragment.newInstance(key);
        ft.add(R.id.fragment_container2, searchFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * When drlMain is present, portrait locks the drawer closed only in up-button mode, and
     * landscape always locks it. In up-button mode, the menu indicator set in setUpToolBar is
     * replaced by a back arrow.
     */
    @Override
    protected void onResume() {
        super.onResume();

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
                case Configuration.ORIENTATION_UNDEFINED:
                    break;
            }
        }

        ActionBar actionBarMain = getSupportActionBar();
        if (actionBarMain != null) {
            if (mShowHomeAsUpButton) {
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
        }
    }

    /**
     * In up-button mode the left toolbar action closes this screen. Otherwise the base class
     * handles it.
     */
    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Leaves mainToolbar null if the layout has no tbMain, and then later calls such as
     * showToolbar would fail. The toolbar is shown in portrait, hidden in landscape, and left as
     * laid out when the orientation is undefined.
     */
    @Override
    protected void setUpToolBar() {
        mainToolbar = ButterKnife.findById(this, R.id.tbMain);

        if (mainToolbar != null) {
            setSupportActionBar(mainToolbar);
            ActionBar actionBarMain = getSupportActionBar();
            if (actionBarMain != null) {
                actionBarMain.setDisplayUseLogoEnabled(false);
                actionBarMain.setDisplayShowHomeEnabled(false);
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                actionBarMain.setDisplayShowTitleEnabled(false);
            }

            int orientation = getResources().getConfiguration().orientation;

            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    mainToolbar.setVisibility(View.VISIBLE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    mainToolbar.setVisibility(View.GONE);
                    break;
                case Configuration.ORIENTATION_UNDEFINED:
                    break;
            }
        }
    }

    /**
     * Only theme-aware subclasses get the activity context and reload. Plain TextView or ImageView
     * instances are left untouched.
     */
    private void initDefaultUI() {
        // UI
        if (homeTitleBar instanceof AppTextView) {
            ((AppTextView) homeTitleBar).setActivityContext(this);
            ((AppTextView) homeTitleBar).reload();
        }
        if (imvSearch instanceof AppStateImageView) {
            ((AppStateImageView) imvSearch).setActivityContext(this);
            ((AppStateImageView) imvSearch).reload();
        }
        if (imvShoppingCart instanceof AppStateImageView) {
            ((AppStateImageView) imvShoppingCart).setActivityContext(this);
            ((AppStateImageView) imvShoppingCart).reload();
        }

        // Requires the scroll view to have a child, since child 0 is measured in the listener.
        nestedScrollView.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                            int oldScrollX, int oldScrollY) {
                        // maxY is the furthest possible scroll. For example, a 2000 px child in an
                        // 800 px view gives maxY 1200: scrollY 0 selects the top style, 1200 the
                        // bottom style, and 600 calls adjustBackgroundOnScroll(600, 1200). Values
                        // above maxY change nothing, and content shorter than the view gives a
                        // negative maxY, so only the top branch can match.
                        int maxY = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                        if (scrollY == 0) {
                            mainToolbar.adjustBackgroundOnTopScroll();
                        } else if (scrollY == maxY) {
                            mainToolbar.adjustBackgroundOnBottomScroll();
                        } else if (scrollY < maxY) {
                            mainToolbar.adjustBackgroundOnScroll(scrollY, maxY);
                        }
                    }
                });
    }

}
