/*
 * Shows a product list handed in through newInstance, inside the related-product or shopping cart
 * screens. The list travels as a Serializable in the fragment arguments. initDefaultData gives
 * those arguments and the business settings to the injected CrossSellProductPresenter and starts
 * the cart load, and renderProduct is the view method that fills the adapter. Adapter taps become
 * either a ProductEvent for product details or an add-to-cart request. Selected login events
 * reload the list.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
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

public class CrossSellProductFragment extends BaseFragment implements CrossSellProductView,
        ProductCrossSellListAdapter.Callback {

    /**
     * Injected in setUpDagger and stays null when the host is neither of the two activities
     * checked there.
     */
    @Inject CrossSellProductPresenter mPresenter;
    ProductCrossSellListAdapter mAdapter;

    @Bind(R.id.tvTitle) TextView mTitleText;
    @Bind(R.id.rcvProduct) ProductRecycleView mRecycleView;
    @Bind(R.id.viewProcessing) ProcessingView viewProcessing;

    public static CrossSellProductFragment newInstance(List<ProductBaseModel> productBaseModels) {
        CrossSellProductFragment instance = new CrossSellProductFragment();

        Bundle extras = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; the whole
        // arguments Bundle later reaches the presenter through getExtras in initDefaultData.
        extras.putSerializable("com.melridex.ecom.upsell_product.key",
                (Serializable) productBaseModels);

        instance.setArguments(extras);
        return instance;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The arguments go to the presenter first, so the product list from newInstance is in
        // place before the cart load starts below.
        mPresenter.getExtras(getArguments());

        if (getActivity() != null && (getActivity() instanceof BaseActivity)) {
            mPresenter.setGeneralSetting(
                    ((BaseActivity) getActivity()).getBusinessSetting());
        }

        // Only the cart is requested here: unlike CrossSellFragment there is no separate product
        // request, because the products come from the arguments.
        mPresenter.getShoppingCartList();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The title is set in code because this fragment reuses the related-product layout, and
        // this text replaces whatever that layout gives tvTitle.
        mTitleText.setText(getString(R.string.product_crosssell_title));

        mAdapter = new ProductCrossSellListAdapter(getActivity(), this);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_product;
    }

    @Override
    protected void setUpDagger() {
        // Injection needs one of these two hosts, and setView below relies on mPresenter having
        // been set here.
        if (getActivity() instanceof RelatedProductActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        }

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

    /**************************************************************************************
    /************************************** CROSSELL VIEW **********************************
    /**************************************************************************************/

    @Override
    public void renderProduct(List<ProductBaseModel> productBaseModels) {
        // Null becomes an empty list, so the adapter always gets a list and shows no rows.
        if (productBaseModels == null) {
            productBaseModels = new ArrayList<>();
        }

        mAdapter.notifyDataSetChanged(productBaseModels);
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
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void doOnBack() {
        // Only a RelatedProductActivity host is restored on back: its toolbar, wish list count and
        // navigation drawer are set up again, and other hosts get no action.
        if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolBarForCrossSell();
            ((RelatedProductActivity) getActivity()).getWishListCount();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    /*************************************************************************************
     /************************************** HANDLE CLICK EVENT **********************************
     /**************************************************************************************/

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // Details are opened by posting a ProductEvent with the tapped product on mEventBus,
        // leaving navigation to whichever subscriber handles FROM_PRODUCT_LIST_PRODUCT_DETAILS.
        ProductEvent event = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        event.setProduct(productBaseModel);
        mEventBus.post(event);
    }

    @Override
    public void onAddToCart(ProductBaseModel productBaseModel) {
        // Unlike the CrossSellFragment callback, no quantity is passed to the presenter here.
        mPresenter.addItemIntoCart(productBaseModel);
    }

    /**************************************************************************************
     /************************************** EVENT  **********************************
     /**************************************************************************************/
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // The same four login actions as in CrossSellFragment trigger a reload with true; any
        // other action is ignored.
        switch (action) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
                mPresenter.reloadProductList(true);
                break;
        }
    }

}
