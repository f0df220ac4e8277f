/*
 * Connects a LightSpeedSignUpFragmentV2 to its layout. bind looks up each view by id and stores
 * four of them in the fragment's fields. It also attaches debounced click listeners that forward
 * the submit click and the two date-of-birth clicks to the fragment's handlers. unbind only nulls
 * the four stored fields again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppFrameLayout;

public class LightSpeedSignUpFragmentV2$$ViewBinder<T extends LightSpeedSignUpFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every view listed in bind must exist in the layout.
    view = finder.findRequiredView(source, R.id.registerAccountView, "field 'mRegisterAccountView'");
    target.mRegisterAccountView = finder.castView(view, R.id.registerAccountView, "field 'mRegisterAccountView'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'mViewSupportLoading'");
    target.mViewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = finder.castView(view, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    // The submit view is both stored in a field and given a listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSignUpClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    // The two date-of-birth views are wired to click handlers but never stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvContent, "method 'onTvDoBClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDoBClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewDoB, "method 'onViewDoBClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDoBClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the listeners attached in bind stay on the views.
    target.mRegisterAccountView = null;
    target.mViewSupportLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
  }
}
