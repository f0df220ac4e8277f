/*
 * Connects a CreateAddressFragmentV2 to the views of its layout. bind looks up each required view
 * by id in the given source and stores it in the matching fragment field. It also attaches
 * listeners: text watchers on the editable fields forward every change to the fragment's handler,
 * and debounced click listeners on the state, country and create-button views call the fragment's
 * click methods. unbind only nulls the fields that bind set; the listeners stay attached to the
 * views. bind must run before the fragment touches any bound field, and unbind only after the
 * fragment no longer needs them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Typed on T so the same binder serves CreateAddressFragmentV2 and any subclass of it; it reads
 * and writes the target's package-visible fields and handler methods directly, so those members
 * must stay visible to this package.
 */
public class CreateAddressFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are bound in a fixed order, and a required id missing from source raises an error at
   * that point, so every field after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener below is attached to whichever view this variable
    // holds at that moment.
    View view;
    // The description string goes into the error raised when the id is absent, naming the field
    // and handler that needed that view.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    // castView converts the view to the field's declared type; the description names the field if
    // the view has a different type.
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; the start, before and count arguments are dropped.
        // Android calls this for programmatic setText as well as for typing, so the fragment's
        // handler also runs when the fragment fills fields itself.
        target.onFirstnameTextChanged(p0);
      }

      // TextWatcher requires the before and after callbacks, but they do nothing here; all
      // forwarding happens in onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName' and method 'onLastnameTextChanged'");
    target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastnameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // The phone field forwards to onPhoneCodeTextChanged; here and below, each handler must be
    // paired with the fragment method named in its description, not with the field name.
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone' and method 'onPhoneCodeTextChanged'");
    target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress' and method 'onStreetTextChanged'");
    target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb' and method 'onCityTextChanged'");
    target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // The state view gets a field, a click handler and a text handler, so both tapping it and
    // editing it reach the fragment.
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', and method 'onStateTextChanged'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
    // handled, so a quick burst of taps calls onClickState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStateTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Bound like the state view: a debounced click goes to onClickCountry, and text changes go to
    // onCountryTextChanged.
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
    target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode' and method 'onPostCodeTextChanged'");
    target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPostCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // viewProcessing is cast to its declared type; viewSupportLoading is assigned without castView
    // because its field is a plain View.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
    target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Fax, and further down extension, are bound as fields only, so edits to them trigger no
    // handler.
    view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
    target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
    view = finder.findRequiredView(source, R.id.edtStreetNumber, "field 'mEdtStreetNumber' and method 'onStreetNumberTextChanged'");
    target.mEdtStreetNumber = finder.castView(view, R.id.edtStreetNumber, "field 'mEdtStreetNumber'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtExtension, "field 'mEdtExtension'");
    target.mEdtExtension = finder.castView(view, R.id.edtExtension, "field 'mEdtExtension'");
    // The TextInputLayout wrappers are fields only; the fragment uses some of them to change hints
    // and visibility.
    view = finder.findRequiredView(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    target.mWrapperFirstName = finder.castView(view, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    target.mWrapperLastName = finder.castView(view, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
    target.mWrapperCountry = finder.castView(view, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
    view = finder.findRequiredView(source, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'");
    target.mWrapperEmail = finder.castView(view, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCompany, "field 'mWrapperCompany'");
    target.mWrapperCompany = finder.castView(view, R.id.textInputLayoutCompany, "field 'mWrapperCompany'");
    view = finder.findRequiredView(source, R.id.textInputLayoutAddress, "field 'mWrapperAddress'");
    target.mWrapperAddress = finder.castView(view, R.id.textInputLayoutAddress, "field 'mWrapperAddress'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCity, "field 'mWrapperCity'");
    target.mWrapperCity = finder.castView(view, R.id.textInputLayoutCity, "field 'mWrapperCity'");
    view = finder.findRequiredView(source, R.id.textInputLayoutState, "field 'mWrapperState'");
    target.mWrapperState = finder.castView(view, R.id.textInputLayoutState, "field 'mWrapperState'");
    view = finder.findRequiredView(source, R.id.textInputLayoutPostZipCode, "field 'mWrapperPostZipCode'");
    target.mWrapperPostZipCode = finder.castView(view, R.id.textInputLayoutPostZipCode, "field 'mWrapperPostZipCode'");
    view = finder.findRequiredView(source, R.id.textInputLayoutPhone, "field 'mWrapperPhone'");
    target.mWrapperPhone = finder.castView(view, R.id.textInputLayoutPhone, "field 'mWrapperPhone'");
    view = finder.findRequiredView(source, R.id.textInputLayoutFax, "field 'mWrapperFax'");
    target.mWrapperFax = finder.castView(view, R.id.textInputLayoutFax, "field 'mWrapperFax'");
    view = finder.findRequiredView(source, R.id.textInputExtension, "field 'textInputExtension'");
    target.textInputExtension = finder.castView(view, R.id.textInputExtension, "field 'textInputExtension'");
    view = finder.findRequiredView(source, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    target.emailAddressLayout = finder.castView(view, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    // The create button's debounced click calls saveAddress, and repeat taps in quick succession
    // are dropped.
    view = finder.findRequiredView(source, R.id.create_address_button, "field 'mCreateButton' and method 'saveAddress'");
    target.mCreateButton = finder.castView(view, R.id.create_address_button, "field 'mCreateButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.boxExtension, "field 'boxExtension'");
    target.boxExtension = finder.castView(view, R.id.boxExtension, "field 'boxExtension'");
    // Company is bound for its text handler only and gets no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.edtCompany, "method 'onCompanyTextChanged'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
  }

  /**
   * Nulls every field set in bind, so the fragment stops holding views after its layout is gone.
   * The watchers and click listeners remain on the views themselves and are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtPostZipCode = null;
    target.viewProcessing = null;
    target.viewSupportLoading = null;
    target.mEdtEmailAddress = null;
    target.mEdtFax = null;
    target.mEdtStreetNumber = null;
    target.mEdtExtension = null;
    target.mWrapperFirstName = null;
    target.mWrapperLastName = null;
    target.mWrapperCountry = null;
    target.mWrapperEmail = null;
    target.mWrapperCompany = null;
    target.mWrapperAddress = null;
    target.mWrapperCity = null;
    target.mWrapperState = null;
    target.mWrapperPostZipCode = null;
    target.mWrapperPhone = null;
    target.mWrapperFax = null;
    target.textInputExtension = null;
    target.emailAddressLayout = null;
    target.mCreateButton = null;
    target.boxExtension = null;
  }
}
