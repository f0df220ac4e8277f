/*
 * Connects a MagentoOrderItemsOptionView to the three LinearLayouts in its inflated layout and
 * later releases them. bind finds each id under source, casts the view into the matching target
 * field, and fails through findRequiredView when an id is absent; unbind clears the same fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemsOptionView$$ViewBinder<T extends MagentoOrderItemsOptionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
    view = finder.findRequiredView(source, R.id.layoutBundleText, "field 'layoutBundleText'");
    target.layoutBundleText = finder.castView(view, R.id.layoutBundleText, "field 'layoutBundleText'");
    view = finder.findRequiredView(source, R.id.boxBundleOption, "field 'boxBundleOption'");
    target.boxBundleOption = finder.castView(view, R.id.boxBundleOption, "field 'boxBundleOption'");
  }

  /**
   * Only the target's references are cleared; the views themselves stay in the hierarchy.
   */
  @Override public void unbind(T target) {
    target.boxOption = null;
    target.layoutBundleText = null;
    target.boxBundleOption = null;
  }
}
