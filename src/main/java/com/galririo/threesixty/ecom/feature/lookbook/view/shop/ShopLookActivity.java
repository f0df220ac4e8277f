/*
 * Hosts the shop-the-look screen. It reads a look-book model and a module id from its launch
 * extras, passes the business setting and module id to LookBookUIPresenter, and adds a
 * ShopLookFragment that lists the look's products. The activity keeps the toolbar cart badge up to
 * date itself. Resuming and several event-bus events call getCartCount, which asks the presenter
 * for an online or a local count, and the presenter reports the number back through
 * showCartItemCount.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLookBookComponent;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ShopLookActivity extends BaseActivity implements HasComponent<LookBookComponent>
, LookBookUIView
{

    @Bind(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;
    @Inject
    LookBookUIPresenter mPresenter;
    LookBookComponent mComponent;
    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    LookBookModel mLookBookModel;
    String mModuleId;

    /**
     * The bundle keys written here must match the ones initDefaultData reads. The look-book key is
     * also the one ShopLookFragment uses for its arguments, and the model must be Serializable.
     */
    public static Intent getCallingIntent(Context context,
            String moduleId,
            LookBookModel lookBookModel){
        Intent intent = new Intent(context,ShopLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putSerializable("com.melridex.ecom.look_book.key", lookBookModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data must be loaded first because initDefaultUI passes mLookBookModel into the
        // fragment. Both steps use mPresenter, so injectInjector must already have filled it in.
        initDefaultData();
        initDefaultUI();

        applyThemeForTextCart(tvShoppingCartCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on every resume, so changes made on the cart screen show up when
        // the user returns.
        getCartCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    /**
     * ShopLookFragment.setUpDagger reaches this component through the HasComponent interface to
     * inject its own presenter.
     */
    @Override
    public LookBookComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shop_look;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_lookbook_tool_bar;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is built from the application component and the activity module. inject
        // fills mPresenter, and only then can setView attach this view to it.
        mComponent = DaggerLookBookComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes at once. The default back press would first pop the fragment's
        // back-stack entry and leave an empty container.
        finish();
    }

    @Override
    public void renderTitle(String title) {

    }

    @Override
    public void renderShoppingCartView(boolean enable) {
        enableShoppingCart(enable);
    }

    /**
     * Shopping cart action bar
     */
    public void enableShoppingCart(boolean isEnable) {
        mBoxShoppingCart.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * When there are no business settings, nothing is requested and the badge keeps whatever state
     * it had.
     */
    public void getCartCount() {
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

    @Override
    public void showCartItemCount(int quantity) {
        // For example, 0 hides the badge but keeps its layout space, 150 shows the fixed label
        // from StringUtils, and 7 shows "7".
        if (quantity == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (quantity > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(quantity));
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        showShoppingCart();
    }

    protected void showShoppingCart() {
        final Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        // Only the login-to-view-price event opens a screen here. All other product events are
        // ignored.
        switch (event.getEvent()) {
            // login is required to view the price
            case ProductEvent.LOGIN_TO_VIEW_PRICE:
                openLoginToViewPrice();
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Any other cart event value falls through the switch without doing anything.
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED:
                getCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        switch (event) {
            // Each of these five successful cart operations can change the item total, so all of
            // them trigger a recount.
            case CLEAR_SHOPPING_CART_SUCCESS:
            case ADD_TO_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getCartCount();
                break;
        }
    }

    private void initDefaultData() {
        // getExtras() must not be null here, which holds when the activity is launched through
        // getCallingIntent.
        mLookBookModel = (LookBookModel) getIntent().getExtras().getSerializable("com.melridex.ecom.look_book.key");
        mModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");

        mPresenter.setBusinessSetting(getBusinessSetting());
        mPresenter.loadModuleData(mModuleId);
    }

    private void initDefaultUI() {
        setActionBarTitle(getString(R.string.view_look_shop_the_look));

        // After a recreation the fragment manager restores the fragment by this tag. Returning
        // here avoids adding a second copy on top of it.
        if (getSupportFragmentManager().findFragmentByTag(ShopLookFragment.class.getName()) != null) {
            return;
        }

        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fragment_container, ShopLookFragment.newInstance(mLookBookModel),
                ShopLookFragment.class.getName());

        // The transaction goes on the back stack, which is why onBackPressed finishes the activity
        // instead of popping it.
        transaction.addToBackStack(ShopLookFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    private void openLoginToViewPrice() {
        // The login screen is opened with the view-price action, two empty strings and a null for
        // its other arguments.
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, "", "",
                null);
        startActivity(intent);
    }
}
