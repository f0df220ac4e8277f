/*
 * Shows the checkout shipping address, or a hint panel when none is set, through the
 * ICheckoutAddress methods displayCheckoutAddress and displayDefault. displayCheckoutAddress first
 * swaps the panels with displayLayout, then fills each line in displayAddress: name, formatted
 * street address, phone, country, and the city, region and postcode block. displayDefault sets the
 * shipping hint as the title and shows the default panel. LsBillingAddressView uses the same
 * layout and steps, differing only in its hint string.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class LsShippingAddressView extends CustomView implements ICheckoutAddress {

    @Bind(R.id.layoutDefault)
    LinearLayout layoutDefault;

    @Bind(R.id.layoutAddress)
    LinearLayout layoutAddress;

    @Bind(R.id.addressTitle)
    TextView addressTitle;

    @Bind(R.id.tvAddressName)
    TextView tvAddressName;

    @Bind(R.id.tvAddressAddress)
    TextView tvAddressAddress;

    @Bind(R.id.tvAddressPhone)
    TextView tvAddressPhone;

    @Bind(R.id.tvAddressCountry)
    TextView tvAddressCountry;

    @Bind(R.id.cityStatePostCodeView)
    CityStatePostCodeView cityStatePostCodeView;

    public LsShippingAddressView(Context context) {
        super(context);
    }

    public LsShippingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LsShippingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Layout shared with LsBillingAddressView; it must hold every id the binder looks up.
        return R.layout.cs_ls_selected_address_view;
    }

    @Override
    public void displayCheckoutAddress(AddressModel addressModel) {
        // addressModel must not be null: displayLayout would show the default panel, but
        // displayAddress then calls its getters with no check, so the empty state goes through
        // displayDefault instead.
        displayLayout(addressModel);
        // addressTitle is not set here, so it keeps any text displayDefault gave it earlier.
        displayAddress(addressModel);
    }

    @Override
    public void displayDefault() {
        addressTitle.setText(getContext().getString(R.string.checkout_label_shipping_hint));
        // Passing null selects the default-panel branch of displayLayout and leaves the address
        // lines as they were.
        displayLayout(null);
    }

    private void displayLayout(AddressModel addressModel) {
        // Exactly one of the two panels is visible after each call.
        if (addressModel != null) {
            layoutDefault.setVisibility(GONE);
            layoutAddress.setVisibility(VISIBLE);
        } else {
            layoutDefault.setVisibility(VISIBLE);
            layoutAddress.setVisibility(GONE);
        }
    }

    /**
     * Each line is set and shown when its value is non-null, and hidden when it is null, so no
     * line keeps a value from an earlier address.
     */
    private void displayAddress(AddressModel address) {
        // Built from the country id and the three street parts; a null result hides the address
        // line.
        String fullAddress = CountryUtil.format(address.getCountryId(), address.getStreetAddress(),
                address.getStreetNumber(), address.getExtension());
        //Name
        if (address.getFirstName() != null && address.getLastName() != null) {
            // Either part being null hides the whole name line; "A" and "B" become "A B".
            String addressName = address.getFirstName() + " " + address.getLastName();
            tvAddressName.setVisibility(VISIBLE);
            tvAddressName.setText(addressName);
        } else {
            tvAddressName.setVisibility(GONE);
        }
        //Address
        if (fullAddress != null) {
            tvAddressAddress.setVisibility(VISIBLE);
            tvAddressAddress.setText(fullAddress);
        } else {
            tvAddressAddress.setVisibility(GONE);
        }
        //Phone
        if (address.getContactNumber() != null) {
            tvAddressPhone.setVisibility(VISIBLE);
            tvAddressPhone.setText(address.getContactNumber());
        } else {
            tvAddressPhone.setVisibility(GONE);
        }
        //Country
        if (address.getCountryId() != null) {
            // The country falls back from the full name for the country id to the model's own
            // country text. It is hidden when both are empty. With a null country id, the view
            // is hidden.
            String country = GUIUtils.getFullCountryName(address.getCountryId());
            if (TextUtils.isEmpty(country)) {
                String countryName = address.getCountry();
                if (TextUtils.isEmpty(countryName)) {
                    tvAddressCountry.setVisibility(GONE);
                } else {
                    tvAddressCountry.setVisibility(VISIBLE);
                    tvAddressCountry.setText(countryName);
                }
            } else {
                tvAddressCountry.setVisibility(VISIBLE);
                tvAddressCountry.setText(country);
            }
        } else {
            tvAddressCountry.setVisibility(GONE);
        }

        String postcode = address.getPostCode();
        String city = address.getSuburb(); // For LS, the suburb field is used as the city
        String region = address.getRegionDisplay();
        // Unlike the other lines, this block is made visible whatever its values are, and display
        // receives them even when null.
        cityStatePostCodeView.setVisibility(VISIBLE);
        // Arguments go in the order country id, city, region, postcode, which differs from the
        // order the values are read above.
        cityStatePostCodeView.display(address.getCountryId(), city, region, postcode);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The parent's enabled state does not spread to its children, so the title is switched
        // along with it.
        addressTitle.setEnabled(enabled);
    }
}
