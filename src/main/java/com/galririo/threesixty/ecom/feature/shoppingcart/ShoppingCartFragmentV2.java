/*
 * Renders the local cart from ShoppingCartDataPresenter and turns user actions into presenter
 * calls. onResume and doOnBack ask for the cart list, and the presenter answers through
 * showShoppingCartData and showTotalPrice or disableTotalPrice. onClickCheckOut hands the decision
 * to checkOut; replies from the login screens and the order method dialog arrive as bus events and
 * continue the flow only while this fragment is on screen. The business setting of the host
 * activity feeds both the presenter and the toolbar title.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.ShoppingCartAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The cart kept on the device: its lines (quantity, removal, options), the total, and the way into
 * checkout. The presenter decides between login, the order method dialog and the checkout; other
 * screens hear of cart changes through EventBus posts.
 */
public class ShoppingCartFragmentV2 extends BaseFragment implements ShoppingCartDataView,
        ShoppingCartAdapterV2.Callback {

    @Inject
    ShoppingCartDataPresenter mPresenter;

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

    /**
     * Created in initUI; row actions arrive in the Callback methods below.
     */
    ShoppingCartAdapterV2 mShoppingCartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart_v2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // The toolbar's left action is hidden only when the host is ShoppingCartActivity; other
        // hosts are left as they are.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);
        }

        rcvShoppingCart.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvShoppingCart.setLayoutManager(layoutManager);

        mShoppingCartAdapter = new ShoppingCartAdapterV2(getActivity(), this);
        // Mode.Multiple lets more than one row be swiped open at the same time.
        mShoppingCartAdapter.setMode(Attributes.Mode.Multiple);
        rcvShoppingCart.setAdapter(mShoppingCartAdapter);
        rcvShoppingCart.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shopping_cart_divider)));
    }

    @Override
    protected void initDefaultData() {
        // The screen name is recorded with the analytics helper each time default data is set up.
        GAUtils.getInstance().trackScreen("Shopping cart");
        if (getActivity() instanceof BaseActivity) {
            // Hosts that are not a BaseActivity leave the presenter's setting unchanged.
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.setView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start because it depends on the host's business setting.
        displayShoppingCartTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded on each resume, so changes made elsewhere show when the user
        // returns.
        mPresenter.getShoppingCartList();
    }

    /**
     * Back on top after checkout or a product page: the title and the cart are brought up to date.
     */
    @Override
    public void doOnBack() {
        displayShoppingCartTitle();
        mPresenter.getShoppingCartList();
    }

    //------------------------- ShoppingCartDataView -------------------------//

    @Override
    public void showShoppingCartData(ShoppingCartModel shoppingCartModel) {
        // A null model, a null item list and an empty list all count as an empty cart. For
        // example, 0 items shows viewEmpty and hides the content and the checkout button, while 2
        // items does the reverse.
        if (shoppingCartModel != null
                && shoppingCartModel.getShoppingCartItemModels() != null
                && !shoppingCartModel.getShoppingCartItemModels().isEmpty()) {
            mShoppingCartAdapter.notifyDataSetChanged(shoppingCartModel.getShoppingCartItemModels());
            viewEmpty.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTotalPrice(String totalPrice) {
        // A total arriving also makes the total row visible again after disableTotalPrice hid it.
        tvSubtotalTitle.setText(getString(R.string.checkout_label_subtotal_items));
        tvAmount.setText(totalPrice);
        viewTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableTotalPrice() {
        viewTotal.setVisibility(View.GONE);
    }

    /**
     * The screens under the cart refresh their badge on these.
     */
    @Override
    public void onRemoveShoppingCartSuccess() {
        EventBus.getDefault().post(ProductMessageEvent.REMOVE_FROM_SHOPPING_CART_SUCCESS);
    }

    @Override
    public void onUpdateShoppingCartSuccess() {
        // Posted on the default bus like removal, so ProductMessageEvent subscribers also hear
        // about quantity changes.
        EventBus.getDefault().post(ProductMessageEvent.UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS);
    }

    @Override
    public void showMagentoLogin() {
        // The presenter picks which login is needed; the fragment only posts the request, and the
        // checkout continues in onEvent(LoginEvent).
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showSelectCheckoutMethodDialog(String shippingFee) {
        // The shipping fee is passed to the dialog as given; the choice is handled in
        // onEvent(String).
        new OrderMethodsSelectionDialog(getActivity(), shippingFee).show();
    }

    @Override
    public void showGalririoCheckOut(String method) {
        // The chosen method travels on the event; no screen is opened here.
        EventBus.getDefault().post(new GoToGalririoCheckoutEvent(method));
    }

    @Override
    public void showCheckOutActivity(String data, String checkoutMode, String checkoutMethod) {
        EventBus.getDefault().post(new GoToMagentoCheckoutEvent(data, null,
                JmCommon.CheckOut.MagentoCheckout.LOCAL_CART));
    }

    @Override
    public void showCheckoutOnWeb() {
        // Checkout on the web is only requested through a ShoppingCartEvent constant; no
        // navigation happens in this fragment.
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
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
        // Returns the hosting activity, which is null once the fragment is detached.
        return getActivity();
    }

    //------------------------- ShoppingCartAdapterV2.Callback -------------------------//

    @Override
    public void onChangeShoppingCartQuantity(String hashCode, int quantity) {
        // Items are addressed by the key string the adapter passes, not by position; for example,
        // setting a row to 3 sends that row's key with 3.
        mPresenter.updateShoppingCartItemQuantity(hashCode, quantity);
    }

    @Override
    public void onRemoveShoppingCartItem(String hashCode) {
        // Removal uses the same key; success is reported back through onRemoveShoppingCartSuccess.
        mPresenter.removeShoppingCartItem(hashCode);
    }

    @Override
    public void onShowProductDetails(ShoppingCartItemModel itemModel) {
        // Product details open directly through an Intent built by ProductCatalogueActivity, not
        // through a bus event.
        Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(), itemModel);
        startActivity(intent);
    }

    //------------------------- actions and events -------------------------//

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // The presenter decides the next step, and its answer arrives through one of the view
        // methods above: a login request, the order method dialog or a checkout post.
        mPresenter.checkOut();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        // Leaving the cart just closes the host activity.
        getActivity().finish();
    }

    /**
     * Login results go to every subscriber; only the cart on screen goes on to checkout.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        // getView() is null before the view is created and after it is destroyed, and isShown also
        // needs every ancestor to be visible, so a cart hidden behind another screen ignores the
        // login.
        if (getView() != null && getView().isShown()) {
            switch (event) {
                case LOGIN_SUCCESS:
                    mPresenter.onLoginSuccessToCheckOut();
                    break;
                // One guest path goes back to choosing the order method, and the other marks the
                // cart as a guest cart before submitting it.
                case GALRIRIO_GUEST_CHECKOUT:
                    mPresenter.checkOrderMethod();
                    break;
                case MAGENTO_GUEST_CHECKOUT:
                    // The guest flag is set before submitShoppingCart so that the submission runs
                    // as a guest.
                    mPresenter.isGuestCheckout(true);
                    mPresenter.submitShoppingCart();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The order method dialog answers with "method_pickup" or "method_delivery"; the thank-you
     * page asks to leave the cart.
     */
    @Subscribe
    public void onEvent(String event) {
        // equalsIgnoreCase also matches "METHOD_PICKUP"; strings that match no case are ignored.
        if ("method_pickup".equalsIgnoreCase(event) || "method_delivery".equalsIgnoreCase(event)) {
            // isVisible() needs the fragment added, not hidden, and its view attached and visible,
            // so only the cart in front reacts.
            if (isVisible()) {
                mPresenter.orderMethodSelected(event);
            }
        } else if ("goto_continue_shopping".equalsIgnoreCase(event)
                || "goto_finish_shopping_cart".equalsIgnoreCase(event)) {
            if (isVisible()) {
                getActivity().finish();
            }
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // This handler closes the activity without the visibility check the other handlers use.
        if (event == CheckoutEvent.FINISH_SHOPPING_CART) {
            getActivity().finish();
        }
    }

    private void displayShoppingCartTitle() {
        // Other hosts keep their own toolbar.
        if (!(getActivity() instanceof ShoppingCartActivity)) {
            return;
        }
        BusinessSettingModel businessSettingModel =
                ((ShoppingCartActivity) getActivity()).getBusinessSetting();
        // A null setting falls back to the cart title; for example, isQuoteRequest() returning
        // true shows the quote title instead.
        String title = businessSettingModel != null && businessSettingModel.isQuoteRequest()
                ? getString(R.string.shopping_cart_my_quote)
                : getString(R.string.shopping_cart_my_cart);
        ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(title);
    }
}
