/*
 * Lists the products of a look in a vertical RecyclerView. It injects its presenter from the host
 * activity's LookBookComponent and passes its arguments to the presenter. The presenter then
 * drives it through showLoading/hideLoading, renderProductView and showError. A tap on an item
 * goes to the presenter, and openProductDetail is the view callback that opens the product screen.
 * The fragment also listens on the event bus and reloads the product list after certain logins
 * complete.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.ShopLookAdapter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ShopLookFragment extends BaseFragment implements ShopLookView
, ShopLookAdapter.Callback {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    ShopLookPresenter mPresenter;

    ShopLookAdapter mAdapter;

    /**
     * The look model is stored under the same key the activity uses for its extras, and the whole
     * arguments bundle is later handed to mPresenter.initData.
     */
    public static ShopLookFragment newInstance(LookBookModel lookBookModel) {
        ShopLookFragment fragment = new ShopLookFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.look_book.key", lookBookModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_look;
    }

    @Override
    protected void setUpDagger() {
        // This depends on the host activity supplying a LookBookComponent, as ShopLookActivity
        // does. setView comes after inject because mPresenter is null until then.
        getComponent(LookBookComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true opts into event-bus delivery, which the login-action onEvent handler
        // below relies on.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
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
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.initData(getArguments());
    }

    @Override
    protected void initUI() {
        super.initUI();
        // setHasFixedSize lets adapter content changes skip re-measuring the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShopLookAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void renderProductView(List<ProductBaseModel> productModels) {
        // A null list is replaced with an empty one, so the adapter shows no items.
        if (productModels == null) {
            productModels = new ArrayList<>();
        }
        mAdapter.notifyDataSetChanged(productModels);
    }

    @Override
    public void openProductDetail(ProductBaseModel productModel) {
        Intent intent =
                ProductCatalogueActivity.getCallingIntent(getActivity(), productModel);
        startActivity(intent);
    }

    /**
     * Start Shop the look adapter callback;
     */
    @Override
    public void onItemClick(ProductBaseModel item) {
        // The presenter handles the tap. openProductDetail is the view method for opening the
        // chosen product.
        mPresenter.getProductDetail(item);
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // These four login actions all reload the product list. Any other login action is ignored.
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
