/*
 * Shows the products matching a search keyword and serves as the view that GlobalSearchPresenter
 * drives. The arguments set by newInstance are read in initDefaultData, which either asks the
 * presenter to load module settings first or starts the keyword search at once. The presenter
 * reports back through the show/hide loading, render and filter methods. User actions go the other
 * way: sorting, filtering, switching layout and scrolling near the end all call the presenter.
 * Product details, keyword and sort changes are posted on the event bus. The noMoreProduct flag,
 * set and cleared by the presenter, decides whether scrolling near the end asks for another page.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class GlobalSearchResultFragment extends BaseFragment
        implements GlobalSearchView,
        BoxSortingView.Callback, ProductAdapterV2.Callback, FilterCallback, BoxSortingDialog.Callback {

    /**
     * Null until setUpDagger injects it, so nothing may call the presenter before that point.
     */
    @Inject
    GlobalSearchPresenter mPresenter;

    @Bind(R.id.boxProductCatalogue)
    View boxProductList;
    @Bind(R.id.boxLoading)
    View boxLoading;
    @Bind(R.id.boxLoading2)
    View boxLoading2;
    @Bind(R.id.boxBottomAction)
    View boxBottomAction;
    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @Bind(R.id.boxSorting)
    BoxSortingView boxSorting;

    @Bind(R.id.imvFilter)
    View imvFilter;
    @Bind(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;
    @Bind(R.id.viewLoadMore)
    View viewLoadMore;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.tvNoProductFound)
    View tvNoProductFound;

    private Animation mFadeIn;
    private Animation mFadeOut;
    private ProductAdapterV2 mProductsAdapter;

    /**
     * mKeyword, mModuleId and mType are filled from the fragment arguments in initDefaultData. A
     * type of 1 makes a single-result search open that product directly.
     */
    private String mKeyword;
    private String mModuleId;
    private int mType = 0;
    private Snackbar mSnackbar;
    /**
     * Created on the first showFilterList and reused afterwards. Until then, the loading methods
     * have no dialog to forward their state to.
     */
    private FilterDialog mFilterDialog;
    /**
     * Starts as LIST and is advanced by ProductSettings.nextMode on each layout-switch tap;
     * renderProductDisplayLayout applies it.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    private boolean isSorting = false;
    /**
     * Set by onNoMoreProduct and cleared by resetNoMoreProduct; while true, the end-of-list
     * callbacks stop requesting further pages.
     */
    private boolean noMoreProduct;

    /**
     * Kept so that a second tap on the sort box can dismiss the dialog instead of opening another
     * one.
     */
    BoxSortingDialog boxSortingDialog;

    /**
     * The keys "type", "keyword" and "moduleId" must match the ones read in initDefaultData, or
     * the search starts with null or zero values.
     */
    public static GlobalSearchResultFragment newInstance(int type, String moduleId, String keyword) {
        GlobalSearchResultFragment fragment = new GlobalSearchResultFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("keyword", keyword);
        b.putString("moduleId", moduleId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closes the keyboard left open by the search input once the results view appears.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void doOnBack() {
        // Coming back to this fragment from a deeper screen restores the toolbar title to the
        // current keyword.
        KeyboardUtils.hideKeyboard(getActivity());
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_result;
    }

    @Override
    protected void setUpDagger() {
        // The injection must come first because mPresenter is null before it; setView then links
        // the presenter back to this fragment for callbacks.
        getComponent(ProductComponent.class).inject(this);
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
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected void initDefaultData() {
        // Needs arguments to be present, which holds when the fragment is created through
        // newInstance.
        mKeyword = getArguments().getString("keyword");
        mModuleId = getArguments().getString("moduleId");
        mType = getArguments().getInt("type");
        mPresenter.setType(mType);
        // Casts the host to BaseActivity. The Magento setting is passed on only when the business
        // setting exists; otherwise the presenter gets none from here.
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            mPresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
        }

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForSearchResult(mKeyword);
        }

        // The sort box callback and the adapter are set up before any request starts, so results
        // rendered by the presenter find mProductsAdapter already created.
        initDefaultUI();
        initProductList();

        // With a module id, the search is reached later through renderDefaultSettings once the
        // module settings arrive. Without one, it starts now and the sort box and layout keep
        // their defaults.
        if (!TextUtils.isEmpty(mModuleId)) {
            mPresenter.initDefault(mModuleId);
        } else {
            searchWithKeyword();
        }
    }

    @Override
    public void showLoading() {
        // Only one of the two loading overlays is visible at a time: boxLoading for a full load
        // and boxLoading2 for sorting (see showLoadingWhenSort).
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        boxLoading2.setVisibility(View.GONE);
        boxLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.GONE);
        // Also ends the indefinite load-more snackbar, which nothing else dismisses except
        // hideLoadingProduct.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderDefaultSettings(final ModuleSettingModel moduleSettingModel) {
        // Sorting
        boxSorting.renderCurrentSortOpt(moduleSettingModel.getSortOptModel());

        // Product layout
        renderProductDisplayLayout();

        // The search runs after the sort option and layout have been applied, so the first page
        // already follows the module settings.
        searchWithKeyword();
    }

    @Override
    public void renderProductList(List<ProductBaseModel> productBaseModelList) {
        // A null or empty list hides the product box and shows the no-result text instead.
        if (productBaseModelList == null || productBaseModelList.isEmpty()) {
            boxProductList.setVisibility(View.GONE);
            tvNoProductFound.setVisibility(View.VISIBLE);
        } else {
            boxProductList.setVisibility(View.VISIBLE);
            tvNoProductFound.setVisibility(View.GONE);
            mProductsAdapter.notifyDataSetChanged(productBaseModelList);

            // A single result for type 1 opens the product directly
            if (mType == 1 && productBaseModelList.size() == 1) {
                onViewProductDetails(productBaseModelList.get(0));
            }
        }
    }

    @Override
    public void showLoadingMore() {
        // LENGTH_INDEFINITE keeps the snackbar up until a hide method dismisses it. Each call
        // creates a new snackbar and replaces the reference, so only the latest one is dismissed
        // there.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more, Snackbar.LENGTH_INDEFINITE);
        View view = mSnackbar.getView();
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.parseColor("#000000"));
        mSnackbar.show();
    }

    @Override
    public void showLoadingWhenSort() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // The sort overlay replaces the full-screen one, so the two never show together.
        boxLoading.setVisibility(View.GONE);
        boxLoading2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSortingList(List<SortingModel> sortingModelList, SortingModel currentSortingModel) {

    }

    @Override
    public void showSortingList(SortOptModel sortOptModel) {
        // A new dialog is built each time from the given options and kept in boxSortingDialog for
        // the toggle in onClickBoxSorting.
        boxSortingDialog = BoxSortingDialog.newInstance(sortOptModel);
        boxSortingDialog.setCallback(this);
        boxSortingDialog.show(getChildFragmentManager(), "sort_dialog");
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        // Disabling also hides the filter button, so it cannot be tapped while unavailable.
        if (enabled) {
            imvFilter.setEnabled(true);
            imvFilter.setVisibility(View.VISIBLE);
        } else {
            imvFilter.setEnabled(false);
            imvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterList(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> nonSelectedData) {
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.newInstance(getContext(), this);
        }
        // A dialog that is already open is left as it is; changes to its contents arrive through
        // updateFilterList instead.
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(selectedData, nonSelectedData);
        }
    }

    @Override
    public void updateFilterList(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> nonSelectedData) {
        // Updates that arrive while the dialog is closed are dropped; the next showFilterList
        // supplies fresh data.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(selectedData, nonSelectedData);
        }
    }

    @Override
    public void notitySortingChanged(SortingModel sortingModel) {
        // Both sort notifications only re-post the model on the event bus for other subscribers.
        mEventBus.post(sortingModel);
    }

    @Override
    public void notifySortingChanged(SortOptModel sortOptModel) {
        mEventBus.post(sortOptModel);
    }

    @Override
    public void renderSorting(SortOptModel sortOptModel) {
        boxSorting.renderCurrentSortOpt(sortOptModel);
    }

    @Override
    public void showProductDetail(ProductBaseModel productBaseModel) {
        // Tags the event as coming from the search list, unlike the plain product-list source used
        // in onViewProductDetails.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void showLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        viewProcessing.show2();
    }

    @Override
    public void saveKeyword() {
        // Posts the current keyword marked as valid, so that another subscriber on the bus can
        // store it.
        ProductEvent productEvent = new ProductEvent(ProductEvent.KEYWORD_VALID);
        productEvent.setKeyword(mKeyword);
        mEventBus.post(productEvent);
    }

    @Override
    public void onNoMoreProduct() {
        noMoreProduct = true;
    }

    @Override
    public void resetNoMoreProduct() {
        noMoreProduct = false;
    }

    @Override
    public void hideLoadingProduct() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        viewProcessing.hide();
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * Both end-of-list callbacks request the next page, each guarded by noMoreProduct.
     */
    @Override
    public void onReachLastProduct() {
        if (!noMoreProduct) {
            mPresenter.loadProductNextPage();
        }
    }

    @Override
    public void onReachAlmostLastProduct() {
        if (!noMoreProduct) {
            mPresenter.loadProductNextPage();
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // The tracker is sent before either branch. Without product API v2, the list model goes
        // straight to the event bus. With it, the presenter loads the product, and
        // showProductDetail posts the event with the search source.
        sendProductDetailTracker(productBaseModel);
        if (!mPresenter.isEnableProductApiV2()) {
            ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
            productEvent.setProduct(productBaseModel);
            mEventBus.post(productEvent);
        } else {
            mPresenter.loadProduct(productBaseModel);
        }
    }

    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        // The adapter is emptied before the new request, so that old results are not shown under
        // the new order.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.sortProductList(sortingModel);
    }

    @Override
    public void onSortingSelected(SortOptModel sortOptModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        // Unlike the SortingModel overload, this one also updates the sort box label right away,
        // before results arrive.
        boxSorting.renderCurrentSortOpt(sortOptModel);
        mPresenter.sortProductList(sortOptModel);
    }

    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        // Each filter change clears the list in the same way and lets the presenter reload with
        // the changed filters.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.addFilter(navigationModel, itemModel);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.removeFilter(navigationModel, itemModel);
    }

    @Override
    public void onClearAll() {
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.clearAllFiler();
    }

    @OnClick(R.id.boxSorting)
    public void onClickBoxSorting() {
        // getDialog() is null before the dialog is shown, so all three checks are needed; when the
        // dialog is open, the tap closes it instead of reloading the options.
        if (boxSortingDialog != null && boxSortingDialog.getDialog() != null &&
                boxSortingDialog.getDialog().isShowing()) {
            boxSortingDialog.dismiss();
        } else {
            mPresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The scroll position is captured before the layout changes and restored after it, so the
        // user stays on the same product while the layout cycles list, card and grid.
        int currentPosition = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(currentPosition);
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        mPresenter.loadNavigationFilterList();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        // A new search pops this result screen. Inside ProductCatalogueActivity, a second entry is
        // popped as well before the search is shown with the new keyword.
        if (ProductEvent.NEW_SEARCH == event.getEvent()) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            if (getActivity() instanceof ProductCatalogueActivity) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                ((ProductCatalogueActivity) getActivity()).showSearchWithKey(event.getKeyword());
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // Only these three login actions reload the list, passing true; any other action is
        // ignored.
        switch (event) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_WRITE_REVIEW:
                mPresenter.reloadProductList(true);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        switch (onlineCartEvent.getEvent()) {
            // Both cart events update the toolbar cart badge, but only when the host is
            // ProductCatalogueActivity.
            case OnlineCartEvent.UPDATE_CART_COUNT:
            case OnlineCartEvent.CART_COMPLETED:
                if (getActivity() instanceof ProductCatalogueActivity) {
                    ((ProductCatalogueActivity) getActivity()).showCartItemCount(onlineCartEvent.getCartCount());
                }
                break;
        }
    }

    private void initProductList() {
        mProductsAdapter = new ProductAdapterV2(getActivity(), this);
        // Lets the adapter report the last item, which drives onReachLastProduct and so the
        // paging.
        mProductsAdapter.setEnableLoadMoreLastItem(true);
        // Two scroll listeners are attached: one that pauses the image loader around scrolling,
        // and onScrollListener, which shows and hides the bottom action bar.
        rcvProduct.addOnScrollListener(new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(), true, true));
        rcvProduct.addOnScrollListener(onScrollListener);
        rcvProduct.setAdapter(mProductsAdapter);
    }

    private void searchWithKeyword() {
        // Records the keyword as an analytics event before each search request.
        GAUtils.getInstance().trackEvent(mKeyword, "Search Product", "");
        mPresenter.searchProductList(mKeyword);
    }

    private void initDefaultUI() {
        mFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        mFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        boxSorting.setCallback(this);
    }

    private void renderProductDisplayLayout() {
        // The recycler layout, the adapter's item layout and the switch icon must change together;
        // changing only one would leave rows sized for the wrong layout.
        switch (mDisplayMode) {
            case LIST:
                rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
            case CARD:
                rcvProduct.switchToCardView();
                mProductsAdapter.switchToCardView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                rcvProduct.switchToGridView();
                mProductsAdapter.switchToGridView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
        }
    }

    /**
     * Shows the bottom action bar only while the list is idle, fading it in on stop and out as
     * scrolling starts.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The visibility checks prevent restarting an animation on repeated states. For
                // example, going from DRAGGING to SETTLING leaves an already hidden bar alone.
                if (boxBottomAction.getVisibility() != View.VISIBLE) {
                    boxBottomAction.setVisibility(View.VISIBLE);
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeIn);
                }
            } else {
                if (boxBottomAction.getVisibility() == View.VISIBLE) {
                    boxBottomAction.setVisibility(View.GONE);
                    boxBottomAction.clearAnimation();
                    boxBottomAction.startAnimation(mFadeOut);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

    };

    private void sendProductDetailTracker(ProductBaseModel productBaseModel) {
        // A null product is skipped. Otherwise the brand is taken from the catalog display, and
        // the product is sent as a detail view from the search list.
        if (productBaseModel != null) {
            String brandName = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());
            Product product = new Product()
                    .setId(productBaseModel.getId())
                    .setName(productBaseModel.getTitle())
                    .setCategory(productBaseModel.getCategory())
                    .setBrand(brandName);

            ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL)
                    .setProductActionList("VIEW_SEARCH_PRODUCT_DETAILS");

            GAUtils.getInstance().trackProduct(product, productAction);
        }
    }

}
