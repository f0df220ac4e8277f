/*
 * Wires the add-address fragment to its layout. bind looks up each view by id, casts it into the
 * matching field and hangs debounced click listeners on the save and back buttons; unbind clears
 * the fields. bind must run after the layout exists and before the fragment reads any field,
 * because findRequiredView fails when an id is absent.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the fields and buttons of AddAddressToCheckoutFragment.
 */
public class AddAddressToCheckoutFragment$$ViewBinder<T extends AddAddressToCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that finder searches. The string passed with each id names the field or
   * method in the error raised when that view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'");
    target.edtFirstName = finder.castView(view, R.id.edtFirstName, "field 'edtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'");
    target.edtLastName = finder.castView(view, R.id.edtLastName, "field 'edtLastName'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edtAddress, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'edtCitySuburb'");
    target.edtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'edtCitySuburb'");
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'edtPostZipCode'");
    target.edtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'edtPostZipCode'");
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'edtCountry'");
    target.edtCountry = finder.castView(view, R.id.edtCountry, "field 'edtCountry'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edtPhone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.btnSaveAddress, "method 'onClickSave'");
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a quick
    // double tap on save triggers onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Only the seven EditText fields are nulled; the button listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtAddress = null;
    target.edtCitySuburb = null;
    target.edtPostZipCode = null;
    target.edtCountry = null;
    target.edtPhone = null;
  }
}
