/*
 * Puts the attribute container and the custom option builder of a configurable product into
 * ConfigurableProductView. Each lookup fails with the field name if its id is missing or has the
 * wrong type, and unbind clears both fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ConfigurableProductView$$ViewBinder<T extends ConfigurableProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxAttribute, "field 'boxAttribute'");
    target.boxAttribute = finder.castView(view, R.id.boxAttribute, "field 'boxAttribute'");
    view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
    target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
  }

  @Override public void unbind(T target) {
    target.boxAttribute = null;
    target.boxCustomOption = null;
  }
}
