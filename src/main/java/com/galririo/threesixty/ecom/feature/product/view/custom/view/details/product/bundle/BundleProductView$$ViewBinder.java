/*
 * Puts the bundle option container and the custom option builder into BundleProductView.
 * BundleProductView's render calls use both fields, so binding has to happen before any render
 * call; unbind nulls them.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BundleProductView$$ViewBinder<T extends BundleProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxBundleOption, "field 'boxBundleOption'");
    target.boxBundleOption = finder.castView(view, R.id.boxBundleOption, "field 'boxBundleOption'");
    view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
    target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
  }

  @Override public void unbind(T target) {
    target.boxBundleOption = null;
    target.boxCustomOption = null;
  }
}
