/*
 * Puts the root view, the title text and the option spinner of one attribute picker into
 * AttributeView. viewRoot is kept as a plain View with no cast. All three ids are required, and
 * unbind nulls them.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AttributeView$$ViewBinder<T extends AttributeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption'");
    target.spnOption = finder.castView(view, R.id.spnOption, "field 'spnOption'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
    target.spnOption = null;
  }
}
