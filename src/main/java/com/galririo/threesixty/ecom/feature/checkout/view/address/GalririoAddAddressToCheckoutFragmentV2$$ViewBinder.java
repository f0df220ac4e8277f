/*
 * Connects the checkout address form's layout to the fragment's fields and handlers. bind looks up
 * each view by id in source, stores it in the matching target field, and attaches text watchers or
 * click listeners that forward into target methods. unbind clears those fields again. bind must
 * run before the target touches any view field, and after unbind those fields stay null until bind
 * runs again.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * The fields it writes have no access modifier in the fragment, so this binder has to stay in the
 * fragment's package. T also admits subclasses of the fragment.
 */
public class GalririoAddAddressToCheckoutFragmentV2$$ViewBinder<T extends GalririoAddAddressToCheckoutFragmentV2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each block must finish with the view
        // before the next findRequiredView overwrites it.
        View view;
        // First name, last name, email, country and company forward only onTextChanged, so editing
        // them never reaches onAfterAddressTextChanged.
        view = finder.findRequiredView(source, R.id.edtFirstName,
                "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
        target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onFirstnameTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtLastName,
                "field 'mEdtLastName' and method 'onLastnameTextChanged'");
        target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onLastnameTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtPhone,
                "field 'mEdtPhone', method 'onPhoneCodeTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneCodeTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterAddressTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.edtAddress,
                "field 'mEdtAddress', method 'onStreetTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onStreetTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterAddressTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.edtCitySuburb,
                "field 'mEdtCitySuburb', method 'onCityTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCityTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterAddressTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.edtState,
                "field 'mEdtState', method 'onClickState', method 'onStateTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
        // The state field gets both a click listener and a text watcher, so a tap is forwarded to
        // onClickState and typed or programmatic text still reaches onStateTextChanged. The
        // debouncing listener collapses rapid repeated taps into one call.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterAddressTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.edtCountry,
                "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
        target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
        // Country is also clickable, but its watcher has no after-change forward, so changing the
        // country does not go through onAfterAddressTextChanged.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtPostZipCode,
                "field 'mEdtPostZipCode', method 'onPostCodeTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPostCodeTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterAddressTextChanged(s);
            }
        });
        view = finder.findRequiredView(source, R.id.edtEmailAddress,
                "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
        target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Fax, the TextInputLayout wrappers and emailAddressLayout are stored without listeners.
        // They are still required, so a missing id fails binding.
        view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
        target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
        view = finder.findRequiredView(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
        target.mWrapperFirstName = finder.castView(view, R.id.textInputLayoutFirstName,
                "field 'mWrapperFirstName'");
        view = finder.findRequiredView(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
        target.mWrapperLastName = finder.castView(view, R.id.textInputLayoutLastName,
                "field 'mWrapperLastName'");
        view = finder.findRequiredView(source, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
        target.mWrapperCountry = finder.castView(view, R.id.textInputLayoutCountry,
                "field 'mWrapperCountry'");
        view = finder.findRequiredView(source, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'");
        target.mWrapperEmail = finder.castView(view, R.id.textInputLayoutEmailAddress,
                "field 'mWrapperEmail'");
        view = finder.findRequiredView(source, R.id.textInputLayoutCompany, "field 'mWrapperCompany'");
        target.mWrapperCompany = finder.castView(view, R.id.textInputLayoutCompany,
                "field 'mWrapperCompany'");
        view = finder.findRequiredView(source, R.id.textInputLayoutAddress, "field 'mWrapperAddress'");
        target.mWrapperAddress = finder.castView(view, R.id.textInputLayoutAddress,
                "field 'mWrapperAddress'");
        view = finder.findRequiredView(source, R.id.textInputLayoutCity, "field 'mWrapperCity'");
        target.mWrapperCity = finder.castView(view, R.id.textInputLayoutCity,
                "field 'mWrapperCity'");
        view = finder.findRequiredView(source, R.id.textInputLayoutState, "field 'mWrapperState'");
        target.mWrapperState = finder.castView(view, R.id.textInputLayoutState,
                "field 'mWrapperState'");
        view = finder.findRequiredView(source, R.id.textInputLayoutPostZipCode,
                "field 'mWrapperPostZipCode'");
        target.mWrapperPostZipCode = finder.castView(view, R.id.textInputLayoutPostZipCode,
                "field 'mWrapperPostZipCode'");
        view = finder.findRequiredView(source, R.id.textInputLayoutPhone, "field 'mWrapperPhone'");
        target.mWrapperPhone = finder.castView(view, R.id.textInputLayoutPhone,
                "field 'mWrapperPhone'");
        view = finder.findRequiredView(source, R.id.textInputLayoutFax, "field 'mWrapperFax'");
        target.mWrapperFax = finder.castView(view, R.id.textInputLayoutFax,
                "field 'mWrapperFax'");
        view = finder.findRequiredView(source, R.id.emailAddressLayout, "field 'emailAddressLayout'");
        target.emailAddressLayout = finder.castView(view, R.id.emailAddressLayout,
                "field 'emailAddressLayout'");
        view = finder.findRequiredView(source, R.id.create_address_button,
                "field 'mCreateButton' and method 'saveAddress'");
        target.mCreateButton = finder.castView(view, R.id.create_address_button,
                "field 'mCreateButton'");
        // The floating button's debounced click goes to saveAddress.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        view = finder.findRequiredView(source, R.id.cboSameAddress,
                "field 'cboSameAddress' and method 'onClickSameAddress'");
        target.cboSameAddress = finder.castView(view, R.id.cboSameAddress,
                "field 'cboSameAddress'");
        // CompoundButton toggles its checked state before calling the click listener, so
        // onClickSameAddress sees the value after the tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSameAddress();
            }
        });
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
        // The field type is View, so the found view is stored without a cast.
        target.viewSupportLoading = view;
        // Company is looked up only to attach its watcher. No field is written, so the target has
        // no reference to this view.
        view = finder.findRequiredView(source, R.id.edtCompany, "method 'onCompanyTextChanged'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCompanyTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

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
        target.mCreateButton = null;
        target.cboSameAddress = null;
        target.viewProcessing = null;
        target.viewSupportLoading = null;
    }
}
