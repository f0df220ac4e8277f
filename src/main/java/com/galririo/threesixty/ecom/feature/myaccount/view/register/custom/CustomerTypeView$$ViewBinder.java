/*
 * Connects a CustomerTypeView to the views of its layout. bind finds each view by its id in
 * source, casts it when the target field is narrower than View, stores it on the target and wires
 * the private and business buttons to onPrivateClick and onBusinessClick. unbind nulls the same
 * eight fields, so bind must run before the target touches any of them, and they are unusable
 * again after unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CustomerTypeView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.CustomerTypeView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.viewSelector, "field 'viewSelector'");
    target.viewSelector = view;
    view = finder.findRequiredView(source, R.id.tvCustomerPrivate, "field 'tvPrivate' and method 'onPrivateClick'");
    target.tvPrivate = finder.castView(view, R.id.tvCustomerPrivate, "field 'tvPrivate'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPrivateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCustomerBusiness, "field 'tvBusiness' and method 'onBusinessClick'");
    target.tvBusiness = finder.castView(view, R.id.tvCustomerBusiness, "field 'tvBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBusinessClick();
      }
    });
    // boxCompany, like viewSelector, is kept as a plain View field, so it is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.boxCompany, "field 'mCompanyView'");
    target.mCompanyView = view;
    view = finder.findRequiredView(source, R.id.viewCompanyName, "field 'viewCompanyName'");
    target.viewCompanyName = finder.castView(view, R.id.viewCompanyName, "field 'viewCompanyName'");
    view = finder.findRequiredView(source, R.id.viewCOCNumber, "field 'viewCOCNumber'");
    target.viewCOCNumber = finder.castView(view, R.id.viewCOCNumber, "field 'viewCOCNumber'");
    view = finder.findRequiredView(source, R.id.viewVAT, "field 'viewVAT'");
    target.viewVAT = finder.castView(view, R.id.viewVAT, "field 'viewVAT'");
    view = finder.findRequiredView(source, R.id.tvCustomerType, "field 'tvCustomerType'");
    target.tvCustomerType = finder.castView(view, R.id.tvCustomerType, "field 'tvCustomerType'");
  }

  @Override public void unbind(T target) {
    target.viewSelector = null;
    target.tvPrivate = null;
    target.tvBusiness = null;
    target.mCompanyView = null;
    target.viewCompanyName = null;
    target.viewCOCNumber = null;
    target.viewVAT = null;
    target.tvCustomerType = null;
  }
}
