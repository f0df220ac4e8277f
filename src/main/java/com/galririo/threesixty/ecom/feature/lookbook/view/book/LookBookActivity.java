/*
 * Hosting screen for a module's look book. It reads the module id from its launch intent, has the
 * injected LookBookUIPresenter load that module, and adds one LookBookFragment that shows the
 * grid. It also keeps a shopping-cart badge current: on resume and whenever a cart event arrives
 * it asks the presenter for an online or local count, and the presenter answers through
 * showCartItemCount. A launch flag decides whether the left action finishes the screen, and it
 * also shapes the drawer and action bar in onResume.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLookBookComponent;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.utils.StringUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LookBookActivity extends BaseActivity
        implements HasComponent<LookBookComponent>,
                   LookBookUIView {
    /**
     * Read from the intent in initDefaultData, then passed to the presenter and to the fragment
     * created in initDefaultUI.
     */
    String mModuleId;
    /**
     * Built in injectInjector and returned by getComponent. This is how LookBookFragment's
     * setUpDagger obtains the component it injects itself with.
     */
    LookBookComponent mComponent;

    @Bind(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;

    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    @Inject
    LookBookUIPresenter mPresenter;

    /**
     * Leaves the home-as-up flag unset, so initDefaultData reads it as false, which is Bundle's
     * default for a missing boolean.
     */
    public static Intent getCallingIntent(Context context,
            String moduleId, String moduleTitle) {
        Intent intent = new Intent(context, LookBookActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleTitle);

        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Same extras as the overload above plus the home-as-up flag under its own key, which onResume
     * and onClickActionLeft consult.
     */
    public static Intent getCallingIntent(Context context,
            String moduleId, String moduleTitle, boolean isShowHomeAsUpButton) {
        Intent intent = new Intent(context, LookBookActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putString("MODULE_NAME", moduleTitle);
        bundle.putBoolean("com.melridex.ecom.isShowHomeAsUpButton.key", isShowHomeAsUpButton);

        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data comes before UI because initDefaultUI passes mModuleId to the new fragment. If it
        // were read afterwards, the id would still be null.
        initDefaultData();

        initDefaultUI();

        applyThemeForTextCart(tvShoppingCartCount);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the badge on every resume, not only when a cart event arrives.
        getCartCount();

        if (drlMain != null) {
            // In portrait the drawer is locked shut only when the screen was launched with the up
            // button, and unlocked otherwise. In landscape it is always locked shut. Other
            // orientation values leave the drawer as it is.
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

        ActionBar actionBarMain = getSupportActionBar();

        if (actionBarMain != null) {
            // Without the flag the action bar is left unchanged here.
            if (mShowHomeAsUpButton) {
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    /*****************************
     * Setup Dagger Injector
     ****************************/
    @Override
    public LookBookComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Order matters: the component must exist before inject fills mPresenter, and setView can
        // only run once mPresenter is non-null.
        mComponent = DaggerLookBookComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_lookbook_tool_bar;
    }

    @Override
    public void renderTitle(String title) {
        setActionBarTitle(title);
    }

    @Override
    public void renderShoppingCartView(boolean isShow) {
        enableShoppingCart(isShow);
    }

    /**
     * Examples: 0 hides the badge but keeps its space (INVISIBLE), and 42 shows "42". A count of
     * 150, or anything above 99, shows the text from StringUtils.makeShoppingCartCount instead of
     * the number.
     */
    @Override
    public void showCartItemCount(int totalCount) {
        if (totalCount == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (totalCount > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(totalCount));
        }
    }

    /*****************************
     * Event Listeners
     ****************************/
    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        // Only SHOPPING_CART_DATA_CHANGED triggers a refresh, and other values are ignored.
        switch (shoppingCartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
                getCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        // Each successful cart change falls through to the same refresh, and any other product
        // event is ignored.
        switch (event) {
            case ADD_TO_SHOPPING_CART_SUCCESS:
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
            case CLEAR_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getCartCount();
                break;
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        showShoppingCart();
    }

    /*****************************
     * Private Methods
     ****************************/
    private void initDefaultData() {
        // Expects the extras written by getCallingIntent. The flag is stored in
        // mShowHomeAsUpButton for onResume and onClickActionLeft.
        mModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mShowHomeAsUpButton = getIntent().getExtras().getBoolean("com.melridex.ecom.isShowHomeAsUpButton.key");

        mPresenter.setBusinessSetting(getBusinessSetting());
        mPresenter.loadModuleData(mModuleId);
    }

    private void initDefaultUI() {
        // When the activity is recreated, the fragment manager restores the earlier
        // LookBookFragment under this tag, so adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag(LookBookFragment.class.getName()) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, LookBookFragment.newInstance(mModuleId),
                LookBookFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    public void enableShoppingCart(boolean isEnable) {
        // GONE rather than INVISIBLE, so a hidden cart box takes up no space.
        mBoxShoppingCart.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    /******
     * START: Shopping Cart ***
     *******/
    public void getCartCount() {
        // With no business setting, no count is requested and the badge keeps its last value.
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

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);

        startActivity(intent);
    }
    /*********
     * END: Shopping Cart ***
     ********/

    @Override
    protected void onClickActionLeft() {
        // When launched with the up button, the left action just closes this screen. Otherwise the
        // base class handles it.
        if (mShowHomeAsUpButton) {
            this.finish();
        } else {
            super.onClickActionLeft();
        }
    }
}
