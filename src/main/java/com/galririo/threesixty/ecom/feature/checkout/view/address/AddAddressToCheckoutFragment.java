/*
 * Shows a form dialog where the buyer types an address. On save it checks all fields, builds an
 * AddressModel and broadcasts it on the default EventBus with the address type read from the
 * arguments, then closes. The opener must be registered on that bus to get the result, and must
 * pass the type in the arguments or the event carries null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.StringUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog of the first checkout that adds an address for the type under "address_type". Every
 * field is required; the new address is posted as an AddressAddedEvent.
 */
@Deprecated
public class AddAddressToCheckoutFragment extends BaseDialogFragment {

    @Bind(R.id.edtFirstName)
    EditText edtFirstName;
    @Bind(R.id.edtLastName)
    EditText edtLastName;
    @Bind(R.id.edtAddress)
    EditText edtAddress;
    @Bind(R.id.edtCitySuburb)
    EditText edtCitySuburb;
    @Bind(R.id.edtPostZipCode)
    EditText edtPostZipCode;
    @Bind(R.id.edtCountry)
    EditText edtCountry;
    @Bind(R.id.edtPhone)
    EditText edtPhone;

    /**
     * Set in initUI. It is null when the dialog was shown without arguments or without that key.
     */
    private String mAddressType;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_address_to_checkout;
    }

    @Override
    protected void initUI() {
        Bundle bundle = getArguments();
        mAddressType = bundle != null ? bundle.getString("address_type") : null;
    }

    @OnClick(R.id.btnSaveAddress)
    public void onClickSave() {
        // The non-short-circuit & makes every required() call run, so all empty fields get their
        // error at once instead of only the first.
        boolean valid = required(edtFirstName) & required(edtLastName) & required(edtAddress)
                & required(edtCitySuburb) & required(edtPostZipCode) & required(edtCountry)
                & required(edtPhone);
        if (!valid) {
            return;
        }
        // Upper-casing with Locale.US keeps the id stable on devices whose default locale maps
        // letters differently, as Turkish does with i. The same id then feeds getCountryName.
        String countryId = text(edtCountry).toUpperCase(Locale.US);
        AddressModel address = new AddressModel();
        address.setFirstName(text(edtFirstName));
        address.setLastName(text(edtLastName));
        address.setStreetAddress(text(edtAddress));
        address.setSuburb(text(edtCitySuburb));
        address.setPostCode(text(edtPostZipCode));
        address.setCountryId(countryId);
        address.setCountry(StringUtils.getCountryName(countryId));
        address.setContactNumber(text(edtPhone));
        EventBus.getDefault().post(new AddressAddedEvent(address, mAddressType));
        dismiss();
    }

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        dismiss();
    }

    private boolean required(EditText editText) {
        // The check runs on the trimmed text, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(text(editText))) {
            editText.setError(getString(R.string.common_error_missing_field));
            return false;
        }
        return true;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
