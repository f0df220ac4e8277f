/*
 * Fills MessageDetailsFragment's four view fields from its layout and nulls them on unbind; each
 * view is looked up by id and cast to the field's declared type.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageDetailsFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.MessageDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.tvMessageDetails, "field 'tvMessageDetails'");
    target.tvMessageDetails = finder.castView(view, R.id.tvMessageDetails, "field 'tvMessageDetails'");
    view = finder.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    target.viewBlocked = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.boxMessageDetail, "field 'boxMessageDetail'");
    target.boxMessageDetail = finder.castView(view, R.id.boxMessageDetail, "field 'boxMessageDetail'");
  }

  /**
   * This binder has no base binder, so unbind only nulls its own four fields and calls no super.
   */
  @Override public void unbind(T target) {
    target.tvMessageDetails = null;
    target.viewBlocked = null;
    target.viewProcessing = null;
    target.boxMessageDetail = null;
  }
}
