/*
 * Binds the fourteen view fields of WishList2ViewHolder from a wish list row: the swipe layout and
 * its delete area, the item box with image, brand and product name, the cart and update icons, a
 * left-side layout, and the price, stock, option and note builder views. All of them are required,
 * so a row layout lacking any one fails at bind time. Unbind sets every field back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishList2ViewHolder$$ViewBinder<T extends WishList2ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The swipe view's id is swipe, while its field is swipeLayout.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    // layoutDelete, btnDelete, boxItem, imvUpdate and redLayoutLeft stay plain views. The rest are
    // cast to their field types, and a view of another type fails in castView.
    view = finder.findRequiredView(source, R.id.layoutDelete, "field 'layoutDelete'");
    target.layoutDelete = view;
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = view;
    view = finder.findRequiredView(source, R.id.boxItem, "field 'boxItem'");
    target.boxItem = view;
    view = finder.findRequiredView(source, R.id.imvProductImage, "field 'imvProductImage'");
    target.imvProductImage = finder.castView(view, R.id.imvProductImage, "field 'imvProductImage'");
    view = finder.findRequiredView(source, R.id.tvBrandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tvBrandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.imvAddToCart, "field 'imvAddToCart'");
    target.imvAddToCart = finder.castView(view, R.id.imvAddToCart, "field 'imvAddToCart'");
    view = finder.findRequiredView(source, R.id.imvUpdate, "field 'imvUpdate'");
    target.imvUpdate = view;
    view = finder.findRequiredView(source, R.id.redLayoutLeft, "field 'redLayoutLeft'");
    target.redLayoutLeft = view;
    // The builder views are custom types, so the row layout must declare them with those classes
    // for the casts to succeed.
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    target.viewPriceBuilder = finder.castView(view, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    view = finder.findRequiredView(source, R.id.viewStockBuilder, "field 'viewStockBuilder'");
    target.viewStockBuilder = finder.castView(view, R.id.viewStockBuilder, "field 'viewStockBuilder'");
    view = finder.findRequiredView(source, R.id.viewOptionBuilder, "field 'viewOptionBuilder'");
    target.viewOptionBuilder = finder.castView(view, R.id.viewOptionBuilder, "field 'viewOptionBuilder'");
    view = finder.findRequiredView(source, R.id.viewNoteBuilder, "field 'viewNoteBuilder'");
    target.viewNoteBuilder = finder.castView(view, R.id.viewNoteBuilder, "field 'viewNoteBuilder'");
  }

  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.btnDelete = null;
    target.boxItem = null;
    target.imvProductImage = null;
    target.tvBrandName = null;
    target.tvProductName = null;
    target.imvAddToCart = null;
    target.imvUpdate = null;
    target.redLayoutLeft = null;
    target.viewPriceBuilder = null;
    target.viewStockBuilder = null;
    target.viewOptionBuilder = null;
    target.viewNoteBuilder = null;
  }
}
