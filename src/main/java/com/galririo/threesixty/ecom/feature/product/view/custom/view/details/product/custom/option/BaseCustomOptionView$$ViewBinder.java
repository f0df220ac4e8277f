/*
 * Connects a BaseCustomOptionView to its layout: bind looks up the root and title views by id in
 * source and stores them in the target's fields, and unbind clears those fields again. The option
 * binders below extend it and call it before their own steps.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BaseCustomOptionView$$ViewBinder<T extends BaseCustomOptionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvOptionTitle'");
    target.tvOptionTitle = finder.castView(view, R.id.tvTitle, "field 'tvOptionTitle'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvOptionTitle = null;
  }
}
