/*
 * Fills a contact-and-address block from either of two address models. displayAddress and
 * displayOrderAddress each delegate to a private routine that sets the name, the phone with a "P:
 * " prefix and the street, then joins city, region, postcode and full country name into one line.
 * The two routines differ in that the order-address one skips empty phone and street strings, not
 * just nulls, and also shows the email. Views are only ever made visible here, so their hidden
 * state comes from the layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter;
import com.galririo.threesixty.ecom.model.user.AddressModel2;
import com.galririo.threesixty.ecom.model.user.order.orderv2.address.MagentoOrderAddressV2Model;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class OrderAddressView extends CustomView implements IOrderAddress {

    @Bind(R.id.tvAddressName)
    TextView tvAddressName;
    @Bind(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @Bind(R.id.tvAddressAddress)
    TextView tvAddressAddress;
    @Bind(R.id.tvAddressCityStatePostCodeCountry)
    TextView tvAddressCityStatePostCodeCountry;
    @Bind(R.id.tvAddressEmail)
    TextView tvAddressEmail;

    ViewOrderProductAdapter mAdapter;

    public OrderAddressView(Context context) {
        super(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_address_details_view;
    }

    @Override
    public void displayAddress(AddressModel2 addressModel) {
        displayBillingAddress(addressModel);
    }


    @Override
    public void displayOrderAddress(MagentoOrderAddressV2Model orderAddressV2Model) {
        displayOrderAddressV2(orderAddressV2Model);
    }

    /**
     * Phone and street are shown whenever non-null, so an empty telephone still displays "P: " on
     * its own. The name is set only when both parts are non-null, and its visibility is never
     * changed.
     */
    private void displayBillingAddress(AddressModel2 address) {
        final StringBuilder cityAndPostCodeCountry = new StringBuilder();
        if (address.getFirstname() != null && address.getLastname() != null) {
            String addressName = address.getFirstname() + " " + address.getLastname();
            tvAddressName.setText(addressName);
        }
        if (address.getTelephone() != null) {
            final String contactNumber = "P: " + address.getTelephone();
            tvAddressPhone.setVisibility(VISIBLE);
            tvAddressPhone.setText(contactNumber);
        }
        if (address.getStreet() != null) {
            String street = address.getStreet();
            tvAddressAddress.setVisibility(VISIBLE);
            tvAddressAddress.setText(street);
        }
        // Builds the combined line piece by piece. Example: city Springfield, region IL, postcode
        // 62701 and a country code with a known full name give "Springfield, IL, 62701 " followed
        // by that name; a blank region or postcode is dropped together with its comma.
        if (address.getCity() != null) {
            String city = address.getCity();
            cityAndPostCodeCountry.append(city);
        }
        // When city is null the line starts with the region's leading comma, as in ", IL".
        if (address.getRegion() != null) {
            String region = address.getRegion();
            cityAndPostCodeCountry.append(region.trim().equals("") ? "" : ", " + region);
        }
        if (address.getPostcode() != null) {
            String postcode = address.getPostcode();
            cityAndPostCodeCountry.append(postcode.trim().equals("") ? "" : ", " + postcode);
        }
        // The country is joined with a space, not a comma, and a blank full name adds nothing.
        if (address.getCountryId() != null) {
            final String country = GUIUtils.getFullCountryName(address.getCountryId());
            cityAndPostCodeCountry.append(country.trim().equals("") ? "" : " " + country);
        }

        // If nothing was appended, the line keeps its layout visibility and text.
        if (cityAndPostCodeCountry.length() > 0) {
            tvAddressCityStatePostCodeCountry.setVisibility(VISIBLE);
            tvAddressCityStatePostCodeCountry.setText(cityAndPostCodeCountry.toString());
        }
    }


    private void displayOrderAddressV2(MagentoOrderAddressV2Model address) {
        final StringBuilder cityAndPostCodeCountry = new StringBuilder();
        if (address.getFirstname() != null && address.getLastname() != null) {
            String addressName = address.getFirstname() + " " + address.getLastname();
            tvAddressName.setText(addressName);
        }
        // Unlike the billing routine, empty phone and street strings are skipped here, so no bare
        // "P: " appears.
        if (address.getTelephone() != null && !address.getTelephone().isEmpty()) {
            final String contactNumber = "P: " + address.getTelephone();
            tvAddressPhone.setVisibility(VISIBLE);
            tvAddressPhone.setText(contactNumber);
        }
        if (address.getStreet() != null && !address.getStreet().isEmpty()) {
            String street = address.getStreet();
            tvAddressAddress.setVisibility(VISIBLE);
            tvAddressAddress.setText(street);
        }

        // Email is shown only on this path; displayAddress never writes tvAddressEmail.
        if (address.getEmail() != null && !address.getEmail().isEmpty()) {
            final String email = address.getEmail();
            tvAddressEmail.setVisibility(VISIBLE);
            tvAddressEmail.setText(email);
        }
        // The city, region, postcode and country line is built exactly as in
        // displayBillingAddress.
        if (address.getCity() != null) {
            String city = address.getCity();
            cityAndPostCodeCountry.append(city);
        }
        if (address.getRegion() != null) {
            String region = address.getRegion();
            cityAndPostCodeCountry.append(region.trim().equals("") ? "" : ", " + region);
        }
        if (address.getPostcode() != null) {
            String postcode = address.getPostcode();
            cityAndPostCodeCountry.append(postcode.trim().equals("") ? "" : ", " + postcode);
        }
        if (address.getCountryId() != null) {
            final String country = GUIUtils.getFullCountryName(address.getCountryId());
            cityAndPostCodeCountry.append(country.trim().equals("") ? "" : " " + country);
        }

        if (cityAndPostCodeCountry.length() > 0) {
            tvAddressCityStatePostCodeCountry.setVisibility(VISIBLE);
            tvAddressCityStatePostCodeCountry.setText(cityAndPostCodeCountry.toString());
        }
    }
}
