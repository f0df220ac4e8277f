/*
 * Shows a list of up-sell products passed in as fragment arguments. newInstance puts the list in
 * the arguments bundle, and initDefaultData gives that bundle to the presenter's getExtras.
 * renderProduct fills the adapter. Adapter callbacks post a details event or open a
 * confirm-add-to-cart dialog, and certain login events make the presenter reload the list.
 */
package com.galririo.threesixty.ecom.feature.product.view.upsell;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellListAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.related.ConfirmAddRelatedToCartDialog;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.melridex.common.JmCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class UpSellProductFragment extends BaseFragment
        implements UpSellProductView, ProductUpSellListAdapter.Callback {

    @Inject
    UpSellProductPresenter mPresenter;

    @Bind(R.id.rcvProduct)
    ProductRecycleView mRecycleView;

    @Bind(R.id.tvTitle)
    TextView mTitleText;

    ProductUpSellListAdapter mAdapter;

    public static UpSellProductFragment newInstance(List<ProductBaseModel> productBaseModels) {
        UpSellProductFragment instance = new UpSellProductFragment();

        Bundle extras = new Bundle();
        // The cast needs the given list to be Serializable, for example an ArrayList, because the
        // bundle stores it as a serializable value.
        extras.putSerializable("com.melridex.ecom.upsell_product.key", (Serializable) productBaseModels);
        instance.setArguments(extras);

        return instance;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The whole arguments bundle is handed over, so reading the product list is left to the
        // presenter.
        mPresenter.getExtras(getArguments());
    }

    @Override
    protected void initUI() {
        super.initUI();
        mTitleText.setText(getString(R.string.product_upsell_title));

        // renderProduct depends on this adapter, so initUI must have run before any results are
        // drawn.
        mAdapter = new ProductUpSellListAdapter(getActivity(), this);
        mRecycleView.setAdapter(mAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_product;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mPresenter is only assigned by inject.
        getComponent(ProductComponent.class).inject(this);

        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns true so that onEvent below can receive login actions.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void renderProduct(List<ProductBaseModel> productBaseModels) {
        List<ProductBaseModel> products;
        // A null list becomes an empty one, so the adapter is cleared instead of getting null.
        if (productBaseModels == null) {
            products = new ArrayList<>();
        } else {
            products = productBaseModels;
        }
        mAdapter.notifyDataSetChanged(products);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Errors appear in a message dialog rather than a toast.
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void doOnBack() {
        // Only a RelatedProductActivity host is restored: the title is cleared, and the up-sell
        // toolbar, wish list count and nav drawer are set up again.
        if (getActivity() instanceof RelatedProductActivity) {
            setTitleBar("");
            ((RelatedProductActivity) getActivity()).setUpToolBarForUpSell();
            ((RelatedProductActivity) getActivity()).getWishListCount();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void onAddUpSellProductToCart(ProductBaseModel productBaseModel) {
        // The type check ignores case. A simple product with no required options returns without a
        // dialog. A simple product with required options, or a product of any other type, opens
        // the confirm dialog; for example, "SIMPLE" with no options does nothing.
        if (productBaseModel.getType().equalsIgnoreCase("simple")) {
            if (!productBaseModel.isHasRequiredOptions()) {
                return;
            }

        }

        ConfirmAddRelatedToCartDialog dialog = ConfirmAddRelatedToCartDialog.newInstance(productBaseModel);
        // The dialog uses the child fragment manager and is tagged with its class name.
        dialog.show(getChildFragmentManager(), ConfirmAddRelatedToCartDialog.class.getName());
    }

    //--------------------------------------------------------------------------
    // Event bus
    //--------------------------------------------------------------------------
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // The four listed login actions reload the list with true; any other action is ignored.
        switch (event) {
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_WRITE_REVIEW:
            case LOGIN_TO_VIEW_PRICE:
                mPresenter.reloadProductList(true);
                break;
            default:
                break;
        }
    }

}
