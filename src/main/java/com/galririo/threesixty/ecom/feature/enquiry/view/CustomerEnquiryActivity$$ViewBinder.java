/*
 * Binds the enquiry activity's submit image after the base activity binder has bound its own
 * fields, and on unbind clears it after the base clears its fields.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class CustomerEnquiryActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails here at bind time when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.imvSubmit, "field 'imvSubmit'");
    target.imvSubmit = finder.castView(view, R.id.imvSubmit, "field 'imvSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imvSubmit = null;
  }
}
