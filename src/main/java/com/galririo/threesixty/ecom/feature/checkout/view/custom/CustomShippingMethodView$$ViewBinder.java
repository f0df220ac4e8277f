/*
 * Wires the three TextViews of CustomShippingMethodView by id in bind and clears them in unbind.
 * Each lookup is required, so bind throws, naming the quoted field, when tvShippingMethod,
 * tvDescription or tvOption is missing from the source.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomShippingMethodView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomShippingMethodView> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each id and holds the found view only until castView converts it
   * to the target field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    target.tvShippingMethod = finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tvOption, "field 'tvOption'");
    target.tvOption = finder.castView(view, R.id.tvOption, "field 'tvOption'");
  }

  @Override public void unbind(T target) {
    target.tvShippingMethod = null;
    target.tvDescription = null;
    target.tvOption = null;
  }
}
