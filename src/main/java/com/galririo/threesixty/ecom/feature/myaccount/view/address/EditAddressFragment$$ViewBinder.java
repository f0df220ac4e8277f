/*
 * Connects an EditAddressFragment to its layout. bind looks up the eight address text fields, the
 * progress bar, the delete label and the state wrapper by id and stores each one in the fragment.
 * It also gives the delete label a click listener that calls the fragment's deleteAddress. unbind
 * sets the eleven view fields back to null. Every lookup is required, so a layout missing any of
 * these ids fails at bind time.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class EditAddressFragment$$ViewBinder<T extends EditAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName'");
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName'");
    target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone'");
    target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress'");
    target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry'");
    target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.tvDeleteAddress, "field 'mTvDeleteAddress' and method 'deleteAddress'");
    target.mTvDeleteAddress = finder.castView(view, R.id.tvDeleteAddress, "field 'mTvDeleteAddress'");
    // DebouncingOnClickListener passes a click on to doClick but drops repeat clicks that arrive
    // together, so a quick double tap calls deleteAddress once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is declared final so this listener can capture it and call the fragment later.
          target.deleteAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.viewStateWrapper, "field 'mInputStateLayout'");
    target.mInputStateLayout = finder.castView(view, R.id.viewStateWrapper, "field 'mInputStateLayout'");
  }

  /**
   * After this runs, the fragment must not use these view fields.
   */
  @Override public void unbind(T target) {
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtPostZipCode = null;
    target.mProgressBar = null;
    target.mTvDeleteAddress = null;
    target.mInputStateLayout = null;
  }
}
