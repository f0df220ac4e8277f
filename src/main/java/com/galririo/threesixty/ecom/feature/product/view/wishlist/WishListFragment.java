/*
 * Shows the saved products in a list and routes each row action to WishListPresenter. setUpDagger
 * injects the presenter and attaches this fragment as its view, initUI builds the adapter, and
 * initDefaultData passes the app type from the arguments before calling loadWishList. Results come
 * back through renderWishList, showLoading and hideLoading. Cart additions and requests for
 * product details leave the fragment only as EventBus posts.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.List;

import javax.inject.Inject;

/**
 * The wish list of the photo and text catalogues. A product opens its details (ProductEvent 2);
 * its menu removes it or puts it into the cart.
 */
public class WishListFragment extends BaseFragment
        implements WishListView, TextBaseAdapter.Callback {

    /**
     * Argument key for the AppType constant's name; newInstance writes it and initDefaultData
     * reads it back.
     */
    private static final String KEY_APP_TYPE = "APP_TYPE_NAME";

    @Inject
    WishListPresenter mPresenter;

    @Bind(R.id.rcvWishList)
    ProductRecycleView rcvWishList;
    @Bind(R.id.tvEmpty)
    View tvEmpty;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    private TextBaseAdapter mAdapter;

    public static WishListFragment newInstance(JmConstants.AppType appType) {
        WishListFragment fragment = new WishListFragment();
        Bundle bundle = new Bundle();
        // The enum is stored by name() so the bundle only needs a String; a null appType throws
        // here.
        bundle.putString(KEY_APP_TYPE, appType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list_galririo;
    }

    /**
     * Injected by the component of the catalogue screen hosting it.
     */
    @Override
    protected void setUpDagger() {
        // The component is chosen by the class of the hosting activity; any host that is neither
        // catalogue activity uses ProductComponent.
        if (getActivity() instanceof PhotoCatalogueActivity) {
            getComponent(PhotoCatalogComponent.class).inject(this);
        } else if (getActivity() instanceof TextCatalogueActivity) {
            getComponent(TextCatalogueComponent.class).inject(this);
        } else {
            getComponent(ProductComponent.class).inject(this);
        }
        // Attaching right after injection lets later presenter calls report back through the
        // WishListView methods.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment never subscribes; it only posts through mEventBus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity itself, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    protected void initUI() {
        mAdapter = new TextBaseAdapter(getActivity());
        // The adapter calls back into this fragment for wish-list checks, removal, cart additions
        // and detail taps.
        mAdapter.setCallback(this);
        rcvWishList.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_wish_list_title));
        Bundle bundle = getArguments();
        // Without the argument the presenter keeps the app type it already has; valueOf throws
        // IllegalArgumentException if the stored string is not a constant name.
        if (bundle != null && bundle.getString(KEY_APP_TYPE) != null) {
            mPresenter.setAppType(JmConstants.AppType.valueOf(bundle.getString(KEY_APP_TYPE)));
        }
        // Loading starts after the app type is set, so the first request already uses it.
        mPresenter.loadWishList();
    }

    @Override
    public void doOnBack() {
        // Returning to this screen sets the title again and reloads, so the list reflects changes
        // made on the screen that was on top.
        setTitleBar(getString(R.string.my_wish_list_title));
        mPresenter.loadWishList();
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
    public void renderWishList(List<ProductBaseModel> products) {
        mAdapter.notifyDataSetChanged(products);
        // A null list counts as empty. For example, null or 0 items shows tvEmpty and hides the
        // list, while 3 items does the opposite.
        boolean empty = products == null || products.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rcvWishList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAddShoppingCartSuccess() {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        // Besides the message shown here, other screens learn of the cart change through this bus
        // message.
        mEventBus.post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    @Override
    public void showMessage(String message) {
        MessageBar.showOneLineMessage(getActivity(), message);
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // The adapter's question for each row is answered by the presenter.
        return mPresenter.isInWishList(productBaseModel);
    }

    /**
     * Everything listed here is in the wish list already.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        // Only redraws the rows; nothing is sent to the presenter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        // Nothing on screen changes in this method itself.
        mPresenter.removeFromWishList(productBaseModel);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        mPresenter.addItemToCart(productBaseModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // The event type marks the wish list as the origin, and the product itself travels on the
        // event.
        ProductEvent productEvent =
                new ProductEvent(ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }
}
