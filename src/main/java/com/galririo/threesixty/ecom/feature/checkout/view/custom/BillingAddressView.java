/*
 * Shows a billing address on the checkout screen, or a placeholder when no address is chosen.
 * Callers use the two ICheckoutAddress methods. displayCheckoutAddress swaps to the address layout
 * and fills it, while displayDefault sets the hint title and swaps back to the placeholder layout.
 * displayLayout does that swap, and displayAddress fills each line of the address, hiding any line
 * whose data is missing so the layout closes up around it. The bound fields come from the layout
 * named by getLayoutId.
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

public class BillingAddressView extends CustomView implements ICheckoutAddress {

    @Bind(R.id.layoutDefault) LinearLayout layoutDefault;
    @Bind(R.id.layoutAddress) LinearLayout layoutAddress;
    @Bind(R.id.addressTitle) TextView addressTitle;
    @Bind(R.id.tvAddressName) TextView tvAddressName;
    @Bind(R.id.tvAddressAddress) TextView tvAddressAddress;
    @Bind(R.id.tvAddressPhone) TextView tvAddressPhone;
    @Bind(R.id.tvAddressCountry) TextView tvAddressCountry;
    @Bind(R.id.cityStatePostCodeView) CityStatePostCodeView cityStatePostCodeView;

    public BillingAddressView(Context context) {
        super(context);
    }

    public BillingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_address_details_view;
    }

    @Override
    public void displayCheckoutAddress(AddressModel addressModel) {
        displayLayout(addressModel);
        displayAddress(addressModel);
    }

    @Override
    public void displayDefault() {
        // Only this path sets the title text; displayCheckoutAddress leaves whatever title was
        // last set.
        addressTitle.setText(getContext().getString(R.string.checkout_label_billing_hint));
        displayLayout(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        addressTitle.setEnabled(enabled);
    }

    /**
     * Exactly one of the two layouts is visible after each call: null shows the placeholder,
     * anything else shows the address.
     */
    private void displayLayout(AddressModel addressModel) {
        if (addressModel != null) {
            layoutDefault.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutDefault.setVisibility(View.VISIBLE);
            layoutAddress.setVisibility(View.GONE);
        }
    }

    private void displayAddress(AddressModel address) {
        // CountryUtil combines street, number and extension according to the country id; a null
        // result hides the address line below.
        String fullAddress = CountryUtil.format(address.getCountryId(), address.getStreetAddress(), address.getStreetNumber(), address.getExtension());

        String countryDisplay = "";
        // The name is shown only when both parts are non-null. Otherwise this view, like the
        // address and phone views below, is hidden.
        if (address.getFirstName() != null && address.getLastName() != null) {
            // For example, first name "X" and last name "Y" give "X Y".
            String addressName = address.getFirstName() + " " + address.getLastName();
            tvAddressName.setVisibility(VISIBLE);
            tvAddressName.setText(addressName);
        } else {
            tvAddressName.setVisibility(GONE);
        }

        if (fullAddress != null) {
            tvAddressAddress.setVisibility(VISIBLE);
            tvAddressAddress.setText(fullAddress);
        } else {
            tvAddressAddress.setVisibility(GONE);
        }

        if (address.getContactNumber() != null) {
            tvAddressPhone.setVisibility(VISIBLE);
            tvAddressPhone.setText(address.getContactNumber());
        } else {
            tvAddressPhone.setVisibility(GONE);
        }

        // Prefers the full name looked up from the country id, then falls back to the model's
        // country text, and hides the view if both are empty. A null id hides the country view.
        if (address.getCountryId() != null) {
            // The lookup result is tested with TextUtils.isEmpty, so both null and "" fall back to
            // the model's country text.
            countryDisplay = GUIUtils.getFullCountryName(address.getCountryId());
            // set text to country name if it's empty
            if (TextUtils.isEmpty(countryDisplay)) {
                String countryName = address.getCountry();
                // set visibility to gone if it's empty
                if (TextUtils.isEmpty(countryName)) {
                    tvAddressCountry.setVisibility(GONE);
                } else {
                    tvAddressCountry.setVisibility(VISIBLE);
                    tvAddressCountry.setText(countryName);
                }
            } else {
                tvAddressCountry.setVisibility(VISIBLE);
                tvAddressCountry.setText(countryDisplay);
            }
        } else {
            tvAddressCountry.setVisibility(GONE);
        }

        // The suburb is passed as the city and the region's display text as the state.
        String postcode = address.getPostCode();
        String city = address.getSuburb();
        String region = address.getRegionDisplay();

        // Shown on every call, even when postcode, suburb and region are all null;
        // displayInCheckout, which also gets the country id, decides how missing parts render.
        cityStatePostCodeView.setVisibility(View.VISIBLE);
        cityStatePostCodeView.displayInCheckout(address.getCountryId(), city, region, postcode);
    }
}
