/*
 * Gives ShippingMethodGroupView its title text view and item box for ButterKnife. bind finds both
 * in source and casts them to the field types, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the title and item box of ShippingMethodGroupView.
 */
public class ShippingMethodGroupView$$ViewBinder<T extends ShippingMethodGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // castView casts to the declared type of the field, so the view with this id must be of that
    // type.
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.boxItem, "field 'boxItem'");
    target.boxItem = finder.castView(view, R.id.boxItem, "field 'boxItem'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.boxItem = null;
  }
}
