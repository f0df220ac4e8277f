/*
 * Shows a label and a base price that can be hidden together or shown again, inside an alignable
 * LinearLayout. displayPrice and noDisplayPrice toggle the visibility of both texts as a pair.
 * Because each method changes visibility on the same instance, the state left by the last call
 * remains until the other method runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class StartingAtHorizontalPriceView extends CustomView {

    //  region Component

    @Bind(R.id.tvStartingAt)
    TextView tvStartingAt;

    @Bind(R.id.tvBasePrice)
    TextView tvBasePrice;

    /**
     * Box holding the label and the price; setGravityView aligns both of them.
     */
    @Bind(R.id.boxStartingAt)
    LinearLayout boxStartingAt;

    //  endregion

    //  region Constructor

    public StartingAtHorizontalPriceView(Context context) {
        super(context);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartingAtHorizontalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //  endregion

    //  region Initialize

    @Override
    protected int getLayoutId() {
        // The returned layout must contain tvStartingAt, tvBasePrice and boxStartingAt of the
        // bound types.
        return R.layout.cs_product_list_price_starting_at_horizontal_view;
    }

    @Override
    protected void initUI() {
    }

    //  endregion

    //  region Public methods

    public void displayPrice(String basePrice) {
        // Both views are made visible again because an earlier noDisplayPrice on this instance may
        // have hidden them; setting only the text would leave them hidden.
        tvStartingAt.setVisibility(View.VISIBLE);
        tvBasePrice.setVisibility(View.VISIBLE);

        tvBasePrice.setText(basePrice);
    }

    /**
     * Hides the label and the price but leaves the old price text in place, so it reappears if
     * visibility is restored without new text.
     */
    public void noDisplayPrice() {
        // INVISIBLE rather than GONE keeps the space these views take up, so the box keeps its
        // size whether the price is shown or not.
        tvStartingAt.setVisibility(View.INVISIBLE);
        tvBasePrice.setVisibility(View.INVISIBLE);

    }

    /**
     * Takes android.view.Gravity flags for the box's children; this has no effect on whether they
     * are visible.
     */
    public void setGravityView(int gravity) {
        boxStartingAt.setGravity(gravity);
    }

    //  endregion


}
