/*
 * Binds the two LinearLayouts and five TextViews of CustomerInfoView by id in bind, and clears all
 * seven fields in unbind. Every lookup uses findRequiredView, so bind throws, naming the quoted
 * field, if any of these ids is absent from the source or holds a view of another type.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomerInfoView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomerInfoView> implements ButterKnife.ViewBinder<T> {
  /**
   * The same local view carries each found view just long enough for castView to convert it to the
   * type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutDefault, "field 'layoutDefault'");
    target.layoutDefault = finder.castView(view, R.id.layoutDefault, "field 'layoutDefault'");
    view = finder.findRequiredView(source, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'");
    target.layoutCustomerInfo = finder.castView(view, R.id.layoutCustomerInfo, "field 'layoutCustomerInfo'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCustomerName, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tvCustomerName, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tvCustomerEmail, "field 'tvCustomerEmail'");
    target.tvCustomerEmail = finder.castView(view, R.id.tvCustomerEmail, "field 'tvCustomerEmail'");
    view = finder.findRequiredView(source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'");
    target.tvCustomerPhone = finder.castView(view, R.id.tvCustomerPhone, "field 'tvCustomerPhone'");
    view = finder.findRequiredView(source, R.id.tvCustomerDob, "field 'tvCustomerDob'");
    target.tvCustomerDob = finder.castView(view, R.id.tvCustomerDob, "field 'tvCustomerDob'");
  }

  /**
   * Once unbind has run every field is null, so the view's display methods cannot run again until
   * bind is called.
   */
  @Override public void unbind(T target) {
    target.layoutDefault = null;
    target.layoutCustomerInfo = null;
    target.tvTitle = null;
    target.tvCustomerName = null;
    target.tvCustomerEmail = null;
    target.tvCustomerPhone = null;
    target.tvCustomerDob = null;
  }
}
