/*
 * Gives ShippingMethodView its root box for ButterKnife: bind finds it in source by id, and unbind
 * clears it.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the root box of ShippingMethodView.
 */
public class ShippingMethodView$$ViewBinder<T extends ShippingMethodView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    // The id is required, so a layout without viewRoot stops the bind rather than leaving the
    // field null.
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
