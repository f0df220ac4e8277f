/*
 * Binds ViewLookActivity's views and click handlers onto the activity after the base binder has
 * bound its own fields. bind looks up each id in source and requires that it exists. It stores
 * each view in the matching field, and for the shop, back, next and previous views it attaches a
 * click listener that calls the activity's handler. unbind clears the same six fields so the
 * activity no longer references the views after teardown.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ViewLookActivity$$ViewBinder<T extends ViewLookActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are bound before this class's own; unbind
    // also calls super first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // mShopButton is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.btnShopLook, "field 'mShopButton' and method 'onShopClick'");
    target.mShopButton = view;
    // DebouncingOnClickListener ignores taps that arrive too close together, so a quick double tap
    // calls onShopClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onShopClick();
        }
      });
    view = finder.findRequiredView(source, R.id.imvBack, "field 'mBackImage' and method 'onBackClick'");
    target.mBackImage = finder.castView(view, R.id.imvBack, "field 'mBackImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.imvNext, "field 'mNextImage' and method 'onNextClick'");
    target.mNextImage = finder.castView(view, R.id.imvNext, "field 'mNextImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNextClick();
        }
      });
    view = finder.findRequiredView(source, R.id.imvPrevious, "field 'mPreviousImage' and method 'onPreviousClick'");
    target.mPreviousImage = finder.castView(view, R.id.imvPrevious, "field 'mPreviousImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPreviousClick();
        }
      });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mProcessingView'");
    target.mProcessingView = finder.castView(view, R.id.viewProcessing, "field 'mProcessingView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mViewPager = null;
    target.mShopButton = null;
    target.mBackImage = null;
    target.mNextImage = null;
    target.mPreviousImage = null;
    target.mProcessingView = null;
  }
}
