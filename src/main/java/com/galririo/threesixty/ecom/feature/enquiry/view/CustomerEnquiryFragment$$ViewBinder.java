/*
 * Looks up each view of the enquiry form by id in the inflated layout and stores it in the
 * fragment's matching field, then on unbind sets every one of those fields back to null. The
 * fields are the name, contact number, email and message inputs, the subject spinner, the input
 * layouts and row containers around them, an instruction text and a processing view. Unlike the
 * activity binder, there is no base binder to call first.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomerEnquiryFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in field order. Each lookup fails at once when its id is absent from the layout, and each
   * cast fails when the view is not of the field's type, so a layout change shows up at bind time
   * rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field name differ here (edtYourName into edtName), as they do for the email,
    // subject and several layout fields. The quoted description names the field, and a lookup
    // failure reports that name.
    view = finder.findRequiredView(source, R.id.edtYourName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtYourName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edtContactNumber, "field 'edtContactNumber'");
    target.edtContactNumber = finder.castView(view, R.id.edtContactNumber, "field 'edtContactNumber'");
    view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmailAddress, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.spiSubject, "field 'spnSubject'");
    target.spnSubject = finder.castView(view, R.id.spiSubject, "field 'spnSubject'");
    view = finder.findRequiredView(source, R.id.edtMessage, "field 'edtMessage'");
    target.edtMessage = finder.castView(view, R.id.edtMessage, "field 'edtMessage'");
    view = finder.findRequiredView(source, R.id.textInputLayoutYourName, "field 'mInputLayoutYourName'");
    target.mInputLayoutYourName = finder.castView(view, R.id.textInputLayoutYourName, "field 'mInputLayoutYourName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutContactNumber, "field 'mInputContactNumber'");
    target.mInputContactNumber = finder.castView(view, R.id.textInputLayoutContactNumber, "field 'mInputContactNumber'");
    view = finder.findRequiredView(source, R.id.textInputLayoutEmailAddress, "field 'mInputLayoutEmailAddress'");
    target.mInputLayoutEmailAddress = finder.castView(view, R.id.textInputLayoutEmailAddress, "field 'mInputLayoutEmailAddress'");
    view = finder.findRequiredView(source, R.id.textInputLayoutMessage, "field 'mInputLayoutMessage'");
    target.mInputLayoutMessage = finder.castView(view, R.id.textInputLayoutMessage, "field 'mInputLayoutMessage'");
    view = finder.findRequiredView(source, R.id.name_layout, "field 'mNameLayout'");
    target.mNameLayout = finder.castView(view, R.id.name_layout, "field 'mNameLayout'");
    view = finder.findRequiredView(source, R.id.number_layout, "field 'mContactLayout'");
    target.mContactLayout = finder.castView(view, R.id.number_layout, "field 'mContactLayout'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout'");
    target.mEmailLayout = finder.castView(view, R.id.email_layout, "field 'mEmailLayout'");
    view = finder.findRequiredView(source, R.id.subject_layout, "field 'mSubjectLayout'");
    target.mSubjectLayout = finder.castView(view, R.id.subject_layout, "field 'mSubjectLayout'");
    view = finder.findRequiredView(source, R.id.tvInstructionalText, "field 'tvInstructionalText'");
    target.tvInstructionalText = finder.castView(view, R.id.tvInstructionalText, "field 'tvInstructionalText'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  /**
   * Nulls every field bound above, so the fragment keeps no view after this. A field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.edtName = null;
    target.edtContactNumber = null;
    target.edtEmail = null;
    target.spnSubject = null;
    target.edtMessage = null;
    target.mInputLayoutYourName = null;
    target.mInputContactNumber = null;
    target.mInputLayoutEmailAddress = null;
    target.mInputLayoutMessage = null;
    target.mNameLayout = null;
    target.mContactLayout = null;
    target.mEmailLayout = null;
    target.mSubjectLayout = null;
    target.tvInstructionalText = null;
    target.viewProcessing = null;
  }
}
