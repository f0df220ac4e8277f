/*
 * One text row for an address in the checkout screen. It inflates its checkout-specific layout and
 * shows whatever preformatted string it is given. CityStatePostCodeView.displayInCheckout creates
 * these rows and decides the text each one gets.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;

public class CheckoutCityStatePostCodeItemView extends CityItemView {

    @Bind(R.id.tvStatePostCode)
    TextView tvStatePostCode;

    public CheckoutCityStatePostCodeItemView(Context context) {
        super(context);
    }

    public CheckoutCityStatePostCodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutCityStatePostCodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_city_state_post_code_checkout_item_view;
    }

    @Override
    public void display(String cityState) {
        // The text is shown exactly as passed in. An empty string leaves a blank row rather than
        // hiding it.
        tvStatePostCode.setText(cityState);
    }

}
