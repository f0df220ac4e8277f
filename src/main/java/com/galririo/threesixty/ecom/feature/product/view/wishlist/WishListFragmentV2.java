/*
 * Shows the signed-in user's wish list in a swipeable RecyclerView with pull-to-refresh, and acts
 * as the view half of WishList2Presenter. Row actions from WishList2Adapter (remove, change
 * quantity or note, add to cart, update) are handed to the presenter. The presenter answers
 * through the WishList2View methods to render items, toggle spinners and show messages or dialogs.
 * initRecyclerView creates the adapter that the render methods use. initDefaultData gives the
 * presenter the business settings, registers this fragment as its view and schedules the first
 * load. EventBus handlers reload the list or update the host's cart badge when product,
 * shopping-cart or online-cart events arrive.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.WishList2Adapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WishListFragmentV2 extends BaseFragment
        implements WishList2View, WishList2Adapter.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by setUpDagger from the ProductComponent. It is null until that injection has run.
     */
    @Inject
    WishList2Presenter mWishList2Presenter;

    @Bind(R.id.rcvWishList)
    RecyclerView              rcvWishList;
    @Bind(R.id.tvEmpty)
    View                      tvEmpty;
    @Bind(R.id.swrWishList)
    SwipeRefreshLayout        pullToRefreshLayout;
    @Bind(R.id.viewProcessing)
    ProcessingView            viewProcessing;

    /**
     * Created only in initRecyclerView. renderWishList and notifyItemChanged dereference it, so
     * they must not run before initUI has built the list.
     */
    private WishList2Adapter mWishList2Adapter;

    public static WishListFragmentV2 newInstance() {
        return new WishListFragmentV2();
    }

    /**
     * Returns the hosting activity, so dialogs and message bars built from getContext() are tied
     * to it. The result is null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void renderWishList(List<WishList2ItemModel> items) {
        // A null list and an empty list are treated alike. The adapter is not updated on this
        // path, so it keeps its previous rows, hidden behind the empty label.
        if (items == null || items.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rcvWishList.setVisibility(View.GONE);
        } else {
            mWishList2Adapter.notifyDataSetChanged(items);

            tvEmpty.setVisibility(View.GONE);
            rcvWishList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyItemUpdated(WishList2ItemModel item) {

    }

    @Override
    public void notifyItemRemoved(WishList2ItemModel item) {

    }

    @Override
    public void showWishListItemCount(int count) {

    }

    @Override
    public void showRefresh() {
        // Shows the spinner while the presenter refreshes, whether onRefresh came from a swipe or
        // another path. hideRefresh clears it again.
        pullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        pullToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void isLoggedInUser(boolean status) {
    }

    @Override
    public void showMessage(String content) {
        MessageBar.showOneLineMessage(getActivity(), content);
    }

    @Override
    public void notifyItemChanged(WishList2ItemModel item) {
        mWishList2Adapter.notifyItemChanged(item);
    }

    @Override
    public void showConfigMessage() {
        // Used when an item cannot be handled until its product options are configured. The dialog
        // has no callback, so it only informs the user.
        String message = getString(R.string.product_view_adapter_stock_product_need_configure);
        MessageDialog.newInstance(getContext(), message, null, true, null).show();
    }

    @Override
    public void onRefresh() {
        mWishList2Presenter.refreshWishList2();
    }

    @Override
    public void doOnBack() {
        // Restores the title and toolbar when the user comes back to this screen. Both known host
        // activities also get their navigation drawer re-enabled. Any other host gets only the
        // title.
        setTitleBar(getString(R.string.my_wish_list_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof RelatedProductActivity){
            ((RelatedProductActivity) getActivity()).setUpToolbarForWishList();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mWishList2Presenter;
    }

    @Override
    protected void initUI() {
        // The wish list lays out as a plain vertical list, and fixed size lets the RecyclerView
        // skip re-measuring itself when its contents change.
        rcvWishList.setHasFixedSize(true);
        final LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(
                getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);
        rcvWishList.setLayoutManager(categoryLayoutManager);

        initRecyclerView();

        pullToRefreshLayout.setOnRefreshListener(this);

        // Unlike doOnBack, only a ProductCatalogueActivity host gets the wish-list toolbar here. A
        // RelatedProductActivity host is not adjusted on first setup.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
        }
    }

    @Override
    protected void initDefaultData() {
        // A BaseSingleTaskActivity host supplies the settings directly. Any other host is read
        // through getBaseActivity(). When the result is null, the presenter keeps whatever
        // settings it already had.
        BusinessSettingModel businessSettingModel = getActivity() instanceof BaseSingleTaskActivity
                ? ((BaseSingleTaskActivity) getActivity()).getBusinessSetting()
                : getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            mWishList2Presenter.setBusinessSettingModel(businessSettingModel);
            mWishList2Presenter.setMagentoSettingModel(businessSettingModel.getMagentoSetting());
        }

        setTitleBar(getString(R.string.my_wish_list_title));
        // The view is attached before the delayed load is posted, so the presenter's callbacks
        // have somewhere to go when loading starts.
        mWishList2Presenter.setView(this);

        // new Handler() binds to the calling thread's looper, here the UI thread. The first load
        // therefore runs on that thread roughly 400 ms after setup.
        new Handler().postDelayed(() -> mWishList2Presenter.loadWishList2(), 400L);
    }

    @Override
    public void showProductDetail(WishList2ItemModel item) {
        // Opening the details screen is not done here. The item travels inside a ProductEvent
        // tagged as coming from the wish list, for whichever EventBus subscriber handles
        // navigation.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS);
        productEvent.setWishList2Item(item);
        mEventBus.post(productEvent);
    }

    @Override
    public void getOnlineCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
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
    public void onRemoveItem(WishList2ItemModel item) {
        mWishList2Presenter.removeWishListItem(item);
    }

    @Override
    public void onUpdateItemQuantity(WishList2ItemModel item, int qty) {
        mWishList2Presenter.updateWishListItemQuantity(item, qty);
    }

    @Override
    public void onUpdateItemNote(WishList2ItemModel item, String note) {
        mWishList2Presenter.updateWishListItemNote(item, note);
    }

    @Override
    public void onAddToShoppingCart(WishList2ItemModel item, int qty) {
        if (item != null) {
            // Product types are compared case-insensitively. A "grouped" product goes through
            // loadProduct, and the chosen qty is not applied. Any other type has qty written into
            // the item before the presenter adds it to the cart.
            if (item.getProductBaseModel().getType().equalsIgnoreCase("grouped")) {

                mWishList2Presenter.loadProduct(item);
            } else {
                item.setQty(qty);
                mWishList2Presenter.addWishListItemToShoppingCart(item);
            }
        }
    }

    @Override
    public void onUpdateItem(WishList2ItemModel item) {
        mWishList2Presenter.loadProduct(item);
    }

    @Override
    public void showConfirmDialog(final WishList2ItemModel item) {
        // The confirmation leads to onUpdateItem, which reloads the product through the presenter.
        // Choosing cancel does nothing, and the dialog is built with true for its boolean flag.
        String confirmMessage = getString(R.string.my_wish_list_message);

        String positiveTitle = getString(R.string.notification_confirm_yes);
        String negativeTitle = getString(R.string.notification_confirm_cancel);

        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getContext(), confirmMessage,
                positiveTitle, negativeTitle,
                true, new ConfirmDialog.Callback() {

                    @Override
                    public void onClickYes() {
                        onUpdateItem(item);
                    }

                    @Override
                    public void onClickNo() {
                    }
                });

        confirmDialog.show();
    }

    @Subscribe
    public void onEvent(ProductMessageEvent productMessageEvent) {
        // Only a successful wish-list item update triggers a full reload from the presenter. Every
        // other product message is ignored.
        switch (productMessageEvent) {
            case UPDATE_WISH_LIST_ITEM_SUCCESS:
                mWishList2Presenter.loadWishList2();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent shoppingCartEvent) {
        switch (shoppingCartEvent) {
            case SHOPPING_CART_DATA_CHANGED:
            case ON_FINISH_SHOPPING_CART:
                // When the cart changes or checkout ends, the wish list is reloaded from local
                // data rather than refreshed remotely. A catalogue host is also asked to re-fetch
                // its cart count.
                mWishList2Presenter.loadLocalWishList2();

                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).getCartCount();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        // The badge is set from the count carried inside the event, with no new fetch. It is shown
        // only when the host is a ProductCatalogueActivity.
        int type = onlineCartEvent.getEvent();
        switch (type) {
            case OnlineCartEvent.UPDATE_CART_COUNT:
            case OnlineCartEvent.CART_COMPLETED:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(
                            onlineCartEvent.getCartCount());
                }
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        BusinessSettingModel businessSettingModel = null;
        // This checks BaseActivity before BaseSingleTaskActivity, the reverse of initDefaultData.
        // For any other host the settings stay null.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            businessSettingModel = baseActivity.getBusinessSetting();
        } else if (getActivity() instanceof BaseSingleTaskActivity) {
            BaseSingleTaskActivity baseSingleTaskActivity = (BaseSingleTaskActivity) getActivity();
            businessSettingModel = baseSingleTaskActivity.getBusinessSetting();
        }

        // With no settings, stock quantities are hidden. For example, a setting with
        // isShowStockInfo() true makes the adapter show stock info on each row.
        boolean hasQtyInfo =
                businessSettingModel == null ? false : businessSettingModel.isShowStockInfo();

        mWishList2Adapter = new WishList2Adapter(getActivity(), getFragmentManager(), hasQtyInfo,
                this);
        // In the daimajia swipe library, Multiple mode lets several rows stay swiped open at the
        // same time instead of closing the others.
        mWishList2Adapter.setMode(Attributes.Mode.Multiple);
        rcvWishList.setAdapter(mWishList2Adapter);
    }

}
