/*
 * Shows the cross-sell product list inside the shopping cart or related-product screens and
 * forwards user actions to an injected CrossSellPresenter, which answers through the CrossSellView
 * methods. Setup runs through the BaseFragment hooks: setUpDagger injects the presenter from the
 * host activity's component and attaches this view, initUI builds the adapter, and initDefaultData
 * hands over the business settings and starts both loads. Adapter callbacks become presenter
 * calls. Presenter results become messages, dialogs or EventBus posts. EventBus login and cart
 * events trigger a reload or a back press.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.CrossSellAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CrossSellFragment extends BaseFragment implements CrossSellView,
        CrossSellAdapter.Callback {

    /**
     * Set only in setUpDagger, and every other method dereferences it, so the host must be one of
     * the two activities checked there.
     */
    @Inject CrossSellPresenter mPresenter;
    /**
     * Created in initUI and refilled by renderCrossSell; this fragment is its Callback, so adapter
     * rows report add-to-cart and quantity changes back here.
     */
    CrossSellAdapter mAdapter;

    @Bind(R.id.rcvProduct) ProductRecycleView mRecycleView;
    @Bind(R.id.viewProcessing) ProcessingView viewProcessing;

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The business setting is passed only when the host is a BaseActivity; otherwise this step
        // is skipped and loading still starts below.
        if (getActivity() != null && (getActivity() instanceof BaseActivity)) {
            mPresenter.setGeneralSetting(
                    ((BaseActivity) getActivity()).getBusinessSetting());
        }
        // The two loads are started back to back, and their results come back later through the
        // CrossSellView methods below.
        mPresenter.getCrossSellProduct();
        mPresenter.getShoppingCartList();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Passing this fragment as the Callback routes item taps into onAddToCart and
        // onChangeQuantity.
        mAdapter = new CrossSellAdapter(getActivity(), this);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the host toolbar title each time the fragment becomes visible; doOnBack applies
        // the same title when back navigation returns here.
        setDisplayCrossSellTitle(getString(R.string.shopping_cart_others_liked));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cross_sell;
    }

    @Override
    protected void setUpDagger() {
        // Injection needs one of these two hosts; the setView call below relies on mPresenter
        // having been set here.
        if (getActivity() instanceof RelatedProductActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        }

        // Attaching the view after injection is what lets the presenter call renderCrossSell and
        // the other view methods.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true marks this fragment as an EventBus subscriber for the two @Subscribe
        // handlers below.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**************************************************************************************
    /************************************** CROSSSELL VIEW **********************************
    /**************************************************************************************/

    @Override
    public void renderCrossSell(List<ShoppingCartItemModel> shoppingCartItemModels) {
        // A null list is swapped for an empty one so the adapter always receives a list, and null
        // shows as no items.
        if (shoppingCartItemModels == null) {
            shoppingCartItemModels = new ArrayList<>();
        }
        mAdapter.notifyDataSetChanged(shoppingCartItemModels);
    }

    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);

        // Publish the new cart count
        OnlineCartEvent event = new OnlineCartEvent(OnlineCartEvent.UPDATE_CART_COUNT);
        event.setCartCount(cartCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showCheckOutActivity(CartModel cartModel) {
        // Checkout is not opened from this fragment. An event carrying the cart model, a null
        // first argument and the online-cart checkout type is posted for a subscriber to act on.
        GoToMagentoCheckoutEvent event = new GoToMagentoCheckoutEvent(null, cartModel, JmCommon.CheckOut.MagentoCheckout.ONLINE_CART);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showCheckoutOnWeb() {
        // The bare enum constant is posted. This fragment's own ShoppingCartEvent handler also
        // receives it and ignores it, because that handler acts only on GOTO_SHOPPING_CART.
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void showErrorCheckout(String message) {
        // The button carries the upper-cased view-shopping-cart text, and pressing OK runs
        // finishThisFragment, which takes the user off the cross-sell screen.
        MessageDialog.newInstance(
                getActivity(),
                message,
                getString(R.string.checkout_label_view_shopping_cart).toUpperCase(),
                false, new MessageDialog.Callback() {
                    @Override
                    public void onClickOK() {
                        finishThisFragment();
                    }
                }).show();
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
        // No callback is passed, so nothing in this fragment runs when this dialog closes, unlike
        // showErrorCheckout.
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void doOnBack() {
        // Only a ShoppingCartActivity host gets its toolbar title restored; for any other host
        // back navigation changes nothing here.
        if (getActivity() instanceof ShoppingCartActivity) {
            setDisplayCrossSellTitle(getString(R.string.shopping_cart_others_liked));
            ((ShoppingCartActivity) getActivity()).setUpToolbarForCrossSell(
                    getString(R.string.shopping_cart_others_liked));
        }
    }

    /*************************************************************************************
     /************************************** HANDLE CLICK EVENT **********************************
     /**************************************************************************************/


    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onAddToCart(ProductBaseModel productBaseModel, int quantity) {
        // The quantity chosen in the adapter row is forwarded as is; onAddOnlineCartSuccess is the
        // view method for a successful add.
        mPresenter.addItemIntoCart(productBaseModel, quantity);
    }

    @Override
    public void onChangeQuantity(String id, int newQuantity) {
        // Forwards the row's item id and its new quantity unchanged to the presenter.
        mPresenter.updateQuantity(id, newQuantity);
    }

    /**************************************************************************************
     /************************************** EVENT  **********************************
     /**************************************************************************************/
    @Subscribe public void onEvent(JmCommon.User.LoginAction action) {
        // Only these four login actions reload the list, passing true. Any other LoginAction
        // matches no case and is ignored.
        switch (action) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
                mPresenter.reloadProductList(true);
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Only GOTO_SHOPPING_CART is handled: the context is cast to BaseActivity and a back press
        // is triggered to leave the cross-sell screen.
        switch (event) {
            case GOTO_SHOPPING_CART:
                ((BaseActivity) getContext()).onBackPressed();
                break;
        }
    }

    /**************************************************************************************
     /************************************** BIND EVENT  **********************************
     /**************************************************************************************/
    @OnClick(R.id.btnContinueShopping)
    public void onContinueClick() {
        // The button starts the presenter's cart check rather than navigating itself; the checkout
        // view methods above are how its outcome comes back.
        mPresenter.checkCartBeforeCheckout();
    }

    private void setDisplayCrossSellTitle(String title) {
        // Does nothing unless the host is a ShoppingCartActivity and a non-null title is given.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForCrossSell(title);
        }
    }

    /**
     * Removes this fragment in a transaction, then pops the top back stack entry so the previous
     * screen state returns. The FragmentManager schedules both steps asynchronously, and both need
     * an attached activity because getActivity() is dereferenced.
     */
    final void finishThisFragment() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
