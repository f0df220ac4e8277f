/*
 * Shows a price range as two separate strings inside one LinearLayout that callers can align. The
 * binder fills the fields, and displayPrice then sets both texts together.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class FromToPriceView extends CustomView {

    @Bind(R.id.tvFromPrice)
    TextView tvFromPrice;

    @Bind(R.id.tvToPrice)
    TextView tvToPrice;

    /**
     * Container for both price texts; setGravityView aligns them as a group rather than one at a
     * time.
     */
    @Bind(R.id.boxFromTo)
    LinearLayout boxFromTo;

    public FromToPriceView(Context context) {
        super(context);
    }

    public FromToPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FromToPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The returned layout must contain tvFromPrice, tvToPrice and boxFromTo with matching
        // types, or the binder fails.
        return R.layout.cs_product_list_price_from_to_view;
    }

    @Override
    protected void initUI() {
    }

    /**
     * Writes both bounds on every call, so a caller updating only one bound must still pass the
     * other; for example, passing "10" and "25" shows those two strings unchanged.
     */
    public void displayPrice(String fromPrice, String toPrice) {
        tvFromPrice.setText(fromPrice);
        tvToPrice.setText(toPrice);
    }

    public void setGravityView(int gravity) {
        // Gravity set on the box moves both prices together, since each sits inside this box.
        boxFromTo.setGravity(gravity);
    }
}
