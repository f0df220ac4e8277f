/*
 * Builds the main shopping tour from feature flags and forwards page selections to the view.
 * initData stores the flags and rebuilds the list in a fixed type order from 1 to 8. It then
 * renders the pager and passes the sort option and display mode for the view to draw. Items 1, 3
 * and 4 are always added; the others depend on their flag or on a non-null sort option. setView
 * must come first because labels are read through the view's Context.
 */
package com.galririo.threesixty.ecom.feature.guide.presenter.implement;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.guide.presenter.GuidePresenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideView;
import com.galririo.threesixty.ecom.model.guide.GuideModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

public class GuidePresenterImp implements GuidePresenter {

    private GuideView mView;

    private List<GuideModel> mItems;

    /**
     * These fields are package-private. initData sets all five, and showGuideView reads the
     * wishlist and filter flags on each page change.
     */
    boolean mEnableFilter;
    boolean mEnableWistList;
    boolean mEnableSubCategories;
    SortOptModel mSortOptModel;
    ProductSettings.DisplayMode mDisplayMode;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull GuideView view) {
        mView = view;
    }

    @Override
    public void initData(boolean enableWisthlist, boolean enableSubCategories,
                         SortOptModel sortOptModel, ProductSettings.DisplayMode displayMode,
                         boolean enableProductListing, boolean enableFilter) {
        mEnableWistList = enableWisthlist;
        mEnableSubCategories = enableSubCategories;
        mSortOptModel = sortOptModel;
        mEnableFilter = enableFilter;
        mDisplayMode = displayMode;

        // The list is cleared rather than replaced, so calling initData again rebuilds the pages
        // without duplicates.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        mItems.add(new GuideModel(1, getString(R.string.guide_search),
                getString(R.string.guide_search_detail), R.drawable.ic_guide_search));

        if (enableWisthlist) {
            mItems.add(new GuideModel(2, getString(R.string.guide_wishlist),
                    getString(R.string.guide_wishlist_detail), R.drawable.ic_guide_wishlist));
        }

        // The cart page has an empty detail string, unlike the other pages.
        mItems.add(new GuideModel(3, getString(R.string.guide_shopping_cart), "",
                R.drawable.ic_guide_cart));

        mItems.add(new GuideModel(4, getString(R.string.guide_categories_list),
                getString(R.string.guide_categories_list_detail), R.drawable.ic_guide_list));

        if (enableSubCategories) {
            mItems.add(new GuideModel(5,
                    getString(R.string.guide_show_subcategories),
                    getString(R.string.guide_show_subcategories_detail),
                    R.drawable.ic_guide_subcategories));
        }

        // The sorting page is added whenever a sort option object is passed, whatever it contains.
        if (sortOptModel != null) {
            mItems.add(new GuideModel(6, getString(R.string.guide_product_sorting),
                    getString(R.string.guide_product_sorting_detail), R.drawable.ic_guide_sorting));
        }

        // enableProductListing only decides this page; unlike the other flags, it is not stored in
        // a field.
        if (enableProductListing) {
            mItems.add(new GuideModel(7,
                    getString(R.string.guide_product_listing_layout),
                    getString(R.string.guide_product_listing_layout_detail),
                    R.drawable.ic_guide_layout));
        }

        if (enableFilter) {
            mItems.add(new GuideModel(8, getString(R.string.guide_product_filter),
                    getString(R.string.guide_product_filter_detail), R.drawable.ic_guide_filter));
        }

        mView.renderTourView(mItems);
        mView.renderView(sortOptModel, displayMode);
    }

    @Override
    public void showGuideView(int position) {
        // Example: with wishlist off, subcategories on, sort null, listing off and filter on, the
        // list holds types 1, 3, 4, 5 and 8. Position 2 then yields type 4, and the skip view gets
        // size 5.
        GuideModel guideModel = mItems.get(position);
        // On every page change the default state is sent first, so the type-specific call always
        // comes last.
        mView.renderDefaultGuideView(mEnableWistList, mEnableFilter);
        mView.renderGuideView(guideModel.getType());
        mView.renderSkipView(position, mItems.size());
    }

    private Context getContext() {
        return mView.getContext();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }
}
