/*
 * Binds the item view's radio button and value text fields to the views with matching ids in its
 * layout, and clears both fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxItemView$$ViewBinder<T extends BoxFilterNonSelectedBoxItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing or wrongly typed view is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.rbtnValue, "field 'rbtnValue'");
    target.rbtnValue = finder.castView(view, R.id.rbtnValue, "field 'rbtnValue'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  /**
   * Nulling both fields means the target no longer keeps the old views reachable once unbound.
   */
  @Override public void unbind(T target) {
    target.rbtnValue = null;
    target.tvValue = null;
  }
}
