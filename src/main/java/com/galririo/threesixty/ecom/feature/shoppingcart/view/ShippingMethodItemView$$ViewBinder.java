/*
 * Looks up the seven views of a shipping method row by id in the inflated source and assigns each
 * to its matching field on the row, casting to the field's type. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails at bind time with the field named
 * in the message. unbind sets all seven fields back to null so the row no longer holds its child
 * views.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodItemView$$ViewBinder<T extends ShippingMethodItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbtnValue, "field 'rbtnValue'");
    target.rbtnValue = finder.castView(view, R.id.rbtnValue, "field 'rbtnValue'");
    view = finder.findRequiredView(source, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    target.layoutShippingItem = finder.castView(view, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    view = finder.findRequiredView(source, R.id.tvShippingName, "field 'tvShippingName'");
    target.tvShippingName = finder.castView(view, R.id.tvShippingName, "field 'tvShippingName'");
    view = finder.findRequiredView(source, R.id.tvShippingPrice, "field 'tvShippingPrice'");
    target.tvShippingPrice = finder.castView(view, R.id.tvShippingPrice, "field 'tvShippingPrice'");
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption'");
    target.spnOption = finder.castView(view, R.id.spnOption, "field 'spnOption'");
    view = finder.findRequiredView(source, R.id.boxSelectOption, "field 'boxSelectOption'");
    target.boxSelectOption = finder.castView(view, R.id.boxSelectOption, "field 'boxSelectOption'");
    view = finder.findRequiredView(source, R.id.tvMethodDescription, "field 'tvMethodDescription'");
    target.tvMethodDescription = finder.castView(view, R.id.tvMethodDescription, "field 'tvMethodDescription'");
  }

  @Override
  public void unbind(T target) {
    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
    target.spnOption = null;
    target.boxSelectOption = null;
    target.tvMethodDescription = null;
  }
}
