/*
 * Looks up each view of a cross-sell row by its resource id and assigns it to the matching field
 * of the CrossSellViewHolder, then clears those fields again on unbind. The holder's constructor
 * triggers bind through ButterKnife.bind, so the fields are set before any listener is attached to
 * them. Views are cast to the declared field type. Fields declared as plain View are assigned
 * without a cast.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CrossSellViewHolder$$ViewBinder<T extends CrossSellViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the
    // inflated layout, so every view listed here must exist in adapter_cross_sell_item_view.
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
    view = finder.findRequiredView(source, R.id.imvProduct, "field 'imvProduct'");
    target.imvProduct = finder.castView(view, R.id.imvProduct, "field 'imvProduct'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
    // The id tvProductTotalPrice fills the field tvTotalPrice; the field name and the id differ.
    view = finder.findRequiredView(source, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tvProductTotalPrice, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.layoutQuantity, "field 'layoutQuantity'");
    target.layoutQuantity = view;
    view = finder.findRequiredView(source, R.id.tvX, "field 'tvX'");
    target.tvX = finder.castView(view, R.id.tvX, "field 'tvX'");
    view = finder.findRequiredView(source, R.id.boxQuantityPrice, "field 'layoutQuantityPrice'");
    target.layoutQuantityPrice = view;
    view = finder.findRequiredView(source, R.id.imvAddToCart, "field 'imvAddToCart'");
    target.imvAddToCart = finder.castView(view, R.id.imvAddToCart, "field 'imvAddToCart'");
    view = finder.findRequiredView(source, R.id.boxClickExpand, "field 'boxClickExpand'");
    target.boxClickExpand = view;
    view = finder.findRequiredView(source, R.id.boxDescription, "field 'boxDescription'");
    target.boxDescription = view;
    view = finder.findRequiredView(source, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    target.webViewFullDesc = finder.castView(view, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    view = finder.findRequiredView(source, R.id.imvArrow, "field 'imvArrow'");
    target.imvArrow = finder.castView(view, R.id.imvArrow, "field 'imvArrow'");
  }

  @Override
  public void unbind(T target) {
    target.boxContent = null;
    target.imvProduct = null;
    target.tvName = null;
    target.tvPrice = null;
    target.boxQuantity = null;
    target.tvTotalPrice = null;
    target.layoutQuantity = null;
    target.tvX = null;
    target.layoutQuantityPrice = null;
    target.imvAddToCart = null;
    target.boxClickExpand = null;
    target.boxDescription = null;
    target.webViewFullDesc = null;
    target.imvArrow = null;
  }
}
