/*
 * Shows an address's city, region and postal code as one or two text rows, ordered by country.
 * display and displayInCheckout differ only in which row class they create, and both hand off to
 * displayView. displayView clears the container, picks the order for the country and adds the
 * rows. getTextDisplay joins the non-empty parts with single spaces.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Locale;

public class CityStatePostCodeView extends CustomView {

    /**
     * Container that displayView empties and refills on every call.
     */
    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    public CityStatePostCodeView(Context context) {
        super(context);
    }

    public CityStatePostCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityStatePostCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_city_state_post_code_view;
    }

    public void display(String countryId, String city, String region, String postCode) {
        // Two rows are created because the last branch shows city on its own row. The other
        // branches add only itemView.
        CityItemView itemView = new CityStatePostCodeItemView(getContext());
        CityItemView cityItemView = new CityStatePostCodeItemView(getContext());
        displayView(itemView, cityItemView, countryId, city, region, postCode);
    }

    public void displayInCheckout(String countryId, String city, String region, String postCode) {
        CityItemView itemView = new CheckoutCityStatePostCodeItemView(getContext());
        CityItemView cityItemView = new CheckoutCityStatePostCodeItemView(getContext());
        displayView(itemView, cityItemView, countryId, city, region, postCode);
    }

    private void displayView(CityItemView itemView, CityItemView cityItemView,
            String countryId, String city, String region, String postCode) {
        // A null or empty country code falls back to the device locale's country. If the locale
        // has no country either, the empty code reaches the final branch.
        if(TextUtils.isEmpty(countryId)) {
            countryId = Locale.getDefault().getCountry();
        }
        if (countryId != null) {
            // Clearing first means a repeated call replaces the rows instead of appending to them.
            viewRoot.removeAllViews();
            if (countryId.equalsIgnoreCase("NL") ||
                    countryId.equalsIgnoreCase("ES") ||
                    countryId.equalsIgnoreCase("IT") ||
                    countryId.equalsIgnoreCase("DE") ||
                    countryId.equalsIgnoreCase("PT") ||
                    countryId.equalsIgnoreCase("SE") ||
                    countryId.equalsIgnoreCase("DK")) {
                // Post code, region, city. For example, "1011", "NH" and "Amsterdam" give "1011 NH
                // Amsterdam".
                itemView.display(getTextDisplay(postCode, region, city));
                viewRoot.addView(itemView);
            } else if (countryId.equalsIgnoreCase("US") ||
                    countryId.equalsIgnoreCase("AU")) {
                // City, region, post code. For example, "Austin", "TX" and "78701" give "Austin TX
                // 78701".
                itemView.display(getTextDisplay(city, region, postCode));
                viewRoot.addView(itemView);
            } else if (countryId.equalsIgnoreCase("CN") ||
                    countryId.equalsIgnoreCase("FR") ||
                    countryId.equalsIgnoreCase("IL")) {
                // Post code, city, region, all on a single row.
                itemView.display(getTextDisplay(postCode, city, region));
                viewRoot.addView(itemView);
            } else {
                // For any other country, city goes on its own row above a "postCode region" row.
                // An empty city still adds its row, with blank text.
                itemView.display(getTextDisplay(postCode, region));
                cityItemView.display(city);
                viewRoot.addView(cityItemView);
                viewRoot.addView(itemView);
            }
        }
    }

    /**
     * Joins the parts in argument order and skips null or empty ones. For example, ("", "TX",
     * null) gives "TX", and all-empty input gives "".
     */
    private String getTextDisplay(String... value) {
        String display = "";
        int size = value.length;
        int index = 0;
        for (String textValue : value) {
            if (!TextUtils.isEmpty(textValue)) {
                // A space is added only before a part that follows an earlier non-empty part, so
                // there is never a leading, trailing or double space.
                if (!display.isEmpty()) {
                    display += " ";
                }
                display += textValue;
            }

            index++;
        }

        return display;
    }
}
