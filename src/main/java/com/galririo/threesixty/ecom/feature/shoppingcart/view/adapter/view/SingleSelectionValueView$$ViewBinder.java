/*
 * Gives SingleSelectionValueView the name, quantity and price text views that display writes to.
 * bind finds and casts each of the three ids in source, and unbind clears all three.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the name, quantity and price of SingleSelectionValueView.
 */
public class SingleSelectionValueView$$ViewBinder<T extends SingleSelectionValueView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required; a missing one stops the bind with an error that names the field.
    view = finder.findRequiredView(source, R.id.tvItemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tvItemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tvItemQuantity, "field 'tvItemQuantity'");
    target.tvItemQuantity = finder.castView(view, R.id.tvItemQuantity, "field 'tvItemQuantity'");
    view = finder.findRequiredView(source, R.id.tvItemPrice, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tvItemPrice, "field 'tvItemPrice'");
  }

  /**
   * All three fields are cleared, so calling display after unbind would find no views.
   */
  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemQuantity = null;
    target.tvItemPrice = null;
  }
}
