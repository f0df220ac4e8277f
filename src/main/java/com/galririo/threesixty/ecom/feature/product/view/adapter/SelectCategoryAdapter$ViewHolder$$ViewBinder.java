/*
 * Binds the tvName field of SelectCategoryAdapter.ViewHolder to the view with id
 * selected_category_name and clears it on unbind. The view is required, so binding fails if the
 * row layout lacks it.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectCategoryAdapter$ViewHolder$$ViewBinder<T extends SelectCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selected_category_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.selected_category_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
