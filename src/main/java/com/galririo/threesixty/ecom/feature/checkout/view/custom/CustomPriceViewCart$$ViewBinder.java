/*
 * Binds CustomPriceViewCart's two layouts and four price text views through ButterKnife. bind
 * finds each by id in source, casts it to its field's type and assigns it, and throws with the
 * quoted field name if a view is missing or of the wrong type. unbind resets the same six fields
 * to null, after which build must not run.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomPriceViewCart$$ViewBinder<T extends CustomPriceViewCart>
    implements ButterKnife.ViewBinder<T> {
  /**
   * All six views are required, since build may show either layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutSubtotal, "field 'layoutSubtotal'");
    target.layoutSubtotal = finder.castView(view, R.id.layoutSubtotal, "field 'layoutSubtotal'");
    view = finder.findRequiredView(source, R.id.layoutSubtotalAndDiscount, "field 'layoutSubtotalAndDiscount'");
    target.layoutSubtotalAndDiscount = finder.castView(view, R.id.layoutSubtotalAndDiscount, "field 'layoutSubtotalAndDiscount'");
    view = finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
    view = finder.findRequiredView(source, R.id.tvDSubtotal, "field 'tvDSubtotal'");
    target.tvDSubtotal = finder.castView(view, R.id.tvDSubtotal, "field 'tvDSubtotal'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
  }

  @Override public void unbind(T target) {
    target.layoutSubtotal = null;
    target.layoutSubtotalAndDiscount = null;
    target.tvSubtotal = null;
    target.tvDSubtotal = null;
    target.tvDiscount = null;
    target.tvTotal = null;
  }
}
