/*
 * Wires the address form's views to MagentoAddAddressToCheckoutFragmentV2. bind looks up each view
 * by id in source, casts it, stores it in the matching target field and attaches listeners that
 * forward events to target methods; unbind sets those fields back to null. Each text field's
 * TextWatcher sends onTextChanged to a handler for that field. The address-part fields also send
 * afterTextChanged to onAfterAddressTextChanged. The watchers fire on every text change, including
 * setText calls the fragment makes itself, so its handlers run whenever it fills or clears a
 * field.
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
 * target reaches the fragment's package-visible fields directly, since this class sits in the same
 * package.
 */
public class MagentoAddAddressToCheckoutFragmentV2$$ViewBinder<T extends MagentoAddAddressToCheckoutFragmentV2> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups run in a fixed order. findRequiredView throws if source lacks the id, and
     * castView throws if the view cannot be cast to the field type; both put the description
     * string in the message, so one missing id stops binding at that view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, and each listener block attaches to whichever view was
        // found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
        target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            // Only the current text is passed on; the start, before and count arguments are
            // dropped.
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onFirstnameTextChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName' and method 'onLastnameTextChanged'");
        target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onLastnameTextChanged(p0);
            }
        });
        // Phone, address, city, state, post code and street number follow this pattern: a
        // per-field onTextChanged handler, plus onAfterAddressTextChanged after each edit.
        view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone', method 'onPhoneCodeTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                // TextWatcher calls afterTextChanged after onTextChanged, so for one edit this
                // runs after onPhoneCodeTextChanged.
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneCodeTextChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress', method 'onStreetTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onStreetTextChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb', method 'onCityTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCityTextChanged(p0);
            }
        });
        // State carries both a click listener and a watcher. A tap calls onClickState, which opens
        // the picker only in the fragment's picker mode, while typed or set text still reaches
        // onStateTextChanged.
        view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', method 'onStateTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to
        // the main thread has run. The flag is shared by all such listeners, so a quick second tap
        // on any debounced view is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickState();
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onStateTextChanged(p0);
            }
        });
        // Country's watcher has no afterTextChanged hook, so a country change does not reach
        // onAfterAddressTextChanged.
        view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
        target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCountry();
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCountryTextChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode', method 'onPostCodeTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPostCodeTextChanged(p0);
            }
        });
        // Email, like the names and country, has no afterTextChanged hook.
        view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
        target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailTextChanged(p0);
            }
        });
        // Fax, and the extension field further down, get no listener, so edits there call no
        // target handler.
        view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
        target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
        // The TextInputLayout wrappers and layout containers below are bound as fields only, with
        // no listeners.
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
        // The create button's click reaches saveAddress through the debounce, so a double tap
        // within that window calls it once.
        view = finder.findRequiredView(source, R.id.create_address_button, "field 'mCreateButton' and method 'saveAddress'");
        target.mCreateButton = finder.castView(view, R.id.create_address_button, "field 'mCreateButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        // A CheckBox toggles itself before its click listener runs, so onClickSameAddress reads
        // the new checked state.
        view = finder.findRequiredView(source, R.id.cboSameAddress, "field 'cboSameAddress' and method 'onClickSameAddress'");
        target.cboSameAddress = finder.castView(view, R.id.cboSameAddress, "field 'cboSameAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSameAddress();
            }
        });
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
        // The field is typed View, so the found view is stored without a cast.
        target.viewSupportLoading = view;
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
        // Street number gets the same address-part pair as phone: its own handler plus
        // onAfterAddressTextChanged.
        view = finder.findRequiredView(source, R.id.edtStreetNumber, "field 'mEdtStreetNumber', method 'onStreetNumberTextChanged', and method 'onAfterAddressTextChanged'");
        target.mEdtStreetNumber = finder.castView(view, R.id.edtStreetNumber, "field 'mEdtStreetNumber'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.onAfterAddressTextChanged(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onStreetNumberTextChanged(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edtExtension, "field 'mEdtExtension'");
        target.mEdtExtension = finder.castView(view, R.id.edtExtension, "field 'mEdtExtension'");
        view = finder.findRequiredView(source, R.id.boxExtension, "field 'boxExtension'");
        target.boxExtension = finder.castView(view, R.id.boxExtension, "field 'boxExtension'");
        // Company is looked up only to attach its watcher. There is no target field for it, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.edtCompany, "method 'onCompanyTextChanged'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable p0) {
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCompanyTextChanged(p0);
            }
        });
    }

    /**
     * Clears only the field references; the watchers and click listeners added in bind stay
     * attached to the views.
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
        target.rootView = null;
        target.mEdtStreetNumber = null;
        target.mEdtExtension = null;
        target.boxExtension = null;
    }
}
