/*
 * Renders a catalogue that PhotoBasePresenter loads and sends the user's actions back to that
 * presenter. setUpDagger injects the presenter and hands it this view. initUI builds the adapter
 * and applies the layout mode. initDefaultData passes the module and category ids from the
 * arguments to the presenter and starts the first loads. Category, sort and search results come
 * back through the PhotoBaseView methods, and each one refreshes the adapter and the empty-state
 * view. Row actions from the adapter and keywords from the toolbar search go to the presenter,
 * while product details and the wish list open by posting ProductEvents on the event bus.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.PhotoBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A photo catalogue: one category at a time with its sub-categories and products, a breadcrumb of
 * the opened categories, sorting, a search by product name in the host's toolbar and the way to
 * the wish list. Back goes up one category before leaving.
 */
public class PhotoBaseFragment extends BaseFragment
        implements PhotoBaseView, PhotoBaseAdapter.Callback, ActionBarSearchView.Callback {

    /**
     * Argument keys read in initDefaultData; the category id falls back to
     * JmConstants.UNDEFINED_ID when it is absent.
     */
    protected static final String KEY_MODULE_ID = "MODULE_ID_BUNDLE_KEY";
    protected static final String KEY_MODULE_NAME = "MODULE_NAME";
    protected static final String KEY_CATEGORY_ID = "message_link_category_id_key";

    @Inject
    PhotoBasePresenter mPresenter;

    @Bind(R.id.tvCategoryName)
    TextView tvCategoryName;
    @Bind(R.id.rcvProduct)
    ProductRecycleView rcvProduct;
    @Bind(R.id.tvNoProductFound)
    View tvNoProductFound;
    @Bind(R.id.imvSort)
    ImageView imvSort;
    @Bind(R.id.imvSwitchLayout)
    ImageView imvSwitchLayout;
    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Created in initUI; every render and filter method uses it, so they all need initUI to have
     * run.
     */
    protected PhotoBaseAdapter mAdapter;

    private String mModuleName;
    /**
     * The last category rendered; onFilterChanged redraws it when the search is cleared.
     */
    private PhotoCategoryModel mCurrentCategory;
    /**
     * LIST until renderModuleSetting applies the module's default or the switch icon cycles it.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_base;
    }

    @Override
    protected void setUpDagger() {
        getComponent(PhotoCatalogComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Whether the rows show product photos; a text catalogue shows none.
     */
    protected boolean isPhotoCatalogue() {
        return true;
    }

    @Override
    protected void initUI() {
        // isPhotoCatalogue decides whether rows carry photos; a subclass returning false gets a
        // text list from the same screen.
        mAdapter = new PhotoBaseAdapter(getActivity(), isPhotoCatalogue());
        mAdapter.setCallback(this);
        rcvProduct.setAdapter(mAdapter);
        // Applies the current mode right away so the recycler layout and the adapter row style
        // start out matching.
        renderDisplayLayout();

        ActionBarSearchView searchView = getActionBarSearchView();
        // With the default getActionBarSearchView, only a PhotoCatalogueActivity host supplies a
        // search box; elsewhere search is not wired.
        if (searchView != null) {
            searchView.setCallback(this);
            searchView.setHintText(getString(R.string.product_search_hint));
        }
    }

    /**
     * The search box of the host's toolbar.
     */
    protected ActionBarSearchView getActionBarSearchView() {
        // Null for any other host, and initUI then skips the search setup.
        return getActivity() instanceof PhotoCatalogueActivity
                ? ((PhotoCatalogueActivity) getActivity()).getActionBarSearchView() : null;
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is passed to the presenter, but the loads below still start.
        if (bundle != null) {
            mModuleName = bundle.getString(KEY_MODULE_NAME);
            mPresenter.setModuleId(bundle.getString(KEY_MODULE_ID));
            mPresenter.setCatId(bundle.getInt(KEY_CATEGORY_ID, JmConstants.UNDEFINED_ID));
        }
        // The title changes only when the arguments name a module.
        if (!TextUtils.isEmpty(mModuleName)) {
            setTitleBar(mModuleName);
        }
        // Called after the id setters, so a load that uses the ids gets the values from the
        // arguments.
        mPresenter.loadPhotoBaseProducts();
        mPresenter.getWishListCount();
    }

    /**
     * Puts back the module title and, in a PhotoCatalogueActivity, the default toolbar, then asks
     * for the wish list count again so the badge can follow changes made on other screens.
     */
    @Override
    public void doOnBack() {
        if (!TextUtils.isEmpty(mModuleName)) {
            setTitleBar(mModuleName);
        }
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForDefault();
        }
        mPresenter.getWishListCount();
    }

    /**
     * Both back methods only delegate, so the stack of opened categories is kept by the presenter,
     * not by this fragment.
     */
    public boolean canBackPressed() {
        return mPresenter.canBackPress();
    }

    public void doBackPressed() {
        mPresenter.doBackPressed();
    }

    //******************************************************************
    // PhotoBaseView
    //******************************************************************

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
    public void renderPhotoBaseProduct(PhotoCategoryModel photoCategoryModel) {
        // Kept so that clearing a search can redraw this category without loading it again.
        mCurrentCategory = photoCategoryModel;
        mAdapter.notifyDataSetChanged(photoCategoryModel);
        // Recomputes the empty view from the adapter's count after each data change.
        updateEmptyView();
    }

    /**
     * The opened categories from the root, e.g. "Cakes > Birthday".
     */
    @Override
    public void renderCategoryName(List<PhotoCategoryModel> categoryModels) {
        // A null list leaves the breadcrumb empty.
        List<String> names = new ArrayList<>();
        if (categoryModels != null) {
            for (PhotoCategoryModel category : categoryModels) {
                names.add(category.getName());
            }
        }
        // Joined with the &gt; entity and parsed as HTML, so markup or entities inside category
        // names render too instead of showing as raw text.
        tvCategoryName.setText(Html.fromHtml(TextUtils.join(" &gt; ", names)));
    }

    @Override
    public void showSortDialog(int sortType, boolean isAllowSortByPrice) {
        // The icon's on-screen x and y go to the dialog, and the chosen sort type is passed
        // straight to the presenter's sortProductList.
        int[] location = new int[2];
        imvSort.getLocationOnScreen(location);
        MagentoSortDialog sortDialog = MagentoSortDialog.newInstance(location[0], location[1],
                sortType, isAllowSortByPrice, type -> mPresenter.sortProductList(type));
        sortDialog.show(getFragmentManager(), null);
    }

    @Override
    public void notifyAdapterChanged(PhotoCategoryModel photoCategoryModel) {
        // Unlike renderPhotoBaseProduct this keeps mCurrentCategory as it is, so clearing a search
        // still returns to the category rendered last.
        mAdapter.notifyDataSetChanged(photoCategoryModel);
        updateEmptyView();
    }

    @Override
    public void renderSearchProduct(List<ProductBaseModel> productBaseModels) {
        // Search results replace the adapter content without touching mCurrentCategory.
        mAdapter.notifySearchResult(productBaseModels);
        updateEmptyView();
    }

    @Override
    public void renderModuleSetting(int defaultLayout, boolean isShoppingCartEnabled) {
        // Maps the module's default layout code to a mode and redraws, replacing any mode picked
        // with the switch icon.
        mDisplayMode = ProductSettings.convertToDisplayMode(defaultLayout);
        renderDisplayLayout();
        // Only the two catalogue hosts receive the cart setting; any other host ignores it.
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(isShoppingCartEnabled);
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).renderShoppingCartSettings(isShoppingCartEnabled);
        }
    }

    @Override
    public void renderAlignInfo(AlignInfoModel alignInfoModel) {
        mAdapter.setAlignInfo(alignInfoModel);
    }

    @Override
    public void updateWishListCount(int count) {
        tvWishListCount.setText(String.valueOf(count));
        // A count of 0 hides the badge.
        tvWishListCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddShoppingCartSuccess() {
        showToastMessage(getString(R.string.product_message_shopping_cart_add_success));
        // Applies cart visibility again from the business setting, but only when the host is a
        // PhotoCatalogueActivity and a setting is available.
        BusinessSettingModel setting = getActivity() instanceof BaseActivity
                ? ((BaseActivity) getActivity()).getBusinessSetting() : null;
        if (setting != null && getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(
                    setting.isProductOrderingEnabled());
        }
    }

    @Override
    public void notifyWishListDataChanged() {
        // Redraws the rows so their wish list marks are asked again through isInWishList, then
        // refreshes the badge count.
        mAdapter.notifyDataSetChanged();
        mPresenter.getWishListCount();
    }

    //******************************************************************
    // ActionBarSearchView.Callback
    //******************************************************************

    @Override
    public void onSearchWithKeyword(String keyword) {
        onFilterChanged(keyword);
    }

    @Override
    public void onModeChangedToHidden() {
        // Hiding the search box counts as an empty filter and restores the current category.
        onFilterChanged(null);
    }

    @Override
    public void onModeChangedToSearch() {
    }

    //******************************************************************
    // PhotoBaseAdapter.Callback
    //******************************************************************

    @Override
    public void onSelectCategory(PhotoCategoryModel photoCategoryModel) {
        mPresenter.selectCategory(photoCategoryModel);
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        return mPresenter.isInWishList(productBaseModel);
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        mPresenter.addProductToWishList(productBaseModel);
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        mPresenter.removeFromWishList(productBaseModel);
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        mPresenter.addItemToCart(productBaseModel);
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // The product travels on a ProductEvent through the bus instead of this fragment opening
        // the details screen itself.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @OnClick(R.id.boxWishList)
    public void onClickWishList() {
        mEventBus.post(new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST));
    }

    @OnClick(R.id.imvSort)
    public void onClickSort() {
        mPresenter.showSortDialog();
    }

    @OnClick(R.id.imvSwitchLayout)
    public void onClickSwitchLayout() {
        // The picked mode lives only in mDisplayMode, and a later renderModuleSetting replaces it.
        mDisplayMode = ProductSettings.nextMode(mDisplayMode);
        renderDisplayLayout();
    }

    private void onFilterChanged(String filter) {
        // A null or empty filter returns to the category's content; if no category has been
        // rendered yet, the view is left as it is.
        if (TextUtils.isEmpty(filter)) {
            if (mCurrentCategory != null) {
                mAdapter.notifyDataSetChanged(mCurrentCategory);
                updateEmptyView();
            }
        } else {
            // Non-empty text is searched through the presenter.
            mPresenter.searchProductList(filter);
        }
    }

    private void updateEmptyView() {
        // Shows the no-product view whenever the adapter has no rows, whether after a category
        // load, a sort or a search.
        tvNoProductFound.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void renderDisplayLayout() {
        // Sets the recycler's layout, the adapter's row style and the switch icon together so the
        // three stay in step.
        switch (mDisplayMode) {
            case CARD:
                rcvProduct.switchToCardView();
                mAdapter.switchToCardView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;
            case GRID:
                rcvProduct.switchToGridView();
                mAdapter.switchToGridView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;
            // LIST and any other mode end up here.
            default:
                rcvProduct.switchToListView();
                mAdapter.switchToListView();
                imvSwitchLayout.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;
        }
    }
}
