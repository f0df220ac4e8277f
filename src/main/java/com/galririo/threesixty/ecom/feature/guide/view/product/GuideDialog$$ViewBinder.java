/*
 * Connects the guide dialog's fields to the views of its inflated layout. bind looks up each
 * required view in source by resource id and stores it on the target. Fields typed narrower than
 * View are cast first. The skip text also gets a click listener that calls onSkipClick. unbind
 * nulls the same fields, so the target stops holding the views. bind has to run before the dialog
 * reads any of these fields.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GuideDialog$$ViewBinder<T extends GuideDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field, and for the skip text the method too, so that an
   * error about an absent view says which member needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.boxSearching, "field 'mSearchView'");
    // The highlight boxes are kept as plain View, so they are stored without a cast.
    target.mSearchView = view;
    view = finder.findRequiredView(source, R.id.boxSearching2, "field 'mSearchView2'");
    target.mSearchView2 = view;
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'mWishListView'");
    target.mWishListView = view;
    view = finder.findRequiredView(source, R.id.boxGuideCart, "field 'mCartView'");
    target.mCartView = view;
    view = finder.findRequiredView(source, R.id.boxGuideCategories, "field 'mCategoriesView'");
    target.mCategoriesView = view;
    view = finder.findRequiredView(source, R.id.boxGuideSubCategories, "field 'mSubCategoriesView'");
    target.mSubCategoriesView = view;
    view = finder.findRequiredView(source, R.id.boxGuideSort, "field 'mSortView'");
    target.mSortView = view;
    view = finder.findRequiredView(source, R.id.boxGuideListing, "field 'mListingView'");
    target.mListingView = view;
    view = finder.findRequiredView(source, R.id.boxGuideFilter, "field 'mFilterView'");
    target.mFilterView = view;
    view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'mSwitchLayoutImage'");
    target.mSwitchLayoutImage = finder.castView(view, R.id.imvSwitchLayout, "field 'mSwitchLayoutImage'");
    // The skip text serves as both a field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.tvSkipTutorial, "field 'mSkipTutorialText' and method 'onSkipClick'");
    target.mSkipTutorialText = finder.castView(view, R.id.tvSkipTutorial, "field 'mSkipTutorialText'");
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the previous one has
    // been handled, so a quick double tap does not call onSkipClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    target.tvSelectedValue = finder.castView(view, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    view = finder.findRequiredView(source, R.id.imvSort, "field 'imvSort'");
    target.imvSort = finder.castView(view, R.id.imvSort, "field 'imvSort'");
  }

  /**
   * Clears exactly the fields set in bind. After this, dialog code that touches these views must
   * not run.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mIndicator = null;
    target.mSearchView = null;
    target.mSearchView2 = null;
    target.mWishListView = null;
    target.mCartView = null;
    target.mCategoriesView = null;
    target.mSubCategoriesView = null;
    target.mSortView = null;
    target.mListingView = null;
    target.mFilterView = null;
    target.mSwitchLayoutImage = null;
    target.mSkipTutorialText = null;
    target.tvSelectedValue = null;
    target.imvSort = null;
  }
}
