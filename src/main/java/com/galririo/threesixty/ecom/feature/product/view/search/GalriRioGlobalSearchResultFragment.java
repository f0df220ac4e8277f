/*
 * Shows the products found for one search keyword and lets the user sort them and switch their
 * layout. newInstance stores the keyword in the arguments, and initDefaultData reads it back,
 * keeps it in mKey and asks the presenter to search. Results arrive through renderSearchResult,
 * and finishRenderSearchResult then shows or hides the list and footer. A sort click goes to the
 * presenter, and the type picked in the dialog from showSortDialog goes back to the presenter's
 * sortProductList. The toolbar is redrawn for the host activity on resume and on back.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.os.Bundle;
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
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextBaseAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

import javax.inject.Inject;

public class GalriRioGlobalSearchResultFragment extends BaseFragment
        implements GalriRioGlobalSearchView, TextBaseAdapter.Callback {

    /**
     * The same key is written by newInstance and read by initDefaultData, so both sides must use
     * this constant.
     */
    private static final String EXTRA_SEARCH_KEY = "com.melridex.ecom.search_key";

    @Inject
    GalriRioGlobalSearchPresenter mPresenter;

    @Bind(R.id.rcvProductSearch)
    ProductRecycleView rcvProductSearch;

    @Bind(R.id.imvSort)
    public ImageView sortIcon;

    @Bind(R.id.photo_catalog_view_switcher)
    ImageView mSwitchImage;

    @Bind(R.id.product_catalog_footer)
    View mProductCatalogFooterView;

    @Bind(R.id.tvNoProductFound)
    TextView tvNoProductFound;

    TextBaseAdapter mSearchAdapter;

    /**
     * The screen starts in LIST mode, so the first tap in onSwitchClick moves to card view.
     */
    private ProductSettings.DisplayMode mDisplayMode = ProductSettings.DisplayMode.LIST;

    /**
     * Holds the keyword from the arguments so doOnBack can give it to the host's keyword toolbar;
     * it stays null if no key was passed.
     */
    private String mKey;

    /**
     * The keyword goes into the arguments bundle rather than a field, so initDefaultData can read
     * it later. For example, newInstance("shoes") leads to a search for "shoes".
     */
    public static GalriRioGlobalSearchResultFragment newInstance(String key) {
        GalriRioGlobalSearchResultFragment fragment = new GalriRioGlobalSearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SEARCH_KEY, key);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's toolbar is redrawn each time this screen comes back to the foreground.
        renderToolbar();
    }

    @Override
    public void doOnBack() {
        super.doOnBack();

        // The keyword toolbar is set first, then renderToolbar runs, which on a
        // PhotoCatalogueActivity also calls setUpToolbarForGlobalSearch after it.
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForKeyword(mKey);
        }
        renderToolbar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_global_search_result;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mPresenter is only assigned by inject.
        getComponent(PhotoCatalogComponent.class).inject(this);

        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Opts out of event-bus subscription, since nothing here has a subscribe handler;
        // onViewProductDetails still posts through mEventBus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTitleBar(getString(R.string.product_search_hint));

        // The adapter's callbacks come back to the wish list, cart and details methods of this
        // fragment.
        mSearchAdapter = new TextBaseAdapter(getActivity());
        mSearchAdapter.setCallback(this);
        rcvProductSearch.setAdapter(mSearchAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        Bundle bundle = getArguments();
        // Without arguments or without the key, no search runs and mKey stays null.
        if (bundle != null && bundle.containsKey(EXTRA_SEARCH_KEY)) {
            mKey = bundle.getString(EXTRA_SEARCH_KEY);

            searchWithKey(bundle.getString(EXTRA_SEARCH_KEY));
        }
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        return false;
    }

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {

    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        // Opening details is left to whoever receives this event, which carries the tapped product
        // and its source tag.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS);
        productEvent.setProduct(productBaseModel);
        mEventBus.post(productEvent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showSortDialog(int sortType) {
        int cX;
        int cY;

        // getLocationOnScreen fills the array with the icon's screen x and y. For an icon at (980,
        // 160), the dialog gets cX=980 and cY=160.
        int[] location = new int[2];
        sortIcon.getLocationOnScreen(location);
        cX = location[0];
        cY = location[1];

        // Both flags stay false when the host is not a BaseActivity, so the dialog then gets
        // false.
        boolean isProductOrderingEnable = false;
        boolean isQuoteRequest = false;
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            isProductOrderingEnable = baseActivity.getBusinessSetting().isProductOrderingEnabled();
            isQuoteRequest = baseActivity.getBusinessSetting().isQuoteRequest();
        }

        // The flag is true only when ordering is enabled and quotes are off. For example, ordering
        // on with quotes on gives false.
        MagentoSortDialog sortDialog =
                MagentoSortDialog.newInstance(cX, cY, sortType,
                        (isProductOrderingEnable && !isQuoteRequest),
                        type -> mPresenter.sortProductList(type));
        sortDialog.show(getFragmentManager(), null);
    }

    @Override
    public void renderSearchResult(List<ProductBaseModel> productBaseModels) {
        mSearchAdapter.notifyDataSetChanged(productBaseModels);
    }

    @Override
    public void finishRenderSearchResult(boolean isEmptyData) {
        // An empty result hides the list and footer and shows a toast. A non-empty one makes both
        // visible again, so a search after an empty one shows its results.
        if (isEmptyData) {
            rcvProductSearch.setVisibility(View.GONE);
            mProductCatalogFooterView.setVisibility(View.GONE);

            showError(getString(R.string
                    .product_catalogue_message_no_product_found));

        } else {
            rcvProductSearch.setVisibility(View.VISIBLE);
            mProductCatalogFooterView.setVisibility(View.VISIBLE);
        }
    }

    public void searchWithKey(String keyword) {
        mPresenter.search(keyword);
    }

    /**
     * Passes the cart flag to the host's cart rendering; renderToolbar calls it with the ordering
     * setting.
     */
    public void renderCartSetting(boolean isShoppingCartEnabled) {
        ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(isShoppingCartEnabled);
    }

    //--------------------------------------------------------------------------
    // Click
    //--------------------------------------------------------------------------
    @OnClick(R.id.photo_catalog_view_switcher)
    public void onSwitchClick() {
        // Each tap moves LIST to CARD, CARD to GRID and GRID to LIST. Each case updates the
        // recycler layout, the adapter layout and the switch icon together so they stay in step.
        switch (mDisplayMode) {
            case GRID:
                mDisplayMode = ProductSettings.DisplayMode.LIST;

                rcvProductSearch.switchToListView();
                mSearchAdapter.switchToListView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                break;

            case LIST:
                mDisplayMode = ProductSettings.DisplayMode.CARD;

                rcvProductSearch.switchToCardView();
                mSearchAdapter.switchToCardView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                break;

            case CARD:
                mDisplayMode = ProductSettings.DisplayMode.GRID;

                rcvProductSearch.switchToGridView();
                mSearchAdapter.switchToGridView();
                mSwitchImage.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.imvSort)
    public void onClickSort() {
        // The dialog is not opened here; it opens in showSortDialog with the sort type passed to
        // that method.
        mPresenter.showSortDialog();
    }

    /**
     * Re-render toolbar to match this screen
     */
    private void renderToolbar() {
        if (getActivity() instanceof BaseActivity) {
            // Whether the cart shows follows the business setting for product ordering.
            boolean shoppingCartEnabled = ((BaseActivity) getActivity()).getBusinessSetting().isProductOrderingEnabled();
            renderCartSetting(shoppingCartEnabled);
        }
        if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForGlobalSearch();
        }
    }
}
