/*
 * Looks up each of the eight views a TextViewHolder needs by resource id and stores them in its
 * public fields, then clears those same fields on unbind. ButterKnife.bind, as called from the
 * holder's constructor, reaches this binder through its class name.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TextViewHolder$$ViewBinder<T extends TextViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from the source view, naming the quoted field in
   * the message. castView then casts to the field's declared type, so a layout whose view has a
   * different type fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.tvStockStatus, "field 'tvStockStatus'");
    target.tvStockStatus = finder.castView(view, R.id.tvStockStatus, "field 'tvStockStatus'");
    view = finder.findRequiredView(source, R.id.imvOption, "field 'imvOption'");
    target.imvOption = finder.castView(view, R.id.imvOption, "field 'imvOption'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.boxAlign, "field 'boxAlign'");
    target.boxAlign = finder.castView(view, R.id.boxAlign, "field 'boxAlign'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder no longer points into the view tree; it
   * must be bound again before those fields are read.
   */
  @Override public void unbind(T target) {
    target.imvImage = null;
    target.tvTitle = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.tvStockStatus = null;
    target.imvOption = null;
    target.tvDescription = null;
    target.boxAlign = null;
  }
}
