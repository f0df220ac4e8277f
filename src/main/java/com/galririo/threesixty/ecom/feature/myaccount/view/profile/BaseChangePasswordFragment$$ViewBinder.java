/*
 * Binds BaseChangePasswordFragment's three password fields, submit button and processing view to
 * the layout by id, and routes submit clicks to onClickSubmit. unbind nulls all five fields. The
 * type parameter accepts any subtype, so ChangePasswordFragment, which declares no views of its
 * own, is bound through it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BaseChangePasswordFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.BaseChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtCurrentPassword, "field 'edtCurrentPassword'");
    target.edtCurrentPassword = finder.castView(view, R.id.edtCurrentPassword, "field 'edtCurrentPassword'");
    view = finder.findRequiredView(source, R.id.edtNewPassword, "field 'edtNewPassword'");
    target.edtNewPassword = finder.castView(view, R.id.edtNewPassword, "field 'edtNewPassword'");
    view = finder.findRequiredView(source, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    target.edtRepeatPassword = finder.castView(view, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    // One lookup serves both the btnSubmit field and its click handler, so the description names
    // both for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener ignores repeat taps in quick succession, so one tap sends one change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener set in bind stays on the button.
    target.edtCurrentPassword = null;
    target.edtNewPassword = null;
    target.edtRepeatPassword = null;
    target.btnSubmit = null;
    target.viewProcessing = null;
  }
}
