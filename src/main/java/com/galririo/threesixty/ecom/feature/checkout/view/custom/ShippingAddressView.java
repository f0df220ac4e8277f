/*
 * Shows the checkout shipping address, either as a placeholder with a hint title or as the lines
 * of an AddressModel. displayCheckoutAddress switches the container visibility through
 * displayLayout and then fills each line in displayAddress. displayAddress formats the street
 * through CountryUtil, falls back between two country name sources, and hands city, region and
 * post code to CityStatePostCodeView.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ShippingAddressView extends CustomView implements ICheckoutAddress {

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

    public ShippingAddressView(Context context) {
        super(context);
    }

    public ShippingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_address_details_view;
    }

    /**
     * addressModel must not be null. displayLayout would accept null, but displayAddress then
     * calls its getters. The title is not changed here.
     */
    @Override
    public void displayCheckoutAddress(AddressModel addressModel) {
        displayLayout(addressModel);
        displayAddress(addressModel);
    }

    /**
     * Sets the hint title and shows the placeholder container. Address lines from an earlier call
     * keep their text, but they sit in the hidden container.
     */
    @Override
    public void displayDefault() {
        addressTitle.setText(getContext().getString(R.string.checkout_label_shipping_hint));
        displayLayout(null);
    }

    /**
     * A non-null model selects the address container and null selects the placeholder. Exactly one
     * of the two is visible after the call.
     */
    private void displayLayout(AddressModel addressModel) {
        if (addressModel != null) {
            layoutDefault.setVisibility(GONE);
            layoutAddress.setVisibility(VISIBLE);
        } else {
            layoutDefault.setVisibility(VISIBLE);
            layoutAddress.setVisibility(GONE);
        }
    }

    /**
     * Each line is shown when its value exists and hidden otherwise. Lines from an earlier
     * address are hidden if the next one lacks them. The name line needs both first and last
     * name.
     */
    private void displayAddress(AddressModel address) {
        // CountryUtil shapes street, number and extension according to the country id. A null
        // result hides the street line below.
        String fullAddress = CountryUtil.format(address.getCountryId(), address.getStreetAddress(),
                address.getStreetNumber(), address.getExtension());

        // Empty strings still pass this check, so first name "Ann" with an empty last name gives
        // "Ann ".
        if (address.getFirstName() != null && address.getLastName() != null) {
            String addressName = address.getFirstName() + " " + address.getLastName();
            tvAddressName.setVisibility(View.VISIBLE);
            tvAddressName.setText(addressName);
        } else {
            tvAddressName.setVisibility(View.GONE);
        }

        if (fullAddress != null) {
            tvAddressAddress.setVisibility(View.VISIBLE);
            tvAddressAddress.setText(fullAddress);
        } else {
            tvAddressAddress.setVisibility(View.GONE);
        }

        if (address.getContactNumber() != null) {
            tvAddressPhone.setVisibility(View.VISIBLE);
            tvAddressPhone.setText(address.getContactNumber());
        } else {
            tvAddressPhone.setVisibility(View.GONE);
        }

        // The full name from GUIUtils is used first, then the model's country string. The line is
        // hidden only when both are empty. With a null country id the line is hidden.
        if (address.getCountryId() != null) {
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

        // This block is shown for every address. The suburb is passed as the city, and a possibly
        // null country id is passed along unchanged.
        String postcode = address.getPostCode();
        String city = address.getSuburb();
        String region = address.getRegionDisplay();

        cityStatePostCodeView.setVisibility(View.VISIBLE);
        cityStatePostCodeView.displayInCheckout(address.getCountryId(), city, region, postcode);
    }

    /**
     * Only the title follows the enabled state. The address lines and the nested view keep their
     * own state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        addressTitle.setEnabled(enabled);
    }

    /**
     * Joins the non-empty values in order and puts ", " after each one that is not in the last
     * position. For ("a", null, "c"), step 0 gives "a, ", null is skipped, and "c" is appended,
     * giving "a, c". No values, or only empty ones, give an empty string.
     */
    private String display(String... value) {
        String display = "";
        for (int i = 0, size = value.length; i < size; i++) {
            String s = value[i];
            if (!TextUtils.isEmpty(s)) {
                display += s;
                if (i != size - 1) {
                    display += ", ";
                }
            }
        }
        return display;
    }
}
