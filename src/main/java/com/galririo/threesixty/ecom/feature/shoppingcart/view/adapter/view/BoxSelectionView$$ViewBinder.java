/*
 * Gives BoxSelectionView its option box for ButterKnife: bind finds boxSelection in source and
 * casts it to the field's type, and unbind clears it.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the option box of BoxSelectionView.
 */
public class BoxSelectionView$$ViewBinder<T extends BoxSelectionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
  }

  @Override public void unbind(T target) {
    // Cleared so the custom view keeps no reference to the unbound layout.
    target.boxSelection = null;
  }
}
