/*
 * Connects the review-creation fragment to its layout. bind finds eight views by id, casts each to
 * its field type and assigns it to the fragment, and gives the submit button a click listener that
 * calls onClickSubmit. unbind clears the same eight fields so the fragment keeps no views after
 * its layout is destroyed.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CreateProductReviewFragment$$ViewBinder<T extends CreateProductReviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxReviewForm, "field 'boxReviewForm'");
    target.boxReviewForm = finder.castView(view, R.id.boxReviewForm, "field 'boxReviewForm'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.scvWrapper, "field 'scvWrapper'");
    target.scvWrapper = finder.castView(view, R.id.scvWrapper, "field 'scvWrapper'");
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    // The description names both the field and the click method, so a missing view reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.btnSubmitReview, "field 'btnSubmitReview' and method 'onClickSubmit'");
    target.btnSubmitReview = finder.castView(view, R.id.btnSubmitReview, "field 'btnSubmitReview'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.boxReviewForm = null;
    target.viewProcessing = null;
    target.imvImage = null;
    target.tvCatalogDisplay = null;
    target.tvTitle = null;
    target.scvWrapper = null;
    target.viewRoot = null;
    target.btnSubmitReview = null;
  }
}
