/*
 * Shows one shipping method in checkout as a title line, an optional selected-option line and an
 * optional description line. displayShipping builds the title from the first non-null of method
 * title, carrier title and code, plus the display price, and then updates the option and
 * description lines. reset puts the hint back in the title only, and setEnabled passes the enabled
 * state on to the title view.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CustomShippingMethodView extends CustomView {

    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;

    @Bind(R.id.tvDescription)
    TextView tvDescription;

    @Bind(R.id.tvOption)
    TextView tvOption;

    public CustomShippingMethodView(Context context) {
        super(context);
    }

    public CustomShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_shipping_method_view;
    }

    /**
     * shippingMethodModel must not be null, since its getters are called with no check.
     */
    public void displayShipping(ShippingMethodModel shippingMethodModel) {
        String shippingMethod = getShippingTitleText(shippingMethodModel);
        tvShippingMethod.setText(shippingMethod);
        // Display the selected option
        displayOption(shippingMethodModel.getSelectedOption());
        // tvDescription is only touched when an option is selected; otherwise it keeps its earlier
        // text and visibility.
        if (shippingMethodModel.getSelectedOption() != null) {
            displayDescription(shippingMethodModel.getMethodDescription());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // View.setEnabled does not reach child views, so the title view is switched by hand to
        // match.
        tvShippingMethod.setEnabled(enabled);
    }

    public void reset() {
        // Only the title goes back to the hint; tvOption and tvDescription keep what they last
        // showed.
        tvShippingMethod.setText(getContext().getString(R.string.checkout_label_shipping_method_hint));
    }

    private void displayDescription(String methodDescription) {
        // A null description hides the line rather than showing empty text.
        if (methodDescription != null) {
            tvDescription.setText(methodDescription);
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
    }

    private void displayOption(ShippingOptionModel shippingOptionModel) {
        if (shippingOptionModel != null) {
            tvOption.setText(shippingOptionModel.getDisplay());
            tvOption.setVisibility(View.VISIBLE);
        } else {
            tvOption.setVisibility(View.GONE);
        }
    }

    private String getShippingTitleText(ShippingMethodModel shippingMethod) {
        String title = null;
        if (shippingMethod.getMethodTitle() != null) {
            title = shippingMethod.getMethodTitle();
        } else if (shippingMethod.getCarrierTitle() != null) {
            title = shippingMethod.getCarrierTitle();
        } else if (shippingMethod.getCode() != null) {
            title = shippingMethod.getCode();
        }
        // No space goes before the bracket: with a null method title, carrier title "Courier" and
        // display price "$5.00", the result is "Courier($5.00)". When all three titles are null,
        // the empty string is returned and the price is not shown at all.
        return title != null ? title + "(" + shippingMethod.getDisplayPrice() + ")" : "";
    }
}
