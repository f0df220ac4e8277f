/*
 * Binds the customer-info checkout fragment's views into its fields and routes clicks on three
 * views to its handlers. bind finds each required view by id in source and casts it to the field's
 * type, and the quoted text names the field or method in any error. unbind clears the four view
 * fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppFrameLayout;

public class MagentoCheckoutCustomerInfoFragment$$ViewBinder<T extends MagentoCheckoutCustomerInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewCustomerInfoFields, "field 'mRegisterAccountView'");
    target.mRegisterAccountView = finder.castView(view, R.id.viewCustomerInfoFields, "field 'mRegisterAccountView'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'mViewSupportLoading'");
    target.mViewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = finder.castView(view, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    // The submit button's view is both stored in btnSubmit and given a click listener, so this one
    // lookup serves the field and the onSignUpClick handler.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSignUpClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // DebouncingOnClickListener debounces repeated clicks, which limits duplicate calls to
    // onSignUpClick from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    // tvContent and viewDoB are only looked up for their listeners and are not stored, so unbind
    // has nothing of theirs to clear.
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
    target.mRegisterAccountView = null;
    target.mViewSupportLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
  }
}
