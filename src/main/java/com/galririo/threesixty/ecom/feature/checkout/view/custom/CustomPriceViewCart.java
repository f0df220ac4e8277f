/*
 * Shows cart price totals from a list of coded price entries, in one of two layouts. build asks
 * haveDiscount whether there is an entry coded "discount", then uses getAmountModel to pull
 * display prices by code. With a discount it fills subtotal, discount and total with discount;
 * otherwise it fills the subtotal alone. Codes are compared case-insensitively, and the first
 * matching entry wins.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class CustomPriceViewCart extends CustomView {

    @Bind(R.id.layoutSubtotal) LinearLayout layoutSubtotal;
    @Bind(R.id.layoutSubtotalAndDiscount) LinearLayout layoutSubtotalAndDiscount;
    @Bind(R.id.tvSubtotal)
    TextView tvSubtotal;
    @Bind(R.id.tvDSubtotal) TextView tvDSubtotal;
    @Bind(R.id.tvDiscount)
    TextView tvDiscount;
    @Bind(R.id.tvTotal)
    TextView tvTotal;

    public CustomPriceViewCart(Context context) {
        super(context);
    }

    public CustomPriceViewCart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPriceViewCart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_price_view_cart;
    }

    /**
     * For example, entries subtotal "50.00", discount "-5.00" and total_with_discount "45.00" fill
     * the discount layout with those three strings; without the discount entry, only "50.00" is
     * shown. A null or empty list shows the subtotal layout with empty text.
     */
    public void build(List<CartPriceModel> cartPriceModelList) {
        if (haveDiscount(cartPriceModelList)) {
            String totalPrice = getAmountModel(cartPriceModelList, "subtotal");
            String couponPrice = getAmountModel(cartPriceModelList, "discount");
            String totalWithDiscount = getAmountModel(cartPriceModelList, "total_with_discount");

            displayPriceDiscount(totalPrice, couponPrice, totalWithDiscount);
        } else {
            String totalPrice = getAmountModel(cartPriceModelList, "subtotal");
            displayPrice(totalPrice);
        }
    }

    private void displayPrice(String subtotal) {
        // Only one of the two layouts is visible after either display method runs.
        layoutSubtotal.setVisibility(VISIBLE);
        layoutSubtotalAndDiscount.setVisibility(GONE);

        tvSubtotal.setText(subtotal);
    }

    private void displayPriceDiscount(String subtotal, String discount, String total) {
        layoutSubtotal.setVisibility(GONE);
        layoutSubtotalAndDiscount.setVisibility(VISIBLE);

        tvDSubtotal.setText(subtotal);
        tvDiscount.setText(discount);
        tvTotal.setText(total);
    }

    /**
     * Every entry's code must be non-null, because equalsIgnoreCase is called on it; the loop
     * stops at the first match.
     */
    private boolean haveDiscount(List<CartPriceModel> amountModels) {
        boolean result = false;
        if (amountModels != null && !amountModels.isEmpty()) {
            for (CartPriceModel amountModel : amountModels) {
                if (amountModel.getCode().equalsIgnoreCase("discount")) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    private String getAmountModel(List<CartPriceModel> amountModels, String code) {
        if (amountModels != null && !amountModels.isEmpty()) {
            for (CartPriceModel amountModel : amountModels) {
                if (amountModel.getCode().equalsIgnoreCase(code)) {
                    return amountModel.getDisplayPrice();
                }
            }
        }

        // An absent code yields "", so a missing total_with_discount shows a blank total and
        // nothing throws.
        return "";
    }
}
