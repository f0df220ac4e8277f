/*
 * Shows a list of related products and handles adding them to the cart, opening their details and
 * returning a chosen list to the host activity. setUpDagger injects the presenter and attaches
 * this fragment as its view. initDefaultData then passes the presenter the host's business setting
 * and the arguments bundle built by newInstance, and requests the shopping cart list. Results come
 * back through the view methods: renderProduct fills the adapter, cart successes show a message
 * bar and post EventBus events, and failures open a message dialog. Adapter callbacks feed taps
 * back in, and login events reload the list.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RelatedProductFragment extends BaseFragment
        implements RelatedProductView, ProductRelatedListAdapter.Callback {

    @Inject
    RelatedProductPresenter mPresenter;

    @Bind(R.id.tvTitle)
    TextView mTitleText;

    @Bind(R.id.rcvProduct)
    ProductRecycleView mRecycleView;

    @Bind(R.id.viewProcessing)
    ProcessingView mProcessingView;

    /**
     * Created in initUI with this fragment as its callback, so product taps arrive in
     * onViewProductDetails and onAddRelatedProductToCart.
     */
    ProductRelatedListAdapter mAdapter;

    public static RelatedProductFragment newInstance(List<ProductBaseModel> productBaseModels) {
        RelatedProductFragment fragment = new RelatedProductFragment();
        Bundle extras = new Bundle();
        // The cast requires the list to implement Serializable, as ArrayList does; any other list
        // type throws ClassCastException here. The same key carries the result list in
        // openSelectedRelatedProduct.
        extras.putSerializable("com.melridex.ecom.related_product.key", (Serializable) productBaseModels);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // The business setting is passed only when the host is a BaseActivity; otherwise
        // setGeneralSetting is not called before the extras are read.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        mPresenter.getExtras(getArguments());
        mPresenter.getShoppingCartList();
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Not display title
        mTitleText.setVisibility(View.GONE);

        mAdapter = new ProductRelatedListAdapter(getActivity(), this);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_product;
    }

    @Override
    protected void setUpDagger() {
        ProductComponent component = getComponent(ProductComponent.class);
        component.inject(this);
        // The view is attached only after injection, since mPresenter stays null until
        // component.inject fills it.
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
    public void renderProduct(List<ProductBaseModel> productBaseModels) {
        // A null list becomes empty, so the adapter always receives a list and clears its rows
        // instead of getting null.
        if (productBaseModels == null) {
            productBaseModels = new ArrayList<>();
        }

        mAdapter.notifyDataSetChanged(productBaseModels);
    }

    @Override
    public void openSelectedRelatedProduct(List<ProductBaseModel> productBaseModels) {
        Intent data = new Intent();

        Bundle extras = new Bundle();
        extras.putSerializable("com.melridex.ecom.related_product.key", (Serializable) productBaseModels);
        data.putExtras(extras);

        // Hands the list to whatever started the host activity for a result, then closes the
        // activity.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);
        // The new count travels in an UPDATE_CART_COUNT event on the default bus for any
        // subscriber.
        OnlineCartEvent event = new OnlineCartEvent(OnlineCartEvent.UPDATE_CART_COUNT);
        event.setCartCount(cartCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAddShoppingCartSuccess() {
        MessageBar.showOneLineMessage(getActivity(), getString(R.string.product_message_shopping_cart_add_success));
        EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    @Override
    public void showLoading() {
        mProcessingView.show2();
    }

    @Override
    public void hideLoading() {
        mProcessingView.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog dialog = MessageDialog
                .newInstance(getActivity(), message, null, true, null);
        dialog.show();
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        ProductEvent event = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        event.setProduct(productBaseModel);
        // Posts through the base class's mEventBus, not EventBus.getDefault() as the cart methods
        // do.
        mEventBus.post(event);
    }

    @Override
    public void onAddRelatedProductToCart(ProductBaseModel productBaseModel) {
        // The product goes straight to the presenter only if its type is simple, compared ignoring
        // case, and it has no required options. For example, type SIMPLE with no required options
        // is added directly. Any other type, or a simple product with required options, opens the
        // confirm dialog instead.
        if (productBaseModel.getType().equalsIgnoreCase("simple")
                && !productBaseModel.isHasRequiredOptions()) {
            mPresenter.addItemIntoCart(productBaseModel);
        } else {
            ConfirmAddRelatedToCartDialog dialog = ConfirmAddRelatedToCartDialog
                    .newInstance(productBaseModel);
            dialog.show(getChildFragmentManager(), ConfirmAddRelatedToCartDialog.class.getName());
        }
    }

    @Override
    public void doOnBack() {
        // Runs only when hosted by RelatedProductActivity, and restores the related title,
        // toolbar, wishlist count and navigation drawer in that order.
        if (getActivity() instanceof RelatedProductActivity) {
            setTitleBar(getString(R.string.product_related_title));
            ((RelatedProductActivity) getActivity()).setUpToolBarForRelated();
            ((RelatedProductActivity) getActivity()).getWishListCount();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    public void getRelatedProductSelected() {
        mPresenter.getRelatedProductSelected();
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // The four listed login actions reload the product list with true; any other action falls
        // through the switch and is ignored. Delivery depends on isSubscribeEventBus returning
        // true.
        switch (event) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                mPresenter.reloadProductList(true);
                break;
        }
    }
}
