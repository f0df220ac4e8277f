/*
 * Connects ContactDetailDialogFragment to its layout: bind finds the name, phone and e-mail text
 * fields by id and stores them in the fragment, then hooks the save and cancel buttons to
 * onClickSave and onClickCancel. unbind later drops the field references again.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the fields and buttons of ContactDetailDialogFragment.
 */
public class ContactDetailDialogFragment$$ViewBinder<T extends ContactDetailDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source instead of returning null, so
    // every view looked up here must exist in the layout; the quoted text only names the member in
    // that error message.
    view = finder.findRequiredView(source, R.id.edtContactName, "field 'edtContactName'");
    target.edtContactName = finder.castView(view, R.id.edtContactName, "field 'edtContactName'");
    view = finder.findRequiredView(source, R.id.edtContactPhone, "field 'edtContactPhone'");
    target.edtContactPhone = finder.castView(view, R.id.edtContactPhone, "field 'edtContactPhone'");
    view = finder.findRequiredView(source, R.id.edtContactEmail, "field 'edtContactEmail'");
    target.edtContactEmail = finder.castView(view, R.id.edtContactEmail, "field 'edtContactEmail'");
    view = finder.findRequiredView(source, R.id.btnSaveContact, "method 'onClickSave'");
    // DebouncingOnClickListener ignores a further click that arrives before the one already
    // accepted has been handled, so a quick double tap on save does not reach onClickSave twice at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancelContact, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners set in bind stay attached to the button
   * views.
   */
  @Override public void unbind(T target) {
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.edtContactEmail = null;
  }
}
