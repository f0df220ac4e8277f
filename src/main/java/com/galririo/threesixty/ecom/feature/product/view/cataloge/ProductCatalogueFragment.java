/*
 * Shows one module's product catalogue and sends each user action to ProductCataloguePresenter,
 * which answers through the ProductCatalogueView methods below. setUpDagger injects the presenter
 * and registers this view; initUI builds the adapter and list; initDefaultData reads the arguments
 * and starts loading module settings. renderModuleSettings then applies layout and sorting and
 * asks for the category list. The breadcrumb kept by renderCategoryBreadcrumb drives back
 * navigation. Picking a category, a filter or a SortOptModel sort option first empties the
 * adapter, then lets the presenter reload; the filter, sorting and category dialogs are kept in
 * fields so a later call can update or dismiss the open one.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.ProductAdapterV2;
import com.galririo.threesixty.ecom.feature.product.view.adapter.SelectCategoryAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter.FilterDialog;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.onscroll.RecyclerPauseOnScrollListener;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The catalogue of one catalogue module: the category being shown with its breadcrumb and
 * sub-categories, and its products, paged, sorted and filtered by the presenter. A category
 * without products shows its sub-categories as tiles instead (static block).
 */
public class ProductCatalogueFragment extends BaseFragment
        implements ProductCatalogueView, ProductAdapterV2.Callback, FilterCallback,
        BoxSortingView.Callback, BoxSortingDialog.Callback,
        SwipeRefreshLayout.OnRefreshListener, SelectCategoryAdapter.Callback {

    /**
     * Argument keys: newInstance writes them and initDefaultData reads them back, so both must use
     * these same constants.
     */
    private static final String KEY_MODULE_ID = "MODULE_ID_BUNDLE_KEY";
    private static final String KEY_MODULE_NAME = "MODULE_NAME";
    private static final String KEY_CATEGORY_ID = "com.melridex.ecom.category_id.key";

    /**
     * Filled by the members injector inside setUpDagger. Every presenter call below assumes
     * injection has already happened.
     */
    @Inject
    ProductCataloguePresenter mPresenter;

    /**
     * Each bound field is a required view; the view binder fails the bind if its id is missing
     * from the layout.
     */
    @Bind(R.id.swrProduct)
    SwipeRefreshLayout swrProduct;
    @Bind(R.id.tvCategoryName)
    TextView tvCategoryName;
    @Bind(R.id.boxSubCategory)
    View boxSubCategory;
    @Bind(R.id.boxSubCategoryList)
    LinearLayout boxSubCategoryList;
    @Bind(R.id.boxProductCatalogue)
    View boxProductCatalogue;
    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @Bind(R.id.tvNoProductFound)
    View tvNoProductFound;
    @Bind(R.id.boxStaticBlock)
    View boxStaticBlock;
    @Bind(R.id.boxStaticBlockList)
    LinearLayout boxStaticBlockList;
    @Bind(R.id.boxBottomAction)
    View boxBottomAction;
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

    /**
     * Created in initUI. Later renders and callbacks use it without a null check.
     */
    private ProductAdapterV2 mProductsAdapter;
    /**
     * Created on the first showFilterList and reused afterwards. While non-null it also mirrors
     * showLoading and hideLoading.
     */
    private FilterDialog mFilterDialog;
    /**
     * Holds the last sorting dialog shown, so onClickBoxSorting can tell whether to close it.
     */
    private BoxSortingDialog mSortingDialog;
    /**
     * A new dialog is built each time showCategoryTree runs while none is showing.
     */
    private Dialog mCategoryDialog;
    /**
     * The load-more bar from showLoadingMore; hideLoading dismisses it.
     */
    private Snackbar mSnackbar;

    private String mModuleId;
    private String mModuleName;
    /**
     * Stays UNDEFINED_ID when there are no arguments or no category key, which makes
     * initDefaultData load the plain module setting.
     */
    private int mCategoryId = JmConstants.UNDEFINED_ID;
    /**
     * LIST until renderModuleSettings applies the module's default layout; onClickSwitchLayout
     * then moves it to the next mode.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;
    /**
     * Path as last rendered; doBackPressed treats the last entry as the current category and the
     * one before it as its parent. Null until the first breadcrumb render.
     */
    private List<EcomCategoryItemModel> mBreadcrumb;

    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName) {
        // Passes UNDEFINED_ID, so initDefaultData takes the no-category branch.
        return newInstance(moduleId, moduleName, JmConstants.UNDEFINED_ID);
    }

    /**
     * A category id of -1 opens the category saved for the module, or its root.
     */
    public static ProductCatalogueFragment newInstance(String moduleId, String moduleName,
                                                       int categoryId) {
        ProductCatalogueFragment fragment = new ProductCatalogueFragment();
        // Values go into the arguments bundle rather than fields, so they survive Android
        // recreating the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MODULE_ID, moduleId);
        bundle.putString(KEY_MODULE_NAME, moduleName);
        bundle.putInt(KEY_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_catalogue;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because setView is called on the presenter that injection has
        // just set.
        getComponent(ProductComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Registration on the event bus is what lets onEvent receive login actions.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    protected void initUI() {
        swrProduct.setOnRefreshListener(this);
        boxSorting.setCallback(this);

        mProductsAdapter = new ProductAdapterV2(getActivity(), this);
        // The adapter's end-of-list callbacks, onReachLastProduct and onReachAlmostLastProduct,
        // both ask the presenter for the next page.
        mProductsAdapter.setEnableLoadMoreLastItem(true);
        // Passes scroll state to the shared image loader so image loading can pause while the list
        // moves.
        rcvProduct.addOnScrollListener(
                new RecyclerPauseOnScrollListener(UILUtils.getImageLoader(), true, true));
        rcvProduct.setAdapter(mProductsAdapter);
        // Applies the initial LIST mode before any module setting is known. The adapter must
        // already be set, since this switches both the list view and the adapter.
        renderProductDisplayLayout();
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mModuleId = bundle.getString(KEY_MODULE_ID);
            mModuleName = bundle.getString(KEY_MODULE_NAME);
            // A missing category key falls back to UNDEFINED_ID, as newInstance does.
            mCategoryId = bundle.getInt(KEY_CATEGORY_ID, JmConstants.UNDEFINED_ID);
        }

        // Only a BaseActivity host with business settings gives the presenter its Magento setting;
        // otherwise none is set.
        if (getActivity() instanceof BaseActivity) {
            BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
            if (businessSetting != null) {
                mPresenter.setMagentoSettingModel(businessSetting.getMagentoSetting());
            }
        }

        renderTitle();
        // Without a category the presenter loads the module setting alone; with one, e.g. id 12,
        // it loads the setting for module and category 12.
        if (mCategoryId == JmConstants.UNDEFINED_ID) {
            mPresenter.loadModuleSetting(mModuleId);
        } else {
            mPresenter.loadModuleSettingWithCatId(mModuleId, mCategoryId);
        }
    }

    @Override
    public void doOnBack() {
        // Restores the module title and, when hosted by ProductCatalogueActivity, that activity's
        // default toolbar.
        renderTitle();
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
    }

    /**
     * True while a sub-category is shown, so back goes up one category before leaving.
     */
    public boolean canBackPressed() {
        // A one-entry breadcrumb is the top category, so back leaves the screen. For example,
        // [Men, Shoes] gives true and back opens Men.
        return mBreadcrumb != null && mBreadcrumb.size() > 1;
    }

    public void doBackPressed() {
        if (canBackPressed()) {
            // Selects the parent: for [Men, Shoes, Boots], size 3, index 1 is Shoes. mBreadcrumb
            // itself changes only when the presenter renders the new path.
            mPresenter.processCategorySelected(mBreadcrumb.get(mBreadcrumb.size() - 2));
        }
    }

    //******************************************************************
    // ProductCatalogueView
    //******************************************************************

    @Override
    public void showLoading() {
        // An open filter dialog shows the same loading state as the page.
        if (mFilterDialog != null) {
            mFilterDialog.showLoading();
        }
        // During pull-to-refresh the swipe spinner already shows progress, so the processing view
        // appears only otherwise.
        if (!swrProduct.isRefreshing()) {
            viewProcessing.show2();
        }
    }

    @Override
    public void hideLoading() {
        if (mFilterDialog != null) {
            mFilterDialog.hideLoading();
        }
        // Clears every loading indicator at once, whichever one was started: the processing view,
        // the swipe spinner and the load-more bar.
        viewProcessing.hide();
        swrProduct.setRefreshing(false);
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRefreshing() {
        swrProduct.setRefreshing(true);
    }

    @Override
    public void renderProductList(List<ProductBaseModel> products) {
        mProductsAdapter.notifyDataSetChanged(products);
        boolean empty = products == null || products.isEmpty();
        // The list is hidden when there are no products, whether the list is null or empty.
        rcvProduct.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The empty message appears only while the product box is shown. For example, 0 products
        // with boxProductCatalogue VISIBLE shows it; in static block mode both the list and the
        // message stay hidden.
        tvNoProductFound.setVisibility(empty && boxProductCatalogue.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadingMore() {
        // LENGTH_INDEFINITE never times out, so the bar stays until hideLoading dismisses it.
        mSnackbar = Snackbar.make(viewLoadMore, R.string.product_catalogue_label_load_more,
                Snackbar.LENGTH_INDEFINITE);
        View view = mSnackbar.getView();
        view.setBackgroundColor(Color.WHITE);
        // snackbar_text is the design library's message view id; the null check keeps the bar
        // usable if it is not found.
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        if (tv != null) {
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.BLACK);
        }
        mSnackbar.show();
    }

    @Override
    public void showProductCatalogue() {
        // showProductCatalogue and showStaticBlock are opposites; the bottom sort and filter bar
        // is shown only together with the product box.
        boxStaticBlock.setVisibility(View.GONE);
        boxProductCatalogue.setVisibility(View.VISIBLE);
        boxBottomAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStaticBlock() {
        boxProductCatalogue.setVisibility(View.GONE);
        boxBottomAction.setVisibility(View.GONE);
        boxStaticBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductDetail(ProductBaseModel productModel) {
        // Navigation is left to whichever subscriber handles the posted ProductEvent; the fragment
        // does not open details itself.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void renderSubCategory(List<EcomCategoryItemModel> categoryModels) {
        // Old chips are removed first so repeated renders do not stack. A null or empty list hides
        // the whole sub-category box.
        boxSubCategoryList.removeAllViews();
        if (categoryModels == null || categoryModels.isEmpty()) {
            boxSubCategory.setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (EcomCategoryItemModel category : categoryModels) {
            TextView chip = (TextView) inflater.inflate(R.layout.adapter_sub_category_item,
                    boxSubCategoryList, false);
            // Names are rendered as HTML, so entities appear decoded; a null name gives an empty
            // chip.
            chip.setText(Html.fromHtml(category.getName() == null ? "" : category.getName()));
            // Chips go through onCategorySelected, the same path as the category tree dialog and
            // the static block tiles.
            chip.setOnClickListener(v -> onCategorySelected(category));
            boxSubCategoryList.addView(chip);
        }
        boxSubCategory.setVisibility(View.VISIBLE);
    }

    /**
     * The path from the root to the shown category, e.g. "Men > Shoes > Boots".
     */
    @Override
    public void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryModels) {
        // Stored before the empty check, so a null or empty path also makes canBackPressed false.
        mBreadcrumb = categoryModels;
        if (categoryModels == null || categoryModels.isEmpty()) {
            tvCategoryName.setText(null);
            return;
        }
        List<String> names = new ArrayList<>();
        for (EcomCategoryItemModel category : categoryModels) {
            names.add(category.getName());
        }
        // The separator is the HTML entity for '>', decoded by Html.fromHtml together with any
        // markup in the names.
        tvCategoryName.setText(Html.fromHtml(TextUtils.join(" &gt; ", names)));
    }

    @Override
    public void renderSorting(SortOptModel sorting) {
        boxSorting.renderCurrentSortOpt(sorting);
    }

    @Override
    public void showSortingList(SortOptModel sorting) {
        // A new dialog is made on each call; the field keeps only the latest one so
        // onClickBoxSorting can close it.
        mSortingDialog = BoxSortingDialog.newInstance(sorting);
        mSortingDialog.setCallback(this);
        mSortingDialog.show(getChildFragmentManager(), BoxSortingDialog.class.getName());
    }

    /**
     * The catalogue offers the shop's sort options (SortOptModel), so this older list form
     * shows nothing.
     */
    @Override
    public void showSortingList(List<SortingModel> sortings, SortingModel currentSorting) {

    }

    /**
     * The SortingModel form renders nothing here; the sort box is only updated through
     * renderCurrentSortOpt with a SortOptModel.
     */
    @Override
    public void renderSorting(SortingModel sorting) {

    }

    @Override
    public void setFilterEnabled(boolean isEnabled) {
        // A disabled filter icon is also removed from the layout, not just greyed out.
        imvFilter.setEnabled(isEnabled);
        imvFilter.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderModuleSettings(ModuleSettingModel moduleSettingModel) {
        // The module's default layout replaces the current display mode, so a layout the user
        // switched to is reset whenever settings render.
        mDisplayMode = ProductSettings.convertToDisplayMode(moduleSettingModel.getDefaultLayout());
        renderProductDisplayLayout();
        if (moduleSettingModel.getAlignInfo() != null) {
            mProductsAdapter.setAlignInfo(moduleSettingModel.getAlignInfo());
        }
        // The box shows the module's sort option directly from the settings.
        boxSorting.renderCurrentSortOpt(moduleSettingModel.getSortOptModel());
        // Category loading is chained here, after layout, alignment and sorting have been applied.
        mPresenter.loadCategoryList();
    }

    @Override
    public void renderTourGuide(boolean isShowFilterIcon, boolean isShowSortIcon,
                                SortOptModel sorting, ProductSettings.DisplayMode displayMode,
                                boolean isListMode, boolean isGridMode) {
        // Skipped when the fragment is not attached, since getChildFragmentManager would then
        // throw.
        if (!isAdded()) {
            return;
        }
        GuideDialog guideDialog = new GuideDialog();
        guideDialog.initData(isShowFilterIcon, isShowSortIcon, sorting, displayMode, isListMode,
                isGridMode);
        guideDialog.show(getChildFragmentManager(), GuideDialog.class.getName());
    }

    @Override
    public void showFilterList(List<LayerNavigationModel> selectedFilters,
                               List<LayerNavigationModel> filterList) {
        // The presenter passes the chosen filters first, as the dialog takes them.
        if (mFilterDialog == null) {
            // Created once and kept, so the same dialog object serves every later opening.
            mFilterDialog = FilterDialog.newInstance(getActivity(), this);
        }
        // A repeat request while the dialog is open does nothing; updateFilterList refreshes an
        // open dialog instead.
        if (!mFilterDialog.isShowing()) {
            mFilterDialog.show(selectedFilters, filterList);
        }
    }

    @Override
    public void updateFilterList(List<LayerNavigationModel> selectedFilters,
                                 List<LayerNavigationModel> filterList) {
        // Updates are dropped when the dialog is closed or was never created.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.notifyDataChanged(selectedFilters, filterList);
        }
    }

    /**
     * Lists every category of the module in tree order, the shown one highlighted.
     */
    @Override
    public void showCategoryTree(List<EcomCategoryItemModel> categoryModels,
                                 EcomCategoryItemModel selectedItem) {
        // Repeat taps while the dialog is up are ignored.
        if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
            return;
        }
        mCategoryDialog = new Dialog(getActivity());
        mCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCategoryDialog.setContentView(R.layout.dialog_select_category);
        RecyclerView rcvCategory = (RecyclerView) mCategoryDialog.findViewById(R.id.rcvCategory);
        rcvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        SelectCategoryAdapter adapter = new SelectCategoryAdapter(this);
        rcvCategory.setAdapter(adapter);
        // Without a selected item UNDEFINED_ID is passed as the highlighted id.
        adapter.notifyDataSetChanged(sortInTreeOrder(categoryModels),
                selectedItem == null ? JmConstants.UNDEFINED_ID : selectedItem.getId());
        mCategoryDialog.show();
    }

    @Override
    public void renderStaticBlock(List<EcomCategoryItemModel> filterResultModels) {
        // Unlike renderSubCategory, a null list leaves the block blank but does not change
        // visibility; only showStaticBlock and showProductCatalogue set that.
        boxStaticBlockList.removeAllViews();
        if (filterResultModels == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (EcomCategoryItemModel category : filterResultModels) {
            View tile = inflater.inflate(R.layout.adapter_static_block_item, boxStaticBlockList,
                    false);
            TextView tvName = (TextView) tile.findViewById(R.id.tvName);
            ImageView imvIcon = (ImageView) tile.findViewById(R.id.imvIcon);
            tvName.setText(Html.fromHtml(category.getName() == null ? "" : category.getName()));
            // Tiles with a null or empty icon URL leave imvIcon as inflated.
            if (!TextUtils.isEmpty(category.getIconUrl())) {
                UILUtils.displayImageForView(category.getIconUrl(), imvIcon);
            }
            // Tile taps open the category through the same path as sub-category chips.
            tile.setOnClickListener(v -> onCategorySelected(category));
            boxStaticBlockList.addView(tile);
        }
    }

    //******************************************************************
    // Callbacks
    //******************************************************************

    @Override
    public void onCategorySelected(EcomCategoryItemModel category) {
        // Closes the tree dialog when a tree row made this call; chip and tile taps reach the same
        // method with no dialog open.
        if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
            mCategoryDialog.dismiss();
        }
        // Emptying the adapter first keeps the old category's products from showing while the new
        // ones load.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.processCategorySelected(category);
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshProductList();
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // With product API v2 off, details open at once from the list model; with it on, the
        // presenter loads the product first.
        if (!mPresenter.isEnableProductApiV2()) {
            showProductDetail(productBaseModel);
        } else {
            mPresenter.loadProduct(productBaseModel);
        }
    }

    @Override
    public void onReachLastProduct() {
        mPresenter.loadProductNextPage();
    }

    @Override
    public void onReachAlmostLastProduct() {
        // Both end-of-list signals send the same next-page request to the presenter.
        mPresenter.loadProductNextPage();
    }

    @Override
    public void onSortingSelected(SortingModel sortingModel) {
        // This SortingModel path neither clears the adapter nor updates the sort box, unlike the
        // SortOptModel one below.
        mPresenter.sortChanged(sortingModel);
    }

    @Override
    public void onSortingSelected(SortOptModel sortOptModel) {
        mProductsAdapter.notifyDataSetChanged(null);
        // The box shows the new choice at once, before the presenter reloads.
        boxSorting.renderCurrentSortOpt(sortOptModel);
        mPresenter.sortChanged(sortOptModel);
    }

    @Override
    public void onFilterSelected(LayerNavigationModel navigationModel,
                                 LayerNavigationModel.LayerItemModel itemModel) {
        // Each filter change clears the list first, then has the presenter reload with the new
        // filter set; removal and clear-all follow the same order.
        mProductsAdapter.notifyDataSetChanged(null);
        mPresenter.addFilter(navigationModel, itemModel);
    }

    @Override
    public void onFilterRemoved(LayerNavigationModel navigationModel,
                                LayerNavigationModel.LayerItemModel itemModel) {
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
        // getDialog is null before the DialogFragment builds its dialog and after it is destroyed,
        // so both checks guard isShowing. A tap while the dialog is open closes it; otherwise the
        // presenter loads the options and calls showSortingList.
        if (mSortingDialog != null && mSortingDialog.getDialog() != null
                && mSortingDialog.getDialog().isShowing()) {
            mSortingDialog.dismiss();
        } else {
            mPresenter.loadSortingList();
        }
    }

    @OnClick(R.id.imvFilter)
    public void onClickFilter() {
        mPresenter.loadNavigationFilterList();
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The position is read before the switch and restored after it, so the same product stays
        // in view across layouts.
        int currentPosition = rcvProduct.getCurrentPosition();
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderProductDisplayLayout();
        rcvProduct.restorePosition(currentPosition);
    }

    @OnClick(R.id.tvCategoryName)
    public void onClickCategoryName() {
        mPresenter.loadCategoryTree();
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // Only these three login actions reload the product list; all others are ignored.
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

    //******************************************************************
    // Private
    //******************************************************************

    private void renderTitle() {
        // A null or empty module name leaves the title bar unchanged.
        if (!TextUtils.isEmpty(mModuleName)) {
            setTitleBar(mModuleName);
        }
    }

    private void renderProductDisplayLayout() {
        // Each mode also sets the switch icon. Any mode other than CARD and GRID, LIST included,
        // takes the list layout.
        switch (mDisplayMode) {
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
            default:
                rcvProduct.switchToListView();
                mProductsAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
        }
    }

    /**
     * Depth-first from the root (the category whose only parent is 0), children after their
     * parent, each level by name.
     */
    private List<EcomCategoryItemModel> sortInTreeOrder(List<EcomCategoryItemModel> categories) {
        List<EcomCategoryItemModel> result = new ArrayList<>();
        if (categories == null || categories.isEmpty()) {
            return result;
        }
        // A category is a root if it has no parent set at all, or exactly the single parent 0; for
        // example, parents {0} is a root but {0, 5} is not.
        List<EcomCategoryItemModel> roots = new ArrayList<>();
        for (EcomCategoryItemModel category : categories) {
            Set<Integer> parentIds = category.getParentIds();
            if (parentIds == null || (parentIds.size() == 1 && parentIds.contains(0))) {
                roots.add(category);
            }
        }
        sortByName(roots);
        // Only categories reachable from a root through getChildren are listed; a category that no
        // root or descendant lists as a child is left out.
        for (EcomCategoryItemModel root : roots) {
            addWithChildren(root, result);
        }
        return result;
    }

    private void addWithChildren(EcomCategoryItemModel category,
                                 List<EcomCategoryItemModel> result) {
        // The contains check keeps a category reached twice, such as one listed under two parents,
        // to its first place and stops cycles from recursing forever.
        if (result.contains(category)) {
            return;
        }
        result.add(category);
        if (category.getChildren() != null) {
            // Children are copied before sorting, so the model's own list keeps its order.
            List<EcomCategoryItemModel> children = new ArrayList<>(category.getChildren());
            sortByName(children);
            for (EcomCategoryItemModel child : children) {
                addWithChildren(child, result);
            }
        }
    }

    private void sortByName(List<EcomCategoryItemModel> categories) {
        Collections.sort(categories, (lhs, rhs) -> {
            // Null names sort as empty strings, so they come first; the comparison ignores case,
            // so "apple" sorts before "Banana".
            String left = lhs.getName() == null ? "" : lhs.getName();
            String right = rhs.getName() == null ? "" : rhs.getName();
            return left.compareToIgnoreCase(right);
        });
    }
}
