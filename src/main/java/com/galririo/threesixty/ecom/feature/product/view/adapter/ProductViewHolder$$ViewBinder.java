/*
 * Wires the nine view fields of ProductViewHolder to children of its row layout and releases them.
 * bind finds each id as a required view, failing with the quoted field description when it is
 * missing, and casts it to the field's type; unbind nulls the same nine fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galririo.threesixty.ecom.R;

public class ProductViewHolder$$ViewBinder<T extends ProductViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    // viewOutStock is a plain View field, so the found view is stored without a cast.
    target.viewOutStock = view;
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.rbRated, "field 'rbRated'");
    target.rbRated = finder.castView(view, R.id.rbRated, "field 'rbRated'");
    view = finder.findRequiredView(source, R.id.tvReviewCounter, "field 'tvReviewCounter'");
    target.tvReviewCounter = finder.castView(view, R.id.tvReviewCounter, "field 'tvReviewCounter'");
    view = finder.findRequiredView(source, R.id.boxAlign, "field 'boxAlign'");
    // boxAlign, boxProductTagView, rbRated and tvReviewCounter are package-private in the holder;
    // these assignments compile only because the binder shares its package.
    target.boxAlign = finder.castView(view, R.id.boxAlign, "field 'boxAlign'");
    view = finder.findRequiredView(source, R.id.boxProductTagView, "field 'boxProductTagView'");
    target.boxProductTagView = finder.castView(view, R.id.boxProductTagView, "field 'boxProductTagView'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors the fields set in bind; the two lists have to stay in step.
    target.imvImage = null;
    target.tvTitle = null;
    target.viewOutStock = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.rbRated = null;
    target.tvReviewCounter = null;
    target.boxAlign = null;
    target.boxProductTagView = null;
  }
}
