/*
 * Connects the address-editing fragment's layout views to its fields and callbacks. bind looks up
 * each required view in the source by resource id and stores it on the target, cast to the field's
 * type. It then attaches listeners: text watchers whose onTextChanged forwards the new text to a
 * target method, and debounced click listeners that call the target's click handlers. unbind only
 * nulls the stored fields; the listeners stay on the views. Because every listener closes over the
 * final target, the target's handler methods run for as long as the views live, whether or not
 * unbind has been called.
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
 * Generic over T so the same binder serves the fragment and any subclass of it, while still
 * assigning the fragment's package-visible fields directly.
 */
public class EditAddressFragmentV2$$ViewBinder<T extends EditAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup, so each block must cast and attach its
   * listeners before the next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names every field and method bound to this id, so a failed required
    // lookup reports all the bindings that depend on the missing view.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstnameTextChanged(p0);
      }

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
    // The phone field forwards to onPhoneCodeTextChanged, the name the target declares for the
    // phone field, not a separate phone-code field.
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
    // The state field gets both a click binding and a text binding, so one lookup serves two
    // listeners plus the field assignment.
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', and method 'onStateTextChanged'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap opens the state picker once rather than twice.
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
    // Country is handled like state: clicks open the picker through onClickCountry, and text
    // changes, including the text set after a pick, run onCountryTextChanged.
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
    // Fax is bound as a field only; no listener is attached, so its edits never trigger
    // validation.
    view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
    target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
    // The TextInputLayout wrappers are field-only bindings; the fragment uses them to change hints
    // and visibility, not to react to input.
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
    view = finder.findRequiredView(source, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    target.emailAddressLayout = finder.castView(view, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    // Submit uses the same debounced click listener, so rapid repeated taps call saveAddress only
    // once per burst.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'saveAddress'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // viewSupportLoading is stored without castView because its field is declared as a plain View
    // and needs no narrowing.
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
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
    // The extension field and its container box are bound without listeners; extension text is
    // read only when the address is saved.
    view = finder.findRequiredView(source, R.id.edtExtension, "field 'mEdtExtension'");
    target.mEdtExtension = finder.castView(view, R.id.edtExtension, "field 'mEdtExtension'");
    view = finder.findRequiredView(source, R.id.boxExtension, "field 'boxExtension'");
    target.boxExtension = finder.castView(view, R.id.boxExtension, "field 'boxExtension'");
    // Company has a method binding but no field, so the target holds no reference to this view;
    // its text reaches the target only through onCompanyTextChanged.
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
   * Nulls exactly the fields that bind assigned, so every view reference held by the target is
   * dropped. The company view was never stored, so there is nothing to clear for it.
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
    target.mEdtEmailAddress = null;
    target.mEdtFax = null;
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
    target.emailAddressLayout = null;
    target.btnSubmit = null;
    target.viewProcessing = null;
    target.viewSupportLoading = null;
    target.mEdtStreetNumber = null;
    target.mEdtExtension = null;
    target.boxExtension = null;
  }
}
