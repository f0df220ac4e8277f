/*
 * Shows a full-screen, bottom-aligned tutorial dialog over the product screen. The caller stores
 * six settings with the public initData overload. setUpDagger injects the presenter and registers
 * it for the lifecycle, and the no-argument initData then hands the presenter this view and those
 * settings. The presenter drives the screen back through GuideView callbacks: renderTourView
 * builds the pager of pages, renderDefaultGuideView hides the highlight boxes, and renderGuideView
 * reveals one box by type number. renderView shows the sort and layout state, and renderSkipView
 * switches the skip or end text. Page swipes return to the presenter through showGuideView, and
 * right-to-left locales reverse the page order.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideView;
import com.galririo.threesixty.ecom.feature.guide.view.adapter.GuideAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.guide.GuideModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuideDialog extends BaseDialogFragment implements GuideView {

    /**
     * Null until setUpDagger runs the injection.
     */
    @Inject
    GuidePresenter mPresenter;

    /**
     * Replaced with a new adapter each time renderTourView runs.
     */
    GuideAdapter mAdapter;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    @Bind(R.id.indicator)
    CirclePageIndicator mIndicator;

    @Bind(R.id.tvSkipTutorial)
    TextView mSkipTutorialText;

    @Bind(R.id.boxSearching)
    View mSearchView;

    @Bind(R.id.boxSearching2)
    View mSearchView2;

    @Bind(R.id.boxWishList)
    View mWishListView;

    @Bind(R.id.boxGuideCart)
    View mCartView;

    @Bind(R.id.boxGuideCategories)
    View mCategoriesView;

    @Bind(R.id.boxGuideSubCategories)
    View mSubCategoriesView;

    @Bind(R.id.boxGuideSort)
    View mSortView;

    @Bind(R.id.boxGuideListing)
    View mListingView;

    @Bind(R.id.boxGuideFilter)
    View mFilterView;

    @Bind(R.id.imvSwitchLayout)
    ImageView mSwitchLayoutImage;

    @Bind(R.id.tvSelectedValue)
    TextView tvSelectedValue;

    @Bind(R.id.imvSort)
    ImageView imvSort;

    /**
     * These six settings are written only by the public initData overload and read only when the
     * no-argument initData forwards them. If the caller never set them, false and null are passed
     * on.
     */
    boolean mEnableWistList;

    boolean mEnableSubCategories;

    SortOptModel mSortOptModel;

    ProductSettings.DisplayMode mDisplayMode;

    boolean mEnableProductListing;

    boolean mEnableFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        // The host must supply a ProductComponent. Injection has to come before
        // setLifeCyclePresenter, or the lifecycle would be handed a null presenter.
        getComponent(ProductComponent.class).inject(this);
        setLifeCyclePresenter(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets only the layout's own content show, and the
        // gravity pins the dialog to the bottom, centred across.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        View root = super.onCreateView(inflater, container, savedInstanceState);

        return root;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initData() {
        super.initData();
        // The view is set before initData so that any callback the presenter makes while
        // initialising has a target.
        mPresenter.setView(this);
        mPresenter.initData(mEnableWistList, mEnableSubCategories, mSortOptModel,
                mDisplayMode, mEnableProductListing, mEnableFilter);
    }

    @OnClick(R.id.tvSkipTutorial)
    public void onSkipClick() {
        try {
            // A DialogFragment can throw on dismiss once its state has been saved. Here the
            // exception is printed and the dialog stays open.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void renderTourView(List<GuideModel> guideModelList) {
        // In RTL layouts the pages are reversed and the tour starts from the last page
        if (isRtl()) {
            // Reverses the passed list itself, so any other holder of that list sees the reversed
            // order too.
            Collections.reverse(guideModelList);
        }

        int selectedPosition = 0;

        mAdapter = new GuideAdapter(getChildFragmentManager(), guideModelList);
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);
        if (isRtl()) {
            if(guideModelList != null && !guideModelList.isEmpty()) {
                // With five pages in RTL, the tour starts at position 4, which is the first page
                // before the reversal.
                selectedPosition = guideModelList.size() - 1;
            } else {
                 selectedPosition = 0;
            }
            mPresenter.showGuideView(guideModelList.size() - 1);

        } else {
            mPresenter.showGuideView(0);
        }

        // The indicator is told directly so that its highlighted dot matches the starting page.
        mViewPager.setCurrentItem(selectedPosition, true);
        mIndicator.onPageSelected(selectedPosition);
        // The listener is added after the starting page is set, so moving to that page does not
        // report showGuideView a second time.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page the user lands on is reported to the presenter, which decides which
                // box to reveal and which skip text to show.
                mPresenter.showGuideView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void renderGuideView(int type) {
        // Type numbers 1 to 8 each map to a box, and type 1 reveals both search boxes. Any other
        // value changes nothing. This method only ever makes boxes visible; hiding them is left to
        // renderDefaultGuideView.
        switch (type) {
            case 1:
                mSearchView.setVisibility(View.VISIBLE);
                mSearchView2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mWishListView.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCartView.setVisibility(View.VISIBLE);
                break;
            case 4:
                mCategoriesView.setVisibility(View.VISIBLE);
                break;
            case 5:
                mSubCategoriesView.setVisibility(View.VISIBLE);
                break;
            case 6:
                mSortView.setVisibility(View.VISIBLE);
                break;
            case 7:
                mListingView.setVisibility(View.VISIBLE);
                break;
            case 8:
                mFilterView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void renderView(SortOptModel sortOptModel, ProductSettings.DisplayMode mode) {
        String sortBy = getResources().getString(R.string.product_catalogue_dialog_sort_by_title);

        // If either argument is null, the sort icon, the sort text and the layout icon all keep
        // their current state.
        if (mode != null && sortOptModel != null) {

            // The image is cleared first, so a direction other than "desc" or "asc" leaves the
            // sort icon empty.
            imvSort.setImageResource(0);

            // The constant is on the left, so a null direction simply matches neither branch.
            if ("desc".equals(sortOptModel.getSelectedDirection())) {
                imvSort.setImageResource(R.drawable.abc_ic_sort_dsc);
            } else if ("asc".equals(sortOptModel.getSelectedDirection())) {
                imvSort.setImageResource(R.drawable.abc_ic_sort_mtrl_alpha);
            }
            imvSort.invalidate();
            imvSort.requestLayout();

            List<OrdersModel> orders = sortOptModel.getOrders();
            if (orders != null && !orders.isEmpty()) {
                // The first selected order wins. For example, if the title were "Sort by" and the
                // selected order's name were "Price", the text becomes "Sort by Price". If no
                // order is selected, the text is left as it was.
                for (OrdersModel ordersModel : orders) {
                    if (ordersModel.isSelected()) {
                        StringBuilder sortMethod = new StringBuilder(sortBy);
                        sortMethod.append(" ").append(ordersModel.getName());
                        tvSelectedValue.setText(sortMethod.toString());
                        break;
                    }
                }
            }

            // Each of the three display modes gets its own layout icon.
            switch (mode) {
                case LIST:
                    mSwitchLayoutImage.setImageResource(R.drawable.abc_ic_onecolumn_mtrl_alpha);
                    break;
                case CARD:
                    mSwitchLayoutImage.setImageResource(R.drawable.abc_ic_grid_mtrl_alpha);
                    break;
                case GRID:
                    mSwitchLayoutImage.setImageResource(R.drawable.abc_ic_listview_mtrl_alpha);
                    break;
            }
        }
    }

    @Override
    public void renderDefaultGuideView(boolean enableWisthlist, boolean enableFilter) {
        // INVISIBLE keeps a box's space in the layout, while GONE removes it. A disabled wish list
        // or filter is collapsed, but renderGuideView type 2 or 8 would still make it visible.
        mSearchView.setVisibility(View.INVISIBLE);
        mSearchView2.setVisibility(View.INVISIBLE);
        if (enableWisthlist) {
            mWishListView.setVisibility(View.INVISIBLE);
        } else {
            mWishListView.setVisibility(View.GONE);
        }
        mCartView.setVisibility(View.INVISIBLE);
        mCategoriesView.setVisibility(View.INVISIBLE);
        mSubCategoriesView.setVisibility(View.INVISIBLE);
        mSortView.setVisibility(View.INVISIBLE);
        mListingView.setVisibility(View.INVISIBLE);
        if (enableFilter) {
            mFilterView.setVisibility(View.INVISIBLE);
        } else {
            mFilterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderSkipView(int currentPosition, int size) {
        // The final page shows the end text instead of skip. For example, size 5 at position 4. In
        // RTL the list is reversed, so the final page sits at position 0.
        if (currentPosition == (isRtl() ? 0 : size - 1)) {
            mSkipTutorialText.setText(getString(R.string.guide_end_tutorial));
        } else {
            mSkipTutorialText.setText(getString(R.string.guide_skip_tutorial));
        }
    }

    /**
     * showLoading, hideLoading and showError do nothing in this dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * This overload only stores the settings, so it must be called before the dialog's own
     * initData step forwards them to the presenter.
     */
    public void initData(boolean enableWisthlist, boolean enableSubCategories, SortOptModel sortOptModel,
                         ProductSettings.DisplayMode mode, boolean enableProductListing,
                         boolean enableFilter) {
        mEnableWistList = enableWisthlist;
        mEnableSubCategories = enableSubCategories;
        mSortOptModel = sortOptModel;
        mDisplayMode = mode;
        mEnableProductListing = enableProductListing;
        mEnableFilter = enableFilter;
    }

    private boolean isRtl() {
        // The direction is judged from this fragment's context together with the default locale.
        return ScreenUtils.isRtl(getContext(), Locale.getDefault());
    }
}
