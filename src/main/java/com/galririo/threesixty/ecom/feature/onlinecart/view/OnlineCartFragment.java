/*
 * Fragment that shows the online shopping cart, an optional coupon footer, a subtotal bar and a
 * horizontal cross-sell list. It is both the presenter's view and the callback for the cart and
 * cross-sell adapters. User actions and adapter callbacks are forwarded to the injected presenter.
 * The presenter's answers come back through the view methods, which update visibility, post
 * EventBus events, show messages or start activities. The host must be a ShoppingCartActivity,
 * because several methods cast getActivity() to it. initUI must run before any view method that
 * touches the adapters. onResume reloads the cart every time the screen returns.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.GotoCrossSellEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartAdapter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellGridAdapter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements three interfaces: the presenter drives the screen through OnlineCartView, and the two
 * adapters report row actions through their Callback interfaces.
 */
public class OnlineCartFragment extends BaseFragment implements OnlineCartView,
        OnlineCartAdapter.Callback, ProductCrossSellGridAdapter.Callback {

    /**
     * Stays null until setUpDagger injects it, so every forwarding method depends on that having
     * run.
     */
    @Inject
    OnlineCartPresenter mShoppingCartPresenter;

    @Bind(R.id.viewTotal)
    View viewTotal;

    @Bind(R.id.tvAmount)
    TextView tvAmount;

    @Bind(R.id.tvSubtotalTitle)
    TextView tvSubtotalTitle;

    @Bind(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;

    @Bind(R.id.viewContent)
    View viewContent;

    @Bind(R.id.viewEmpty)
    View viewEmpty;

    @Bind(R.id.btnCheckOut)
    View btnCheckOut;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.myScrollView)
    NestedScrollView scrollView;

    @Bind(R.id.boxCrossSell)
    View boxCrossSell;

    @Bind(R.id.rcvCrossSell)
    RecyclerView rcvCrossSell;

    @Bind(R.id.crossSellProductBuilderView)
    CrossSellProductBuilderView crossSellProductBuilderView;

    @Bind(R.id.viewDivider)
    View viewDivider;

    @Bind(R.id.emptyScrollView)
    View emptyScrollView;

    /**
     * Both adapters are created in initUI. Coupon and cart-data methods dereference
     * mShoppingCartAdapter without a check.
     */
    OnlineCartAdapter mShoppingCartAdapter;
    ProductCrossSellGridAdapter mCrossSellGridAdapter;

    @Override
    public void disableTotalPrice() {
        viewTotal.setVisibility(View.GONE);
    }

    @Override
    public void showTotalPrice(String price) {
        // The subtitle text is set again on every call, and the bar is made visible even after an
        // earlier disableTotalPrice.
        tvSubtotalTitle.setText(getString(R.string.checkout_label_subtotal_items));
        tvAmount.setText(price);
        viewTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShoppingCartData(CartModel shoppingCartModel) {
        // A null model, a null item list and an empty list all take the empty branch. For example,
        // a cart with zero items shows viewEmpty and hides the content, the checkout button and
        // the divider.
        if (shoppingCartModel != null
                && shoppingCartModel.getItems() != null
                && !shoppingCartModel.getItems().isEmpty()) {

            // Only the item rows are replaced here. The coupon footer is changed separately
            // through notifyFooterDataChanged.
            mShoppingCartAdapter.notifyContentDataChanged(shoppingCartModel.getItems());

            viewEmpty.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
        } else {
            // Shopping cart is empty
            viewEmpty.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckOutActivity(String data) {


    }

    @Override
    public void showCheckOutActivity(CartModel cartModel) {
        // Posted on the default bus, with ONLINE_CART as the origin tag so the receiver knows the
        // request came from this cart.
        GoToMagentoCheckoutEvent gotoMagentoCheckoutEvent =
                new GoToMagentoCheckoutEvent(null,
                        cartModel,
                        JmCommon.CheckOut.MagentoCheckout.ONLINE_CART);
        EventBus.getDefault().post(gotoMagentoCheckoutEvent);
    }

    @Override
    public void showGalririoCheckOut(String methodType) {
        GoToGalririoCheckoutEvent eventToGalririoCheckout =
                new GoToGalririoCheckoutEvent(methodType);
        EventBus.getDefault().post(eventToGalririoCheckout);
    }

    @Override
    public void showMagentoLogin() {
        // Uses the inherited mEventBus field, unlike the other posts in this class, which use
        // EventBus.getDefault().
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showSelectCheckoutMethodDialog(String shippingFee) {
        OrderMethodsSelectionDialog selectMethod = new OrderMethodsSelectionDialog(getContext(), shippingFee);
        selectMethod.show();
    }

    @Override
    public void onLoadingShoppingCartSuccess(int cartCount) {
        // Sends the new item count to whoever shows the cart badge. onAddOnlineCartSuccess posts
        // the same event.
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.UPDATE_CART_COUNT);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
    }

    @Override
    public void showCheckoutOnWeb() {
        EventBus.getDefault().post(
                ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void displayInvalidMessage(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void displaySuccessMessage(String message) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
    }

    @Override
    public void displayCancelCouponView(String code, String discountPrice) {
        // In the applied state the footer shows the code and its discount. The list then scrolls
        // toward its end so the footer comes into view.
        CouponCartItemModel couponCartItemModel = new CouponCartItemModel();
        couponCartItemModel.setMode(OnlineCartAdapter.TYPE_COUPON_APPLIED);
        couponCartItemModel.setCouponText(code);
        couponCartItemModel.setDiscountPrice(discountPrice);
        mShoppingCartAdapter.notifyFooterDataChanged(couponCartItemModel);

        rcvShoppingCart.smoothScrollToPosition(mShoppingCartAdapter.getItemCount());
    }

    @Override
    public void displayApplyCouponView() {
        CouponCartItemModel couponCartItemModel = new CouponCartItemModel();
        couponCartItemModel.setMode(OnlineCartAdapter.TYPE_COUPON_REMOVED);
        mShoppingCartAdapter.notifyFooterDataChanged(couponCartItemModel);

        rcvShoppingCart.smoothScrollToPosition(mShoppingCartAdapter.getItemCount());
    }

    @Override
    public void displayCouponNotApplied(String code) {
        // Failure states reuse the footer with the code the user typed, and here no scroll is
        // done.
        CouponCartItemModel couponCartItemModel = new CouponCartItemModel();
        couponCartItemModel.setCouponText(code);
        couponCartItemModel.setMode(OnlineCartAdapter.TYPE_COUPON_NOT_APPLIED);
        mShoppingCartAdapter.notifyFooterDataChanged(couponCartItemModel);
    }

    @Override
    public void displayCouponNotRemoved(String code, String discountPrice) {
        CouponCartItemModel couponCartItemModel = new CouponCartItemModel();
        couponCartItemModel.setCouponText(code);
        couponCartItemModel.setDiscountPrice(discountPrice);
        couponCartItemModel.setMode(OnlineCartAdapter.TYPE_COUPON_NOT_REMOVED);
        mShoppingCartAdapter.notifyFooterDataChanged(couponCartItemModel);
    }

    @Override
    public void renderCrossSellProduct(List<ProductBaseModel> productBaseModels) {
        // A null list is treated as empty, so display always receives a non-null list and the box
        // is hidden.
        if (productBaseModels == null) {
            productBaseModels = new ArrayList<>();
        }
        if (productBaseModels.isEmpty()) {
            boxCrossSell.setVisibility(View.GONE);
        } else {
            boxCrossSell.setVisibility(View.VISIBLE);
        }
        crossSellProductBuilderView.display(productBaseModels);

        if (!productBaseModels.isEmpty()) {
            // Focus moves to the cross-sell block. The full scroll is posted so it runs after the
            // new items are laid out, measuring the updated content height.
            crossSellProductBuilderView.requestFocus();

            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    @Override
    public void openCrossSellProduct(List<ProductBaseModel> productBaseModels) {
        Intent intent = RelatedProductActivity
                .getCrossSellProductCallingIntent(getActivity(), productBaseModels);
        startActivity(intent);
    }

    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);

        // Same cart-count broadcast as after loading, with a one-line confirmation shown first.
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.UPDATE_CART_COUNT);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
    }

    @Override
    public void showCrossSellProduct() {
        EventBus.getDefault().post(new GotoCrossSellEvent());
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
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so callers such as the order-method dialog receive the
        // activity as their context.
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Casts without a type check, so a host other than ShoppingCartActivity throws here. A
        // quote-request business shows the "my quote" title; any other setting shows "my cart".
        BusinessSettingModel businessSettingModel =
                ((ShoppingCartActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null) {
            String title;
            if (businessSettingModel.isQuoteRequest()) {
                title = getString(R.string.shopping_cart_my_quote);
            } else {
                title = getString(R.string.shopping_cart_my_cart);

            }

            setDisplayShoppingCartTitle(title);
        }

    }

    @Override
    public void onChangeShoppingCartQuantity(int cartItemId, int newQuantity) {
        mShoppingCartPresenter.updateShoppingCartItemQuantity(cartItemId, newQuantity);
    }

    @Override
    public void onRemoveShoppingCartItem(int cartItemId) {
        mShoppingCartPresenter.removeShoppingCartItem(cartItemId);
    }

    @Override
    public void onShowProductDetails(CartItemModel shoppingCartItemModel) {
        // The product event is posted before the product screen starts, and both carry the same
        // cart item.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_ONLINE_CART_TO_PRODUCT_DETAILS);
        productEvent.setShoppingCartItem(shoppingCartItemModel);
        EventBus.getDefault().post(productEvent);
        Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(), shoppingCartItemModel);
        startActivity(intent);
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        mShoppingCartPresenter.applyCouponCode(couponCode);
    }

    @Override
    public void onCancelCoupon(String couponCode) {
        mShoppingCartPresenter.removeCouponCode(couponCode);
    }

    @Override
    public void doOnBack() {
        // Restores the cart title when the user comes back to this screen, then reloads the cart
        // the same way onResume does.
        BusinessSettingModel businessSettingModel =
                ((ShoppingCartActivity) getActivity()).getBusinessSetting();

        if (businessSettingModel != null) {
            if (businessSettingModel.isQuoteRequest()) {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_quote));
            } else {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_cart));
            }
        }

        mShoppingCartPresenter.getShoppingCartList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart_v2;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mShoppingCartPresenter is null until inject
        // fills it.
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true turns on the @Subscribe handlers below.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mShoppingCartPresenter;
    }

    @Override
    protected void initUI() {
        // Each cross-sell item is the screen width minus padding on both sides, divided by 2.5, so
        // two and a half items are visible. For example, with a 1080 px width and 16 px padding:
        // (1080 - 32) / 2.5 = 419.2, truncated to 419.
        double screenWidth = ScreenHelper.getScreenWidth(getActivity());
        int itemWidth = (int) ((screenWidth
                - getResources().getDimensionPixelSize(R.dimen.product_cart_padding) * 2) / 2.5);

        ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);

        // Shopping cart items
        rcvShoppingCart.setHasFixedSize(false);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);
        rcvShoppingCart.setLayoutManager(categoryLayoutManager);

        // The coupon footer is off unless business settings exist and enable it.
        boolean couponCodeEnabled = false;
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            couponCodeEnabled = businessSettingModel.isCouponCodeEnabled();
        }

        mShoppingCartAdapter = new OnlineCartAdapter(getActivity(), couponCodeEnabled, this);
        // Swipe mode Multiple lets several cart rows stay swiped open at the same time.
        mShoppingCartAdapter.setMode(Attributes.Mode.Multiple);

        rcvShoppingCart.setAdapter(mShoppingCartAdapter);
        rcvShoppingCart.addItemDecoration(
                new DividerItemDecoration(getResources()
                        .getDrawable(R.drawable.shopping_cart_divider)));

        // Cross sell product
        rcvCrossSell.setHasFixedSize(true);
        rcvCrossSell.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The grid adapter and the builder view receive the same itemWidth, so both lay out
        // cross-sell items at one size.
        mCrossSellGridAdapter = new ProductCrossSellGridAdapter(getActivity(), this, itemWidth);
        rcvCrossSell.setAdapter(mCrossSellGridAdapter);

        crossSellProductBuilderView.setCallback(itemWidth, this);
    }

    @Override
    protected void initDefaultData() {

        GAUtils.getInstance().trackScreen("Shopping cart");

        // Settings are passed to the presenter only when the host is a BaseActivity. The
        // instanceof check is also false when there is no activity.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            mShoppingCartPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        mShoppingCartPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to emptyScrollView both normally and in touch mode before the cart is
        // reloaded.
        emptyScrollView.requestFocus();
        emptyScrollView.requestFocusFromTouch();

        //  Update the latest cart
        mShoppingCartPresenter.getShoppingCartList();
    }

    private void setDisplayShoppingCartTitle(String title) {
        // Does nothing for a null title or a host of another type, so it is the one title path
        // here that does not cast unconditionally.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(title);
        }
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // Checkout starts with a login check. The presenter then picks the next step through the
        // view methods, such as the login, dialog or checkout calls.
        mShoppingCartPresenter.checkLoginUser();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        getActivity().finish();
    }

    @OnClick(R.id.tvSeeAllCrossSellProducts)
    public void onClickSeeAllCrossSell() {
        mShoppingCartPresenter.openCrossSellProduct();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Checkout only if this fragment is being opened
        if (getView().isShown()) {
            switch (event) {
                case LOGIN_SUCCESS:
                    mShoppingCartPresenter.onLoginSuccessToCheckOut();
                    break;

                case GALRIRIO_GUEST_CHECKOUT:
                    mShoppingCartPresenter.checkOrderMethod();
                    break;

                case MAGENTO_GUEST_CHECKOUT:
                    mShoppingCartPresenter.checkCartBeforeCheckout();
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Pickup and delivery method strings go to the presenter. The two navigation strings close
        // the activity only while this fragment is visible, and any other string is ignored. The
        // comparison ignores case, so "METHOD_PICKUP" also reaches the presenter.
        if (!event.equalsIgnoreCase("method_pickup") && !event.equalsIgnoreCase("method_delivery")) {
            if (event.equalsIgnoreCase("goto_continue_shopping")
                    || event.equalsIgnoreCase("goto_finish_shopping_cart")) {
                // Any exception from finishing is logged to Crittercism and printed instead of
                // being thrown back into the event bus dispatch.
                try {
                    if (isVisible()) {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    Crittercism.logHandledException(e);
                    e.printStackTrace();
                }
            }
        } else {
            mShoppingCartPresenter.orderMethodSelected(event);
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only FINISH_SHOPPING_CART is acted on. Unlike the handlers above, it closes the activity
        // without checking visibility.
        switch (event) {
            case FINISH_SHOPPING_CART:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onViewCrossSellProductDetails(ProductBaseModel productBaseModel) {
        Intent intent = RelatedProductActivity
                .getProductDetailCallingIntent(getActivity(), productBaseModel);
        startActivity(intent);
    }

    @Override
    public void onAddToCart(ProductBaseModel productBaseModel) {
        // Adding a cross-sell item goes through the presenter. On success the presenter calls
        // onAddOnlineCartSuccess.
        mShoppingCartPresenter.addItemIntoCart(productBaseModel);
    }
}
