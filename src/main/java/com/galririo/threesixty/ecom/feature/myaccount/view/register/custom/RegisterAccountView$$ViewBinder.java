/*
 * Resolves each required child of the registration form by its id in the source, casts it to the
 * type of the matching field on the target and assigns it. The password box and the terms
 * container are kept as plain views without a cast. A missing id makes binding fail, and the
 * quoted field name is the text used in that failure. unbind sets all seventeen fields back to
 * null so the target stops holding the views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RegisterAccountView$$ViewBinder<T extends RegisterAccountView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.genderView, "field 'mGenderView'");
    target.mGenderView = finder.castView(view, R.id.genderView, "field 'mGenderView'");
    view = finder.findRequiredView(source, R.id.viewFirstName, "field 'mViewFirstName'");
    target.mViewFirstName = finder.castView(view, R.id.viewFirstName, "field 'mViewFirstName'");
    view = finder.findRequiredView(source, R.id.viewMiddleName, "field 'mViewMiddleName'");
    target.mViewMiddleName = finder.castView(view, R.id.viewMiddleName, "field 'mViewMiddleName'");
    view = finder.findRequiredView(source, R.id.viewLastName, "field 'mViewLastName'");
    target.mViewLastName = finder.castView(view, R.id.viewLastName, "field 'mViewLastName'");
    view = finder.findRequiredView(source, R.id.viewEmail, "field 'mViewEmail'");
    target.mViewEmail = finder.castView(view, R.id.viewEmail, "field 'mViewEmail'");
    view = finder.findRequiredView(source, R.id.viewTelephoneNumber, "field 'mViewTelephoneNumber'");
    target.mViewTelephoneNumber = finder.castView(view, R.id.viewTelephoneNumber, "field 'mViewTelephoneNumber'");
    view = finder.findRequiredView(source, R.id.viewMobileNumber, "field 'mViewMobileNumber'");
    target.mViewMobileNumber = finder.castView(view, R.id.viewMobileNumber, "field 'mViewMobileNumber'");
    view = finder.findRequiredView(source, R.id.viewDoB, "field 'mViewDoB'");
    target.mViewDoB = finder.castView(view, R.id.viewDoB, "field 'mViewDoB'");
    view = finder.findRequiredView(source, R.id.viewNationalId, "field 'mViewNationalId'");
    target.mViewNationalId = finder.castView(view, R.id.viewNationalId, "field 'mViewNationalId'");
    view = finder.findRequiredView(source, R.id.customerTypeView, "field 'mCustomerTypeView'");
    target.mCustomerTypeView = finder.castView(view, R.id.customerTypeView, "field 'mCustomerTypeView'");
    // No cast here because the target field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.boxPassword, "field 'mBoxPassword'");
    target.mBoxPassword = view;
    view = finder.findRequiredView(source, R.id.viewPassword, "field 'mViewPassword'");
    target.mViewPassword = finder.castView(view, R.id.viewPassword, "field 'mViewPassword'");
    view = finder.findRequiredView(source, R.id.viewRepeatPassword, "field 'mViewRepeatPassword'");
    target.mViewRepeatPassword = finder.castView(view, R.id.viewRepeatPassword, "field 'mViewRepeatPassword'");
    view = finder.findRequiredView(source, R.id.viewTerms, "field 'mViewTerms'");
    target.mViewTerms = view;
    view = finder.findRequiredView(source, R.id.tvTermHint, "field 'tvTermHint'");
    target.tvTermHint = finder.castView(view, R.id.tvTermHint, "field 'tvTermHint'");
    view = finder.findRequiredView(source, R.id.cbTermConditions, "field 'cbTermConditions'");
    target.cbTermConditions = finder.castView(view, R.id.cbTermConditions, "field 'cbTermConditions'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * Clears exactly the fields that bind assigned; after this, any access to them on the target
   * gives null.
   */
  @Override public void unbind(T target) {
    target.mGenderView = null;
    target.mViewFirstName = null;
    target.mViewMiddleName = null;
    target.mViewLastName = null;
    target.mViewEmail = null;
    target.mViewTelephoneNumber = null;
    target.mViewMobileNumber = null;
    target.mViewDoB = null;
    target.mViewNationalId = null;
    target.mCustomerTypeView = null;
    target.mBoxPassword = null;
    target.mViewPassword = null;
    target.mViewRepeatPassword = null;
    target.mViewTerms = null;
    target.tvTermHint = null;
    target.cbTermConditions = null;
    target.btnSubmit = null;
  }
}
