/*
 * Binds the ten view fields of PhotoBaseSearchAdapter.PhotoViewHolder from a row layout, one group
 * for a category cell and one for a product cell, and nulls them all on unbind. Every view except
 * the product description is required, so a layout lacking one fails at bind time.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PhotoBaseSearchAdapter$PhotoViewHolder$$ViewBinder<T extends PhotoBaseSearchAdapter.PhotoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // photoLayout and productLayout are kept as plain views without a cast; the other fields are
    // cast to their declared types.
    view = finder.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
    target.photoLayout = view;
    view = finder.findRequiredView(source, R.id.ImvCategoryPhoto, "field 'categoryImage'");
    target.categoryImage = finder.castView(view, R.id.ImvCategoryPhoto, "field 'categoryImage'");
    // Field names do not always follow the ids: categoryText comes from tvCategoryItemCount,
    // productLayout from boxProductInfo and optionImage from imvAction.
    view = finder.findRequiredView(source, R.id.tvCategoryItemCount, "field 'categoryText'");
    target.categoryText = finder.castView(view, R.id.tvCategoryItemCount, "field 'categoryText'");
    view = finder.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
    target.productLayout = view;
    view = finder.findRequiredView(source, R.id.imvProductPhoto, "field 'productImage'");
    target.productImage = finder.castView(view, R.id.imvProductPhoto, "field 'productImage'");
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'productText'");
    target.productText = finder.castView(view, R.id.tvProductTitle, "field 'productText'");
    // The description is the only optional view, so code that uses productDescriptionText must
    // allow for it being missing from the layout.
    view = finder.findOptionalView(source, R.id.tvProductDescription, "field 'productDescriptionText'");
    target.productDescriptionText = finder.castView(view, R.id.tvProductDescription, "field 'productDescriptionText'");
    view = finder.findRequiredView(source, R.id.tvStock, "field 'productStockText'");
    target.productStockText = finder.castView(view, R.id.tvStock, "field 'productStockText'");
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'productPriceBuilder'");
    target.productPriceBuilder = finder.castView(view, R.id.viewPriceBuilder, "field 'productPriceBuilder'");
    view = finder.findRequiredView(source, R.id.imvAction, "field 'optionImage'");
    target.optionImage = finder.castView(view, R.id.imvAction, "field 'optionImage'");
  }

  @Override public void unbind(T target) {
    target.photoLayout = null;
    target.categoryImage = null;
    target.categoryText = null;
    target.productLayout = null;
    target.productImage = null;
    target.productText = null;
    target.productDescriptionText = null;
    target.productStockText = null;
    target.productPriceBuilder = null;
    target.optionImage = null;
  }
}
