/*
 * Binds the single tvStatePostCode text view of a CheckoutCityStatePostCodeItemView from its
 * layout and nulls the field on unbind. The lookup is required, and castView checks that the view
 * found is a TextView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckoutCityStatePostCodeItemView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.custom.CheckoutCityStatePostCodeItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStatePostCode, "field 'tvStatePostCode'");
    target.tvStatePostCode = finder.<TextView>castView(view, R.id.tvStatePostCode, "field 'tvStatePostCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvStatePostCode = null;
  }
}
