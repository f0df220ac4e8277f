/*
 * Gives SingleSelectionView its title and value text views for ButterKnife: bind finds each id in
 * source and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the title and value of SingleSelectionView.
 */
public class SingleSelectionView$$ViewBinder<T extends SingleSelectionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSelectionTitle, "field 'tvSelectionTitle'");
    target.tvSelectionTitle = finder.castView(view, R.id.tvSelectionTitle, "field 'tvSelectionTitle'");
    view = finder.findRequiredView(source, R.id.tvSelectionValue, "field 'tvSelectionValue'");
    target.tvSelectionValue = finder.castView(view, R.id.tvSelectionValue, "field 'tvSelectionValue'");
  }

  /**
   * Clearing both fields drops the view's hold on the unbound layout.
   */
  @Override public void unbind(T target) {
    target.tvSelectionTitle = null;
    target.tvSelectionValue = null;
  }
}
